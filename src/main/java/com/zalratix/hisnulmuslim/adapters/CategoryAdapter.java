/*
 * Feeds the category list. clearAllandAdd replaces the adapter's own list and redraws everything.
 * onBindViewHolder writes a category's id and title into a card and tints its number badge. A tap
 * on a card starts CategoryView with that Category. Each holder reads the adapter's list at click
 * time, so the Category sent is whatever sits at the card's current position.
 */
package com.zalratix.hisnulmuslim.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.CategoryView;
import com.zalratix.hisnulmuslim.R;
import com.zalratix.hisnulmuslim.models.Category;

import java.util.ArrayList;

/**
 * Categories adapter
 * Card views for RecyclerView, each badge in its category's colour
 */

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Owned here: clearAllandAdd copies the given entries in, so later changes to the caller's
     * list do not show.
     */
    private ArrayList<Category> data = new ArrayList<>();

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_favourite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Example: a Category with id 2 and colour "#1565C0" shows "2" on a badge filled with
        // 0xFF1565C0. parseColor adds full alpha to #RRGGBB and throws on text it cannot parse,
        // and the badge background must be a GradientDrawable.
        Category item = data.get(position);
        holder.textNumber.setText(String.valueOf(item.id));
        holder.textTitle.setText(item.titleDhivehi);

        // The card layout is shared with favourites; a category has no category label.
        holder.textGroup.setVisibility(View.GONE);
        ((GradientDrawable) holder.textNumber.getBackground()).setColor(Color.parseColor(item.categoryColor));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearAllandAdd(ArrayList<Category> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textGroup)
        TextView textGroup;
        @BindView(R.id.textNumber)
        TextView textNumber;
        @BindView(R.id.textTitle)
        TextView textTitle;

        CategoryViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Category item = data.get(getAdapterPosition());
                    Intent intent = new Intent(itemView.getContext(), CategoryView.class);
                    // Sends the Category itself under "arg_item", the key CategoryView reads back.
                    intent.putExtra("arg_item", item);
                    itemView.getContext().startActivity(intent);
                }
            });

        }
    }
}
