/*
 * Serves the list of payment methods to a list or spinner. Each row is drawn from item_payment
 * with only the method's display name, and each item's id is its position in the given list.
 */
package com.obbedor.onlineshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.model.PaymentItem;

import java.util.ArrayList;

/** The payment methods offered for the order. */
public class PaymentAdapter extends BaseAdapter {

    ArrayList<PaymentItem> paymentItems;
    LayoutInflater inflater;

    public PaymentAdapter(Context context, ArrayList<PaymentItem> paymentItems) {
        // Only the inflater needs the context, so the context is not kept; the list is used as
        // passed.
        this.paymentItems = paymentItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paymentItems.size();
    }

    @Override
    public PaymentItem getItem(int position) {
        return paymentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is, and only its name text is overwritten.
        if (view == null) {
            view = inflater.inflate(R.layout.item_payment, parent, false);
        }
        ((TextView) view.findViewById(R.id.textViewNama)).setText(getItem(position).getPaymentName());
        return view;
    }
}
