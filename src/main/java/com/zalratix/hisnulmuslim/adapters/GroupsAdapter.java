/*
 * Lists the dua groups of one category as cards in a RecyclerView, with every number badge tinted
 * in a single colour passed to the constructor. clearAllandAdd replaces the list and refreshes all
 * rows. onCreateViewHolder reuses the favourite card layout, and onBindViewHolder fills the number
 * and title and hides the group label. Title size comes from a preference read once. Each holder's
 * click listener reads the same list to open ItemView for the tapped group.
 */
package com.zalratix.hisnulmuslim.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.hisnulmuslim.ItemView;
import com.zalratix.hisnulmuslim.R;
import com.zalratix.hisnulmuslim.models.DuaGroup;

import java.util.ArrayList;

/**
 * DuaGroups adapter
 * Card views for RecyclerView
 */

public class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.GroupViewHolder> {
    /**
     * This is parsed once in the constructor and applied to every row's number badge.
     */
    @ColorInt
    int color;
    private ArrayList<DuaGroup> data = new ArrayList<>();
    private float oneSp;
    // negative until loaded from preferences on first bind
    private int fontMultiplier = -1;

    /**
     * groupColor must be in a form Color.parseColor accepts, for example "#RRGGBB". Otherwise
     * construction throws IllegalArgumentException.
     */
    public GroupsAdapter(String groupColor) {
        color = Color.parseColor(groupColor);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the favourite card layout, which is why the group label exists and must be hidden
        // in onBindViewHolder.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_favourite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Read once per adapter. With the default of 1, titles are 18 + 1 = 19sp.
        if (fontMultiplier < 0) {
            fontMultiplier = PreferenceManager.
                    getDefaultSharedPreferences(holder.itemView.getContext()).
                    getInt("fontSize", 1);
        }

        DuaGroup item = data.get(position);
        holder.textNumber.setText(String.valueOf(item.id));
        holder.textTitle.setText(item.titleDhivehi);
        holder.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + fontMultiplier);

        // Every row's label is hidden on each bind, so a recycled view never shows one.
        holder.textGroup.setVisibility(View.GONE);
        ((GradientDrawable) holder.textNumber.getBackground()).setColor(color);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void clearAllandAdd(ArrayList<DuaGroup> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
        // Logs the size of the list passed in, which equals the adapter's new item count.
        Log.d("GROUPS", "cleared added " + data.size());
    }

    /**
     * An inner class, so the click listener can reach the adapter's data list.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textGroup)
        TextView textGroup;
        @BindView(R.id.textNumber)
        TextView textNumber;
        @BindView(R.id.textTitle)
        TextView textTitle;

        GroupViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped group is sent to ItemView under "arg_item", the same key the
                    // favourites adapter uses.
                    DuaGroup item = data.get(getAdapterPosition());
                    Intent intent = new Intent(itemView.getContext(), ItemView.class);
                    intent.putExtra("arg_item", item);
                    itemView.getContext().startActivity(intent);
                }
            });

        }
    }
}
