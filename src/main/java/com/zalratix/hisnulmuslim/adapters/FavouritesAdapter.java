/*
 * Shows favourite dua groups as cards in a RecyclerView. The caller fills the list through
 * clearAllandAdd, which replaces the contents and redraws every row. onCreateViewHolder inflates
 * the card, and each holder binds its views with ButterKnife and opens ItemView when tapped.
 * onBindViewHolder writes the number, title and category label, tinting the label with the
 * category colour. Text size comes from a stored preference that is read once. The adapter's list
 * is shared between binding and the click listeners, so positions in it must match what the
 * RecyclerView shows.
 */
package com.zalratix.hisnulmuslim.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
 * Favourite DuaGroups Adapter
 * Card views for RecyclerView
 */

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavViewHolder> {
    /**
     * The adapter's own list: clearAllandAdd copies the caller's elements in, so later changes to
     * the caller's list show only after another call.
     */
    private ArrayList<DuaGroup.FavGroup> data = new ArrayList<>();
    // negative until loaded from preferences on first bind
    private int fontMultiplier = -1;

    public FavouritesAdapter() {

    }

    @Override
    public FavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_favourite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FavViewHolder holder, int position) {
        // The preference is read only on the first bind, so a later change to "fontSize" applies
        // only to a new adapter. A stored negative value keeps this check true and causes a
        // re-read on every bind.
        if (fontMultiplier < 0) {
            fontMultiplier = PreferenceManager.
                    getDefaultSharedPreferences(holder.itemView.getContext()).
                    getInt("fontSize", 1);
        }

        DuaGroup.FavGroup item = data.get(position);
        holder.textNumber.setText(String.valueOf(item.id));               // id Label
        holder.textTitle.setText(item.titleDhivehi);
        // The base is 18sp plus the multiplier: the default of 1 gives 19sp, and a stored 3 gives
        // 21sp.
        holder.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + fontMultiplier);

        // The category label uses the same size as the title. categoryColor must be a string
        // Color.parseColor accepts, such as "#RRGGBB", or binding throws IllegalArgumentException.
        // The background casts expect GradientDrawable backgrounds in the card layout.
        holder.textGroup.setText(item.categoryTitleDhivehi);
        holder.textGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + fontMultiplier);
        ((GradientDrawable)holder.textGroup.getBackground()).setColor(Color.parseColor(item.categoryColor));
        ((GradientDrawable)holder.textNumber.getBackground()).setColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, which rebinds every visible row
     * rather than animating single changes.
     */
    public void clearAllandAdd(ArrayList<DuaGroup.FavGroup> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so the click listener can read the adapter's data list.
     */
    class FavViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textGroup)
        TextView textGroup;
        @BindView(R.id.textNumber)
        TextView textNumber;
        @BindView(R.id.textTitle)
        TextView textTitle;

        FavViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The FavGroup at the tapped row is passed to ItemView under "arg_item"
                    // through its DuaGroup type.
                    DuaGroup item = data.get(getAdapterPosition());
                    Intent intent = new Intent(itemView.getContext(), ItemView.class);
                    intent.putExtra("arg_item", item);
                    itemView.getContext().startActivity(intent);
                }
            });

        }
    }
}
