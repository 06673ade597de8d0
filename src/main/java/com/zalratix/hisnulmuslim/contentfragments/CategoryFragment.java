/*
 * Lists every category from HisnulDB in a vertical RecyclerView, and shows search results in its
 * place while the toolbar search action is expanded. The database helper and the search adapter
 * are created in onViewCreated, so the menu and query callbacks depend on that having run first.
 * Expanding the search item shows searchAdapter, each query change refills it from searchTitles,
 * and collapsing the item rebuilds the category list.
 */
package com.zalratix.hisnulmuslim.contentfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.R;
import com.zalratix.hisnulmuslim.WalkThrough;
import com.zalratix.hisnulmuslim.adapters.CategoryAdapter;
import com.zalratix.hisnulmuslim.adapters.FavouritesAdapter;
import com.zalratix.hisnulmuslim.models.HisnulDB;
import com.zalratix.hisnulmuslim.utils.ThaanaTextWatcher;

public class CategoryFragment extends Fragment implements MenuItemCompat.OnActionExpandListener,SearchView.OnQueryTextListener{

    private HisnulDB db;
    /**
     * Created once per view and reused across expand and collapse, so re-expanding the search
     * shows the previous results until a new query replaces them.
     */
    private FavouritesAdapter searchAdapter;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and neither the search nor the help
        // action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recycler, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        db = new HisnulDB(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        searchAdapter = new FavouritesAdapter();

        setCategoryAdapter();
    }

    /**
     * A fresh CategoryAdapter is built and reloaded from the database on each call, so closing
     * search always restores the full category list.
     */
    private void setCategoryAdapter(){
        CategoryAdapter adapter = new CategoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.clearAllandAdd(db.getAllCategories());
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inflate, menu);
        //init action items
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // Makes this fragment's expand and collapse callbacks swap the RecyclerView's adapter.
        MenuItemCompat.setOnActionExpandListener(searchItem, this);

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.queryhint));
        searchView.setOnQueryTextListener(this);
        //init textwatcher to handle thaana
        SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The visible-password variation together with the no-suggestions flag asks the keyboard
        // not to offer suggestions or autocorrection in the search box.
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        ThaanaTextWatcher thaanaTextWatcher = new ThaanaTextWatcher();
        searchEditText.addTextChangedListener(thaanaTextWatcher);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_help){
            startActivity(new Intent(getContext(), WalkThrough.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true allows the expansion to proceed.
        recyclerView.setAdapter(searchAdapter);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        setCategoryAdapter();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit runs the same search again, and its false result leaves the SearchView free to do
        // its default submit handling.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Each change queries the database. An empty query becomes the pattern %% and matches
        // every group with a non-null Dhivehi title.
        searchAdapter.clearAllandAdd(db.searchTitles(newText));
        searchAdapter.notifyDataSetChanged();
        return false;
    }

}
