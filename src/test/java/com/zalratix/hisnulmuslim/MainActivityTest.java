/*
 * Checks how MainActivity starts and how its navigation works. After setup the content holds the
 * categories list, with a CategoryAdapter of two cards. Each navigation item puts its fragment
 * into R.id.content, and the about screen shows about_text. The open helper is shared with the
 * other test classes.
 */
package com.zalratix.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalratix.hisnulmuslim.adapters.CategoryAdapter;
import com.zalratix.hisnulmuslim.contentfragments.AboutFragment;
import com.zalratix.hisnulmuslim.contentfragments.CategoryFragment;
import com.zalratix.hisnulmuslim.contentfragments.FavouritesFragment;
import com.zalratix.hisnulmuslim.contentfragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheCategoriesAndOpensEachScreenFromTheNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter() instanceof CategoryAdapter);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second card carries the same category title that BrowseTest sees on its
        // CategoryView.
        TextView title = list.getChildAt(1).findViewById(R.id.textTitle);
        assertEquals("ގެއާއި ދަތުރު", title.getText().toString());

        assertEquals(FavouritesFragment.class, open(activity, R.id.nav_favourites).getClass());
        assertEquals(SettingsFragment.class, open(activity, R.id.nav_settings).getClass());
        Fragment about = open(activity, R.id.nav_about);
        assertEquals(AboutFragment.class, about.getClass());
        // The about fragment's root view is itself the TextView.
        assertEquals(activity.getString(R.string.about_text), ((TextView) about.getView()).getText().toString());
        // nav_categories reaches the default branch of MainActivity's switch.
        assertEquals(CategoryFragment.class, open(activity, R.id.nav_categories).getClass());
    }

    /** Taps the navigation item and gives back the screen then shown. */
    public static Fragment open(MainActivity activity, int itemId) {
        // The menu id also finds the navigation's item view, so the click goes through the same
        // listener as a real tap.
        activity.findViewById(itemId).performClick();
        // Idling runs the fragment commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
