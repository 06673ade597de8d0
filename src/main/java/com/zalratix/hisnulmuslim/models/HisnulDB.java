/*
 * Reads and writes the bundled data.db through SQLiteAssetHelper, mapping rows of the categories,
 * groups and dua tables into the model classes. Each query method builds its result, then closes
 * its cursor and returns plain lists or objects, so callers never hold a cursor. Favourites are
 * stored as the fav column of groups: setFavourite writes it, and checkFavourted and
 * getAllFavourites read it. The helper's own databases are opened lazily through
 * getReadableDatabase and getWritableDatabase.
 */
package com.zalratix.hisnulmuslim.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class HisnulDB extends SQLiteAssetHelper {
    /**
     * Because of setForcedUpgrade, raising this number makes SQLiteAssetHelper replace the
     * on-device database with the asset copy, which resets any fav values written on the device.
     */
    private static final int DB_VERSION = 11;
    private static final String DB_NAME = "data.db";
    private static final String TAG = "DATABASE";


    public HisnulDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        setForcedUpgrade();
    }

    public Category getCategoryById(int id){
        String[] args = {Integer.toString(id)};
        // A null projection returns all columns, so getColumnIndex finds each named column.
        Cursor cursor = getReadableDatabase().query("categories",null,"_id=?",args,null,null,null);
        // The cursor is closed on both branches. An id with no matching row returns null.
        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            Category category = new Category();

            category.id = cursor.getInt(cursor.getColumnIndex("_id"));
            category.titleEnglish = cursor.getString(cursor.getColumnIndex("title_en"));
            category.titleDhivehi = cursor.getString(cursor.getColumnIndex("title_dv"));
            category.imageName = cursor.getString(cursor.getColumnIndex("image_name"));
            category.categoryColor = cursor.getString(cursor.getColumnIndex("category_color"));
            cursor.close();
            return category;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Unlike getGroupByCategory, this does not read fav, so the returned group's favourite is
     * always 0.
     */
    public DuaGroup getGroupById(int id){
        String[] args = {Integer.toString(id)};
        Cursor cursor = getReadableDatabase().query("groups", null, "_id=?", args, null, null, null);
        if (cursor.getCount() > 0){
            cursor.moveToFirst();
            DuaGroup group = new DuaGroup();
            group.id = cursor.getInt(cursor.getColumnIndex("_id"));
            group.categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
            group.titleEnglish = cursor.getString(cursor.getColumnIndex("en_title"));
            group.titleDhivehi = cursor.getString(cursor.getColumnIndex("dv_title"));
            group.titleArabic = cursor.getString(cursor.getColumnIndex("ar_title"));
            cursor.close();
            return group;
        } else {
            cursor.close();
            return null;
        }

    }

    public ArrayList<Category> getAllCategories(){
        ArrayList<Category> categories = new ArrayList<>();

        Log.d(TAG, "GETTING CATS");
        // The rows are ordered by _id. An empty table gives an empty list, never null.
        Cursor cursor = getReadableDatabase().query("categories",null, null, null, null, null, "_id");

        while (cursor.moveToNext()){
            Category category = new Category();

            category.id = cursor.getInt(cursor.getColumnIndex("_id"));
            category.titleEnglish = cursor.getString(cursor.getColumnIndex("title_en"));
            category.titleDhivehi = cursor.getString(cursor.getColumnIndex("title_dv"));
            category.imageName = cursor.getString(cursor.getColumnIndex("image_name"));
            category.categoryColor = cursor.getString(cursor.getColumnIndex("category_color"));

            categories.add(category);
        }
        Log.d(TAG, "GETTING CATS SIZE " + categories.size());
        cursor.close();
        return categories;
    }


    public ArrayList<DuaGroup> getGroupByCategory(int catId){
        ArrayList<DuaGroup> groups = new ArrayList<>();
        String[] args = {Integer.toString(catId)};
        // No order is given, so the groups come back in the order SQLite returns them.
        Cursor cursor = getReadableDatabase().query("groups", null, "category_id=?", args, null, null, null);
        while (cursor.moveToNext()){
            DuaGroup group = new DuaGroup();
            group.id = cursor.getInt(cursor.getColumnIndex("_id"));
            group.favourite = cursor.getInt(cursor.getColumnIndex("fav"));
            group.categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
            group.titleEnglish = cursor.getString(cursor.getColumnIndex("en_title"));
            group.titleDhivehi = cursor.getString(cursor.getColumnIndex("dv_title"));
            group.titleArabic = cursor.getString(cursor.getColumnIndex("ar_title"));
            groups.add(group);
        }
        cursor.close();
        return groups;
    }

    public ArrayList<Dua> getDuaByGroup(int groupId){
        ArrayList<Dua> duas = new ArrayList<>();
        String[] args = {Integer.toString(groupId)};
        // Duas come back with the highest _id first, so ids 3, 4 and 5 are returned as 5, 4, 3.
        Cursor cursor = getReadableDatabase().query("dua", null, "group_id=?", args, null, null, "_id DESC");
        while (cursor.moveToNext()){
            Dua dua = new Dua();
            dua.id = cursor.getInt(cursor.getColumnIndex("_id"));
            dua.groupId = cursor.getInt(cursor.getColumnIndex("group_id"));
            dua.duaArabic = cursor.getString(cursor.getColumnIndex("ar_dua"));
            dua.referenceArabic = cursor.getString(cursor.getColumnIndex("ar_reference"));
            dua.translationEnglish = cursor.getString(cursor.getColumnIndex("en_translation"));
            dua.referenceEnglish = cursor.getString(cursor.getColumnIndex("en_reference"));
            dua.translationDhivehi = cursor.getString(cursor.getColumnIndex("dv_translation"));
            dua.referenceDhivehi = cursor.getString(cursor.getColumnIndex("dv_reference"));
            dua.audioFile = cursor.getString(cursor.getColumnIndex("audioFile"));
            duas.add(dua);
        }
        cursor.close();
        return duas;
    }


    /**
     * True only when a group with this id exists and its fav equals 1. An unknown id gives false.
     */
    public boolean checkFavourted(int id){
        String[] args = {Integer.toString(id), "1"};
        Cursor cursor = getReadableDatabase().query("groups", null, "_id=? AND fav=?", args, null, null, null);
        boolean isFav = cursor.getCount() > 0;
        cursor.close();
        return isFav;
    }


    /**
     * Writes 1 or 0 into fav. The updated-row count is not checked, so an unknown id silently
     * changes nothing.
     */
    public void setFavourite(int id, boolean fav){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fav", fav ? 1 : 0);
        String selection = "_id=?";
        String[] args = {Integer.toString(id)};
        db.update("groups",values,selection,args);
    }


    public ArrayList<DuaGroup.FavGroup> getAllFavourites(){

        ArrayList<DuaGroup.FavGroup> favourites = new ArrayList<>();

        // The LEFT JOIN keeps a favourite whose category_id has no category, with null category
        // fields. The group title is dv_title and the category title is title_dv, so each
        // getColumnIndex lookup by bare name finds exactly one column.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT g._id, g.category_id, g.dv_title, c.title_dv, c.image_name, c.category_color " +
                " FROM groups g LEFT JOIN categories c ON g.category_id = c._id WHERE g.fav = 1", null);

        while (cursor.moveToNext()){
            // Only the joined columns are filled, so the English and Arabic titles stay null and
            // favourite stays 0.
            DuaGroup.FavGroup group = new DuaGroup.FavGroup();
            group.id = cursor.getInt(cursor.getColumnIndex("_id"));
            group.categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
            group.titleDhivehi = cursor.getString(cursor.getColumnIndex("dv_title"));
            group.imageName = cursor.getString(cursor.getColumnIndex("image_name"));
            group.categoryTitleDhivehi = cursor.getString(cursor.getColumnIndex("title_dv"));
            group.categoryColor = cursor.getString(cursor.getColumnIndex("category_color"));
            favourites.add(group);
        }

        cursor.close();
        return favourites;
    }


    public ArrayList<DuaGroup.FavGroup> searchTitles(String query){

        ArrayList<DuaGroup.FavGroup> searchResults = new ArrayList<>();

        // The query is bound as an argument, so it is matched rather than run as SQL, but any % or
        // _ it contains still acts as a wildcard. For example, "abc" becomes %abc% and matches any
        // title containing it, while a null query becomes the text %null%.
        String[] args = {"%" + query + "%"};
        Cursor cursor = this.getReadableDatabase().rawQuery("SELECT g._id, g.category_id, g.dv_title, c.title_dv, c.image_name, c.category_color " +
                " FROM groups g LEFT JOIN categories c ON g.category_id = c._id WHERE g.dv_title LIKE ?", args);

        while (cursor.moveToNext()){
            DuaGroup.FavGroup group = new DuaGroup.FavGroup();
            group.id = cursor.getInt(cursor.getColumnIndex("_id"));
            group.categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
            group.titleDhivehi = cursor.getString(cursor.getColumnIndex("dv_title"));
            group.imageName = cursor.getString(cursor.getColumnIndex("image_name"));
            group.categoryTitleDhivehi = cursor.getString(cursor.getColumnIndex("title_dv"));
            group.categoryColor = cursor.getString(cursor.getColumnIndex("category_color"));
            searchResults.add(group);
        }
        cursor.close();

        return  searchResults;
    }


}
