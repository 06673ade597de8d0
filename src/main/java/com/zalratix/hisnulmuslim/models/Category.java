/*
 * Serializable value holder for one categories row: id, English and Dhivehi titles, image name and
 * colour string.
 */
package com.zalratix.hisnulmuslim.models;

import java.io.Serializable;

public class Category implements Serializable {
    public String titleEnglish,titleDhivehi, imageName, categoryColor;
    public int id;
}
