/*
 * Drives SettingsFragment inside MainActivity. The font size buttons must keep the value between 1
 * and 5 and store it under "fontSize" in the default SharedPreferences. The stored size must also
 * set the title size of lists opened afterwards. The review, contact and share buttons must each
 * start one Intent, whose action and extras are checked through Robolectric's record of started
 * activities.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import static com.zalratix.hisnulmuslim.BrowseTest.next;
import static com.zalratix.hisnulmuslim.BrowseTest.tap;
import static com.zalratix.hisnulmuslim.MainActivityTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zalratix.hisnulmuslim.CategoryView;
import com.zalratix.hisnulmuslim.MainActivity;
import com.zalratix.hisnulmuslim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void fontSizeStaysWithinOneToFiveAndSizesTheListsOpenedAfter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = open(main, R.id.nav_settings).getView();
        TextView size = settings.findViewById(R.id.txt_fontsize);
        // One minus press reads 1, the floor.
        click(settings, R.id.btn_minus);
        assertEquals("1", size.getText().toString());
        // Five plus presses from 1 would reach 6 without a cap, so reading 5 shows the ceiling
        // holds.
        for (int i = 0; i < 5; i++) {
            click(settings, R.id.btn_plus);
        }
        assertEquals("5", size.getText().toString());
        // The default of 0 makes a missing key fail rather than pass.
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(main).getInt("fontSize", 0));

        // The settings screen replaced the categories, so they are brought back before a card can
        // be tapped.
        open(main, R.id.nav_categories);
        CategoryView groups = (CategoryView) next(tap(main, 0), CategoryView.class);
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        TextView title = list.getChildAt(0).findViewById(R.id.textTitle);
        // getTextSize is in pixels, so the expected 23sp is converted with the test device's
        // display metrics before comparing.
        float sp23 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23, groups.getResources().getDisplayMetrics());
        assertEquals(sp23, title.getTextSize(), 0.01f);
    }

    @Test
    public void reviewContactAndShareStartTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = open(main, R.id.nav_settings).getView();

        click(settings, R.id.btn_review);
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.zalratix.hisnulmuslim", review.getDataString());

        click(settings, R.id.btn_contact);
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // EXTRA_EMAIL must be a String array holding the one address from resources.
        assertArrayEquals(new String[]{main.getString(R.string.contact_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.emailsubject_develop), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(main.getString(R.string.emailbody_develop)));
        // The body starts with the resource text and then carries lines with the app name, its
        // version and the Android release.
        assertTrue(body, body.contains("\nHisnul Muslim - Dhivehi 1.0(1)\nAndroid "));

        click(settings, R.id.btn_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith leaves the text before the store address free to change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=com.zalratix.hisnulmuslim"));
    }

    /** Clicks the button; idling lets ButterKnife's debouncing listener take the next click. */
    private static void click(View settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
