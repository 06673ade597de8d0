/*
 * Tests HisnulDB against the shipped database through Robolectric. Id lookups give the row or
 * null, and a group's duas come highest id first. setFavourite drives checkFavourted, each group's
 * favourite field and getAllFavourites. A favourite group whose category row is missing still
 * comes back. The open and close methods give each test its own HisnulDB.
 */
package com.zalratix.hisnulmuslim.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules of HisnulDB that browsing and favourites rest on, on the shipped data.db. */
@RunWith(RobolectricTestRunner.class)
public class HisnulDBTest {
    private HisnulDB db;

    @Before
    public void open() {
        db = new HisnulDB(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void lookupsByIdGiveTheRowOrNull() {
        Category category = db.getCategoryById(2);
        assertEquals("Home and travel", category.titleEnglish);
        assertEquals("#1565C0", category.categoryColor);
        // An id with no row gives null, not an exception.
        assertNull(db.getCategoryById(99));

        assertEquals("ހޭލުމުގައި", db.getGroupById(1).titleDhivehi);
        assertNull(db.getGroupById(99));
    }

    @Test
    public void duasOfAGroupComeHighestIdFirst() {
        ArrayList<Dua> duas = db.getDuaByGroup(3);
        assertEquals(2, duas.size());
        assertEquals(6, duas.get(0).id);
        assertEquals(5, duas.get(1).id);
        assertEquals("dua6.mp3", duas.get(0).audioFile);
    }

    @Test
    public void setFavouriteTogglesCheckFavourtedAndGetAllFavourites() {
        assertFalse(db.checkFavourted(2));
        db.setFavourite(2, true);
        // Favouriting an id with no group row changes nothing: it stays unfavourited and adds no
        // entry to the favourites.
        db.setFavourite(99, true);
        assertTrue(db.checkFavourted(2));
        assertFalse(db.checkFavourted(99));
        // Group 2 is the second group of category 1, and it reads back with favourite set to 1.
        assertEquals(1, db.getGroupByCategory(1).get(1).favourite);

        ArrayList<DuaGroup.FavGroup> favourites = db.getAllFavourites();
        assertEquals(1, favourites.size());
        // Each favourite carries its category's id, Dhivehi title and colour, joined from the
        // category row.
        assertEquals(1, favourites.get(0).categoryId);
        assertEquals("ހެނދުނާއި ހަވީރު", favourites.get(0).categoryTitleDhivehi);
        assertEquals("#2E7D32", favourites.get(0).categoryColor);

        db.setFavourite(2, false);
        assertFalse(db.checkFavourted(2));
        assertTrue(db.getAllFavourites().isEmpty());
    }

    @Test
    public void aFavouriteWithoutItsCategoryRowStaysWithNullCategoryFields() {
        ContentValues orphan = new ContentValues();
        orphan.put("_id", 50);
        orphan.put("category_id", 9);
        orphan.put("dv_title", "ހަމަ");
        orphan.put("fav", 1);
        // The group points at category 9, which has no row; the expected null fields show that the
        // favourites query keeps such groups.
        db.getWritableDatabase().insert("groups", null, orphan);

        DuaGroup.FavGroup favourite = db.getAllFavourites().get(0);
        assertEquals(50, favourite.id);
        assertNull(favourite.categoryTitleDhivehi);
        assertNull(favourite.categoryColor);
    }
}
