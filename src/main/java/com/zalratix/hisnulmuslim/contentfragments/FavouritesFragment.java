/*
 * Reuses CategoryFragment's layout and bound RecyclerView to list favourite groups instead of
 * categories, with the options menu turned off so search can never be expanded. The parent's
 * onViewCreated first installs its category adapter, and this class then replaces it. The list is
 * reloaded in onStart, so groups favourited or unfavourited elsewhere show up whenever the
 * fragment becomes visible again.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalratix.hisnulmuslim.adapters.FavouritesAdapter;
import com.zalratix.hisnulmuslim.models.HisnulDB;

public class FavouritesFragment extends CategoryFragment {

    private FavouritesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new FavouritesAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This call overrides the category adapter that the parent's onViewCreated has just set.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        HisnulDB db = new HisnulDB(getContext());
        // A short-lived helper is opened for this single query and closed straight after it.
        adapter.clearAllandAdd(db.getAllFavourites());
        db.close();
    }


}
