/*
 * Base list adapter over BarangItem rows: it answers the count, the items and the ids from the
 * list it is given, and leaves drawing each row to subclasses.
 */
package com.obbedor.onlineshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.obbedor.onlineshop.model.BarangItem;

import java.util.ArrayList;

/** The cart's item list; the order screen's rows are drawn by KeranjangMultiNewAdapter. */
public abstract class KeranjangAdapter extends BaseAdapter {

    Context context;
    /**
     * The list is held as passed and not copied, so a caller that changes it must call
     * notifyDataSetChanged for the list to follow.
     */
    ArrayList<BarangItem> barangItems;
    LayoutInflater inflater;

    public KeranjangAdapter(Context context, ArrayList<BarangItem> barangItems) {
        this.context = context;
        this.barangItems = barangItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return barangItems.size();
    }

    @Override
    public BarangItem getItem(int position) {
        return barangItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }
}
