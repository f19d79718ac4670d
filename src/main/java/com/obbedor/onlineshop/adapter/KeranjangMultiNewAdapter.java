/*
 * Draws each order row from a BarangItem. On the first row of a group that lets the member choose,
 * it fills a spinner with a placeholder followed by that group's rates, parsed from JSON. The
 * option chosen for each group is kept in pilihan, keyed by idpengiriman, so a recycled or redrawn
 * row shows it again without reporting it a second time. A real change of option goes to the
 * hosting OrderActivity with the rate's price and name and the group's total weight, so the
 * context passed in must be an OrderActivity.
 */
package com.obbedor.onlineshop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.activity.OrderActivity;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.helper.Rupiah;
import com.obbedor.onlineshop.model.BarangItem;
import com.obbedor.onlineshop.model.ShipmentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order's item rows, grouped by shipping group. On a courier order the first row of each group
 * carries that group's rate choice, and a choice is applied through OrderActivity.updateShipment.
 */
public class KeranjangMultiNewAdapter extends KeranjangAdapter {

    Rupiah rupiah = new Rupiah();
    // The option applied to each group, by idpengiriman, so a redrawn row shows what was applied.
    HashMap<String, Integer> pilihan = new HashMap<>();

    public KeranjangMultiNewAdapter(Context context, ArrayList<BarangItem> barangItems) {
        super(context, barangItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Android may hand back a recycled row as convertView, so every text, visibility and
        // spinner state below is set again for each position.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_keranjang, parent, false);
        }

        BarangItem barangItem = getItem(position);

        TextView textViewKota = (TextView) view.findViewById(R.id.textViewKota);
        TextView textViewNama = (TextView) view.findViewById(R.id.textViewNama);
        TextView textViewHarga = (TextView) view.findViewById(R.id.textViewHarga);
        TextView textViewHargaTotal = (TextView) view.findViewById(R.id.textViewHargaTotal);
        Spinner spinnerPengiriman = (Spinner) view.findViewById(R.id.spinnerPengiriman);

        textViewKota.setVisibility(barangItem.isTotal() ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden, so a recycled view never keeps another
        // group's city.
        textViewKota.setText("Dikirim dari " + barangItem.getKota());
        textViewNama.setText(barangItem.getNama());
        // The quantity is shown as it is, while the prices go through Rupiah, so harga and
        // hargaTotal must be whole-number strings or drawing the row throws.
        textViewHarga.setText(barangItem.getQty() + " x " + rupiah.toRupiah(barangItem.getHarga()));
        textViewHargaTotal.setText(rupiah.toRupiah(barangItem.getHargaTotal()));

        // The listener is cleared before the row is rebound, so a recycled spinner does not report
        // a selection while its new adapter and selection are being set.
        spinnerPengiriman.setOnItemSelectedListener(null);
        if (barangItem.isTotal() && barangItem.isPengiriman()) {
            spinnerPengiriman.setVisibility(View.VISIBLE);
            setPengiriman(spinnerPengiriman, barangItem);
        } else {
            spinnerPengiriman.setVisibility(View.GONE);
            // Dropping the adapter keeps a recycled spinner from holding another group's options;
            // a non-first row's spinner therefore has a count of 0.
            spinnerPengiriman.setAdapter(null);
        }

        return view;
    }

    void setPengiriman(Spinner spinnerPengiriman, final BarangItem barangItem) {
        final ArrayList<ShipmentItem> shipmentItems = new ArrayList<>();
        // The placeholder, priced "0", is added first at position 0, so the first rate in the JSON
        // becomes position 1, the second becomes position 2, and so on.
        shipmentItems.add(new ShipmentItem(Config.TAG_DEFAULT_PENGIRIMAN, "0", ""));
        try {
            JSONArray shipment = new JSONArray(barangItem.getShipment());
            for (int i = 0; i < shipment.length(); i++) {
                JSONObject isi = shipment.getJSONObject(i);
                shipmentItems.add(new ShipmentItem(isi.getString(Config.SHIPMENT_NAME),
                        isi.getString(Config.SHIPMENT_PRICE), isi.getString(Config.SHIPMENT_DESCRIPTION)));
            }
        } catch (JSONException e) {
            // When the JSON cannot be read, the spinner keeps the placeholder and any rates parsed
            // before the error.
            e.printStackTrace();
        }

        ArrayList<String> label = new ArrayList<>();
        for (int i = 0; i < shipmentItems.size(); i++) {
            ShipmentItem shipmentItem = shipmentItems.get(i);
            // The placeholder shows only its name. A rate shows its name, its price in rupiah and
            // its description, so REG at 18000 taking 2-3 hari reads "REG Rp 18.000 (2-3 hari)".
            label.add(i == 0 ? shipmentItem.getName() : shipmentItem.getName() + " "
                    + rupiah.toRupiah(shipmentItem.getPrice()) + " (" + shipmentItem.getDescription() + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, label);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPengiriman.setAdapter(adapter);

        final String idpengiriman = barangItem.getIdpengiriman();
        Integer dipilih = pilihan.get(idpengiriman);
        // With animate false, this restores the group's stored option, or the placeholder when
        // none was chosen yet. The listener is attached only after this.
        spinnerPengiriman.setSelection(dipilih == null ? 0 : dipilih, false);

        spinnerPengiriman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer sebelum = pilihan.get(idpengiriman);
                // A selection equal to the stored option, or to the placeholder before any choice,
                // is ignored. This absorbs the callback the spinner fires after being rebound, so
                // updateShipment runs only on a real change. Going back to the placeholder after
                // choosing a rate does pass through, with price "0".
                if (position == (sebelum == null ? 0 : sebelum)) {
                    return;
                }
                // The option is stored before the activity is called, so any redraw of the list
                // during that call already shows the new option.
                pilihan.put(idpengiriman, position);

                // The cast holds only when the adapter was built with an OrderActivity as its
                // context; any other context throws ClassCastException here.
                ShipmentItem shipmentItem = shipmentItems.get(position);
                ((OrderActivity) context).updateShipment(idpengiriman, shipmentItem.getPrice(),
                        shipmentItem.getName(), barangItem.getBeratTotal());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
