/*
 * Shows one category's groups. onCreate reads the Category from the starting Intent and titles the
 * screen with it. It then fills a vertical RecyclerView through a GroupsAdapter tinted with the
 * category colour, using one short HisnulDB query on the category's id.
 */
package com.zalratix.hisnulmuslim;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.adapters.GroupsAdapter;
import com.zalratix.hisnulmuslim.models.Category;
import com.zalratix.hisnulmuslim.models.HisnulDB;

/**
 * The groups of the Category handed on as "arg_item", badged in the category's colour.
 */
public class CategoryView extends AppCompatActivity {

    @BindView(R.id.recyclerview) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recycler);
        ButterKnife.bind(this);

        // The Intent must carry a Category under "arg_item", as CategoryAdapter's click puts it;
        // getSerializableExtra gives null otherwise.
        Category category = (Category) getIntent().getSerializableExtra("arg_item");
        setTitle(category.titleDhivehi);

        GroupsAdapter adapter = new GroupsAdapter(category.categoryColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        HisnulDB db = new HisnulDB(this);
        adapter.clearAllandAdd(db.getGroupByCategory(category.id));
        // Closed as soon as the single query has returned.
        db.close();
    }
}
