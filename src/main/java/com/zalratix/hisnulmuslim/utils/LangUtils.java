package com.zalratix.hisnulmuslim.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

/**
 * Utility class of Language Routines Categorized under separate class so avoid hassles in adding other languages
 *
 * Currently provides: * Language string resolution
 * * Thaana accent globbing
 * * Color utilities
 */
public class LangUtils {


    /**
     * A char listed here but in no accent_classes group still gets bracketed by globAccentables,
     * alone in its brackets.
     */
    static final String accentables = "\u078c\u07a0\u07a1\u0798\u078b\u079b\u0780\u0799\u079a\u0783\u079c\u0790\u07a7\u079d\u079e\u079f\u0787\u07a7\u07a2\u07a3\u078e\u07a4\u0788\u07a5";
    /**
     * Each string is one group of interchangeable chars. The first group holding a char wins, so a
     * char in two groups always maps to the earlier one.
     */
    static final String[] accent_classes = {"\u078c\u07a0\u07a1\u0798", "\u078b\u079b", "\u0780\u0799\u079a",
            "\u0783\u079c", "\u0790\u079d\u079e\u079f", "\u0787\u07a2\u07a3", "\u078e\u07a4", "\u0788\u07a5"};

    /**
     * Looks up the string resource named "<entry>_<lang_code>", e.g. "title_xx" for entry "title".
     * It falls back to res_id when that name doesn't exist or lang_code is null.
     */
    public static String getLangString(Context ctx, int res_id, String lang_code) {

        Resources r = ctx.getResources();

        StringBuilder s = new StringBuilder().append(r.getResourceEntryName(res_id));


        if (lang_code != null) {
            s.append("_").append(lang_code);
        }

        // getIdentifier returns 0 when no such resource exists, hence the > 0 test.
        int res_id_lang = r.getIdentifier(s.toString(), "string", ctx.getPackageName());

        return ctx.getString(res_id_lang > 0 ? res_id_lang : res_id);
    }

    /**
     * is this Thaana char accentable?
     *
     * @param ch the char to be tested for being accentable
     * @return boolean
     */
    public static boolean isAccentable(char ch) {
        return accentables.indexOf(ch) >= 0;
    }

    /**
     * glob a string by replacing any accentable chars with it's 'character class' before further operations
     *
     * @param s the string to be globbed
     * @return a string with accentables replaced
     */
    public static String globAccentables(String s) {
        StringBuilder res = new StringBuilder();

        for (int i = 0; i < s.length(); i++) {

            char ch = s.charAt(i);

            if (LangUtils.isAccentable(ch)) {
                // The brackets make the group a regex-style character class, so any variant of the
                // char matches in its place.
                res.append("[").append(getAccentClass(ch)).append("]");
            } else {
                res.append(ch);
            }
        }

        return res.toString();
    }

    /**
     * Get Accent class string for given char
     *
     * @param c given char to compare
     * @return if c is accentable returns the accent class string else the same char back
     */
    private static String getAccentClass(char c) {
        for (String accentClass : accent_classes) {
            if (accentClass.indexOf(c) >= 0) {
                return accentClass;
            }
        }

        // no match
        return String.valueOf(c);
    }

    // Utility to darken a color
    public static int darkenColor(int color, float factor) {
        // Alpha is kept. Each RGB channel is scaled and truncated, e.g. red 200 with factor 0.8
        // gives 160.
        int alpha = Color.alpha(color);
        int red = (int) (Color.red(color) * factor);
        int green = (int) (Color.green(color) * factor);
        int blue = (int) (Color.blue(color) * factor);

        // Ensure the color components are not negative
        red = Math.max(red, 0);
        green = Math.max(green, 0);
        blue = Math.max(blue, 0);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * ratio weights color1: 1 gives color1 and 0 gives color2. For example, red 200 and 100 at
     * 0.25 blend to 125. Alpha is dropped, so the result is opaque.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
