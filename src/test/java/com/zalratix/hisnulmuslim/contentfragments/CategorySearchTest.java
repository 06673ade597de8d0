/*
 * Tests two menu actions of MainActivity. Latin typed into the expanded search field is expected
 * to read back as Thaana. The search swaps the list to a FavouritesAdapter of matching groups
 * whose cards open ItemView, and collapsing brings back the CategoryAdapter. The help item must
 * start WalkThrough, which shows help_text.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import static com.zalratix.hisnulmuslim.BrowseTest.next;
import static com.zalratix.hisnulmuslim.BrowseTest.tap;
import static com.zalratix.hisnulmuslim.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalratix.hisnulmuslim.ItemView;
import com.zalratix.hisnulmuslim.MainActivity;
import com.zalratix.hisnulmuslim.R;
import com.zalratix.hisnulmuslim.WalkThrough;
import com.zalratix.hisnulmuslim.adapters.CategoryAdapter;
import com.zalratix.hisnulmuslim.adapters.FavouritesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    @Test
    public void typingLatinShowsThaanaAndListsTheMatchingGroups() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        MenuItem search = bar.getMenu().findItem(R.id.action_search);
        // The action view and its field exist only once the item is expanded.
        search.expandActionView();

        EditText field = search.getActionView().findViewById(R.id.search_src_text);
        field.setText("h");
        // The field is rewritten as text is entered, so it reads back in Thaana rather than as the
        // Latin letter typed.
        assertEquals("ހ", field.getText().toString());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter() instanceof FavouritesAdapter);
        // The count is known at once, but the cards are laid out only after the idle that follows.
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ހޭލުމުގައި", text(list.getChildAt(0), R.id.textTitle));
        assertEquals("ގެއާއި ދަތުރު", text(list.getChildAt(1), R.id.textGroup));
        // Search results open the group directly and skip CategoryView.
        assertEquals("ދަތުރަށް ހިނގުމުގައި", next(tap(main, 1), ItemView.class).getTitle().toString());

        search.collapseActionView();
        assertTrue(list.getAdapter() instanceof CategoryAdapter);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void helpOpensTheWalkThrough() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem runs the item through the activity's onOptionsItemSelected.
        shadowOf(main).clickMenuItem(R.id.action_help);
        WalkThrough help = (WalkThrough) next(shadowOf(main).getNextStartedActivity(), WalkThrough.class);
        // The content frame's first child is the layout root, a scroll container whose first child
        // is the help text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(help.getString(R.string.help_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
