/*
 * Robolectric tests that browse the app by tapping cards, from MainActivity into a CategoryView
 * and then into an ItemView, checking titles, counts and texts against the shipped database. The
 * second test also toggles the favourite action and checks the group on MainActivity's favourites
 * screen. It then unfavourites the group and expects an empty list after a pause-to-resume cycle.
 * tap, next and text are public static helpers that the other test classes import. tap and next
 * idle the main looper so pending layout and transactions finish before views are read.
 */
package com.zalratix.hisnulmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratix.hisnulmuslim.models.DuaGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void categoryOpensItsGroupsAndAGroupItsDuas() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryView groups = (CategoryView) next(tap(main, 1), CategoryView.class);
        assertEquals("ގެއާއި ދަތުރު", groups.getTitle().toString());
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());

        ItemView item = (ItemView) next(tap(groups, 1), ItemView.class);
        assertEquals("ދަތުރަށް ހިނގުމުގައި", item.getTitle().toString());
        LinearLayout duas = item.findViewById(R.id.duaList);
        assertEquals(2, duas.getChildCount());
        View first = duas.getChildAt(0);
        assertEquals("سُبْحَانَ الَّذِي سَخَّرَ لَنَا هَذَا", text(first, R.id.textArabic));
        assertEquals("مسلم", text(first, R.id.textReferenceArabic));
        assertTrue(text(first, R.id.textTranslation).startsWith("މިއެއްޗެހި"));
        assertEquals("މުސްލިމް", text(first, R.id.textReference));
    }

    @Test
    public void favouritingAGroupListsItInFavouritesAndUnfavouritingRemovesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        CategoryView groups = (CategoryView) next(tap(main, 1), CategoryView.class);
        // Position 0 of this category's groups is group id 3, the id the favourites card later
        // opens.
        ItemView item = (ItemView) next(tap(groups, 0), ItemView.class);
        MenuItem favourite = favouriteAction(item);
        assertEquals(item.getString(R.string.favourite), favourite.getTitle().toString());
        toggle(item);
        assertEquals(item.getString(R.string.unfavourite), favourite.getTitle().toString());

        MainActivityTest.open(main, R.id.nav_favourites);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("ގެއިން ނިކުންނައިރު", text(card, R.id.textTitle));
        assertEquals("ގެއާއި ދަތުރު", text(card, R.id.textGroup));
        GradientDrawable label = (GradientDrawable) card.findViewById(R.id.textGroup).getBackground();
        // The category label is filled with the category colour: #1565C0 with full alpha, the
        // colour HisnulDBTest reads for category 2.
        assertEquals(0xFF1565C0, label.getColor().getDefaultColor());
        // Tapping the favourites card starts an ItemView carrying the DuaGroup itself.
        DuaGroup opened = (DuaGroup) next(tap(main, 0), ItemView.class).getIntent().getSerializableExtra("arg_item");
        assertEquals(3, opened.id);

        // The ItemView is still alive, so its own HisnulDB is still open for this second toggle.
        toggle(item);
        assertEquals(item.getString(R.string.favourite), favourite.getTitle().toString());
        // The empty list is expected only after this lifecycle cycle and an idle looper, not
        // straight after the toggle.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Taps the card at position of the activity's list and gives back the Intent it started. */
    public static Intent tap(Activity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // position must be on screen after the idle.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the Intent from Robolectric's record, so each started
        // Intent is returned once, and null comes back if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Builds the Activity that the app asked for with this Intent. */
    public static Activity next(Intent intent, Class<? extends Activity> expected) {
        // Checking the component first fails with a clear message when the tap opened the wrong
        // screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static MenuItem favouriteAction(ItemView item) {
        Toolbar bar = item.findViewById(android.support.v7.appcompat.R.id.action_bar);
        return bar.getMenu().findItem(R.id.action_favourite);
    }

    private static void toggle(ItemView item) {
        Toolbar bar = item.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // performIdentifierAction runs the item through onOptionsItemSelected as a tap would.
        bar.getMenu().performIdentifierAction(R.id.action_favourite, 0);
    }
}
