/*
 * Serializable value holder for one group row, where favourite holds the fav column's 1 or 0.
 * FavGroup adds the category's Dhivehi title, image and colour from a join.
 */
package com.zalratix.hisnulmuslim.models;

import java.io.Serializable;

public class DuaGroup implements Serializable{
    public int id, categoryId, favourite;
    public String titleEnglish,titleDhivehi, titleArabic;

    public static class FavGroup extends DuaGroup implements Serializable{
        public String categoryTitleDhivehi, imageName, categoryColor;
    }
}
