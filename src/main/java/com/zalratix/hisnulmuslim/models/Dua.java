/*
 * Serializable value holder for one dua row: the Arabic text, English and Dhivehi translations, a
 * reference per language, an audio file name, and its id and group id.
 */
package com.zalratix.hisnulmuslim.models;

import java.io.Serializable;

public class Dua implements Serializable {
    public String duaArabic, referenceArabic, translationEnglish, referenceEnglish, translationDhivehi, referenceDhivehi, audioFile;
    public int groupId, id;

}
