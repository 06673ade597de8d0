package com.zalratix.hisnulmuslim.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.zalratix.hisnulmuslim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LangUtilsTest {

    @Test
    public void getLangStringTakesTheSuffixedStringOrFallsBack() {
        Context ctx = RuntimeEnvironment.getApplication();
        // "about_text" stands beside "about", so "text" acts as a language code here.
        assertEquals(ctx.getString(R.string.about_text), LangUtils.getLangString(ctx, R.string.about, "text"));
        assertEquals("About", LangUtils.getLangString(ctx, R.string.about, "xx"));
        assertEquals("About", LangUtils.getLangString(ctx, R.string.about, null));
    }

    @Test
    public void globAccentablesBracketsEachAccentableWithItsClass() {
        assertTrue(LangUtils.isAccentable('\u0798'));
        assertFalse(LangUtils.isAccentable('\u0782'));
        // ތ belongs to the first class; ނ is not accentable.
        assertEquals("[\u078c\u07a0\u07a1\u0798]\u0782", LangUtils.globAccentables("\u078c\u0782"));
        // ާ is listed as accentable but in no class, so it stands alone in its brackets.
        assertEquals("[\u07a7]", LangUtils.globAccentables("\u07a7"));
    }

    @Test
    public void darkenKeepsAlphaAndBlendWeighsTheFirstColour() {
        assertEquals(Color.argb(128, 160, 80, 40), LangUtils.darkenColor(Color.argb(128, 200, 100, 50), 0.8f));
        assertEquals(Color.rgb(125, 0, 255), LangUtils.blendColors(Color.argb(10, 200, 0, 255), Color.rgb(100, 0, 255), 0.25f));
    }
}
