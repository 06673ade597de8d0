/*
 * Tests Latin-to-Thaana phonetic conversion, both for single characters and whole strings, and a
 * text watcher that applies it to an edit buffer.
 */
package com.zalratix.hisnulmuslim.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Android text classes such as SpannableStringBuilder on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ThaanaConversionsTest {

    @Test
    public void mapsLatinLettersAndThreeMarksCaseSensitivelyAndLeavesTheRest() {
        // The comma and question mark come out as Arabic-script marks, while digits and spaces
        // pass through unchanged.
        assertEquals("ހަވީރު، 12؟", ThaanaConversions.transposePhoneticSegha("havIru, 12?").toString());
        assertEquals('\u0780', ThaanaConversions.transposePhoneticSegha('h'));
        // The upper and lower case of one letter map to different code points.
        assertEquals('\u0799', ThaanaConversions.transposePhoneticSegha('H'));
        assertEquals('7', ThaanaConversions.transposePhoneticSegha('7'));
        assertEquals('.', ThaanaConversions.transposePhoneticSegha('.'));
    }

    @Test
    public void watcherConvertsTheTextInPlace() {
        Editable text = new SpannableStringBuilder("ge 2");
        Editable before = text;
        new ThaanaTextWatcher().afterTextChanged(text);
        assertSame(before, text);
        // The buffer's content is checked after the call, so the conversion must happen inside the
        // passed Editable.
        assertEquals("ގެ 2", text.toString());
    }
}
