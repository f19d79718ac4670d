/*
 * Fills the order detail screen from the Intent that opened it. The order code, the shop's message
 * and the courier are shown as given, while the amount due is first formatted by Rupiah.
 */
package com.obbedor.onlineshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.helper.Rupiah;

/** Shows the order it is handed: its code, the shop's message, the amount due and the courier. */
public class PesananDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesanan_detail);
        setTitle("Detail Pesanan");

        // Every value is read from extras under Config's ORDER_ keys. The total must be a
        // whole-number string, because Rupiah trims it and parses it as a long, so a missing or
        // non-numeric total throws while the screen is being created.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.textViewKodePesanan)).setText(intent.getStringExtra(Config.ORDER_KODE));
        ((TextView) findViewById(R.id.textViewMessage)).setText(intent.getStringExtra(Config.ORDER_MESSAGE));
        ((TextView) findViewById(R.id.textViewTotalBayar)).setText(new Rupiah().toRupiah(intent.getStringExtra(Config.ORDER_TOTAL_BAYAR)));
        ((TextView) findViewById(R.id.textViewKurir)).setText(intent.getStringExtra(Config.ORDER_KURIR));
    }
}
