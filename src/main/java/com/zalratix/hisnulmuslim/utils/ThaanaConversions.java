/*
 * Converts Latin keystrokes from a phonetic keyboard layout into Thaana and related code points.
 * The sequence overload sends each char through the single-char switch, and the text watcher calls
 * that switch directly. Chars with no mapping pass through unchanged.
 */
package com.zalratix.hisnulmuslim.utils;

/**
 * Class containing Conversion functions related to Thaana
 */
public class ThaanaConversions {

    /**
     * Function to transpose phonetic Latin chars to Thaana Characters,
     * one char at a time.
     *
     * @param src the string to be transposed
     * @return the resultant string, where the original string is 'src'
     */
    public static CharSequence transposePhoneticSegha(CharSequence src) {

        char s_char, t_char;

        // Works on a String copy, so src itself is not modified here and the result is always a
        // String; a null src throws at this call, and an empty src returns an empty string.
        String result = src.toString();

        // Loops over the original src, not the partly converted result, so each original char is
        // looked up once per occurrence.
        for (int i = 0; i < src.length(); i++) {
            s_char = src.charAt(i);
            t_char = transposePhoneticSegha(s_char);


            if (s_char != t_char) {
                // String.replace swaps every occurrence at once, so a later duplicate finds
                // nothing left: for "aa" both chars are converted at i = 0, and at i = 1 the call
                // changes nothing. Every output code point maps to itself, so no replacement is
                // ever converted twice.
                result = result.replace(s_char, t_char);
            }
        }

        return result;
    }

    /**
     * Single Char transposition
     *
     * @param src_char source char to be transposed
     * @return the corresponding transposed char in Thaana
     */
    public static char transposePhoneticSegha(char src_char) {
        // The lookup is case-sensitive, so upper- and lower-case letters give different code
        // points; three ASCII punctuation marks also have entries.
        switch (src_char) {
            case ',':
                return 0x060C;
            case ';':
                return 0x061B;
            case '?':
                return 0x061F;
            case 'A':
                return 0x07A7;
            case 'B':
                return 0x079F;
            case 'C':
                return 0x079D;
            case 'D':
                return 0x0791;
            case 'E':
                return 0x07AD;
            case 'F':
                return 0xFDF2;
            case 'G':
                return 0x07A3;
            case 'H':
                return 0x0799;
            case 'I':
                return 0x07A9;
            case 'J':
                return 0x079B;
            case 'K':
                return 0x079A;
            case 'L':
                return 0x0785;
            case 'M':
                return 0x079E;
            case 'N':
                return 0x078F;
            case 'O':
                return 0x07AF;
            case 'P':
                return 0x00F7; // division
            case 'Q':
                return 0x07A4;
            case 'R':
                return 0x079C;
            case 'S':
                return 0x0781;
            case 'T':
                return 0x0793;
            case 'U':
                return 0x07AB;
            case 'V':
                return 0x07A5;
            case 'W':
                return 0x07A2;
            case 'X':
                return 0x0798;
            case 'Y':
                return 0x07A0;
            case 'Z':
                return 0x07A1;
            case 'a':
                return 0x07A6;
            case 'b':
                return 0x0784;
            case 'c':
                return 0x0797;
            case 'd':
                return 0x078B;
            case 'e':
                return 0x07AC;
            case 'f':
                return 0x078A;
            case 'g':
                return 0x078E;
            case 'h':
                return 0x0780;
            case 'i':
                return 0x07A8;
            case 'j':
                return 0x0796;
            case 'k':
                return 0x0786;
            case 'l':
                return 0x078D;
            case 'm':
                return 0x0789;
            case 'n':
                return 0x0782;
            case 'o':
                return 0x07AE;
            case 'p':
                return 0x0795;
            case 'q':
                return 0x07B0;
            case 'r':
                return 0x0783;
            case 's':
                return 0x0790;
            case 't':
                return 0x078C;
            case 'u':
                return 0x07AA;
            case 'v':
                return 0x0788;
            case 'w':
                return 0x0787;
            case 'x':
                return 0x00D7; // multiply sign
            case 'y':
                return 0x0794;
            case 'z':
                return 0x0792;
        }
        // Digits, spaces and text that is already converted fall through unchanged, which lets
        // callers tell when nothing needs replacing.
        return src_char;
    }


}
