/*
 * Shows every dua of one group and lets the user favourite the group. onCreate opens a HisnulDB
 * that is kept for the activity's life and reads the DuaGroup from the Intent. It then inflates
 * one item_dua row per dua into a plain LinearLayout, so all rows exist at once. The menu's
 * favourite action writes the flipped flag and reads it back to retitle the action. onDestroy
 * closes the database.
 */
package com.zalratix.hisnulmuslim;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.models.Dua;
import com.zalratix.hisnulmuslim.models.DuaGroup;
import com.zalratix.hisnulmuslim.models.HisnulDB;

/**
 * The duas of the DuaGroup handed on as "arg_item", with an action that favourites the group or
 * takes it out of the favourites.
 */
public class ItemView extends AppCompatActivity {

    /**
     * Shared by onCreate and the menu handlers, so it must stay open until onDestroy.
     */
    private HisnulDB db;
    private DuaGroup group;
    @BindView(R.id.duaList) LinearLayout duaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_view);
        ButterKnife.bind(this);

        db = new HisnulDB(this);
        group = (DuaGroup) getIntent().getSerializableExtra("arg_item");
        setTitle(group.titleDhivehi);

        for (Dua dua : db.getDuaByGroup(group.id)) {
            // Inflating against duaList without attaching gives the row duaList's layout params;
            // addView then attaches it, in the order getDuaByGroup returns.
            View row = getLayoutInflater().inflate(R.layout.item_dua, duaList, false);
            ((TextView) row.findViewById(R.id.textArabic)).setText(dua.duaArabic);
            ((TextView) row.findViewById(R.id.textReferenceArabic)).setText(dua.referenceArabic);
            ((TextView) row.findViewById(R.id.textTranslation)).setText(dua.translationDhivehi);
            ((TextView) row.findViewById(R.id.textReference)).setText(dua.referenceDhivehi);
            duaList.addView(row);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item_view, menu);
        showFavourite(menu.findItem(R.id.action_favourite));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favourite) {
            // The new flag negates what the database holds now, not the title shown, so a second
            // tap undoes the first.
            db.setFavourite(group.id, !db.checkFavourted(group.id));
            showFavourite(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The title tells whether the group is a favourite now.
    private void showFavourite(MenuItem item) {
        item.setTitle(db.checkFavourted(group.id) ? R.string.unfavourite : R.string.favourite);
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
