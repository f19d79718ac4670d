/*
 * Shows the checkout screen for a cart kept as grouped JSON, works out goods, shipping, COD fee,
 * voucher discount and grand total, and posts the order to the server. onCreate reads address,
 * courier and voucher values from the launching Intent and parses the cart. For a "delivery" or
 * "e" courier it applies the Intent's single rate to every item; for any other courier,
 * GetShipment fetches rate options per group and setShipment stores them before getBarang redraws
 * the list. A rate change runs updateShipmentPrice, then updateTotal and updateDiskon, then
 * setPembayaran, which rebuilds the payment spinner whose positions index paymentItems. The
 * process button checks that every group has a rate and, for saldo payment, that the balance
 * fetched by GetData covers order_total, then SendOrder submits the order and opens the detail
 * screen.
 */
package com.obbedor.onlineshop.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.adapter.KeranjangAdapter;
import com.obbedor.onlineshop.adapter.KeranjangMultiNewAdapter;
import com.obbedor.onlineshop.adapter.PaymentAdapter;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.app.DataPref;
import com.obbedor.onlineshop.helper.Cart;
import com.obbedor.onlineshop.helper.CustomActionBar;
import com.obbedor.onlineshop.helper.JSONParser;
import com.obbedor.onlineshop.helper.Rupiah;
import com.obbedor.onlineshop.helper.ShowToast;
import com.obbedor.onlineshop.model.BarangItem;
import com.obbedor.onlineshop.model.KeranjangItem;
import com.obbedor.onlineshop.model.PaymentItem;
import com.obbedor.onlineshop.model.ShipmentItem;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends AppCompatActivity{

    /**
     * Cart grouped by shipping. Each top-level key names a group, and its value maps product keys
     * to item objects with fields such as berat, qty, harga, idpengiriman and, once chosen,
     * ongkir_price and ongkir_name. setShipment, updateShipment and updateShipmentOther rebuild it
     * as a new object, and its string form is what SendOrder posts as data.
     */
    JSONObject cartJsonMulti;
    ListView listViewKeranjang;
    TextView textViewNamaDiskon, textViewBerat, textViewTotal, textViewShipment, textViewDiskon, textViewBiayaLayanan, textViewShipmentName, textViewSaldo;
    LinearLayout layoutShipment, layoutDiskon, layoutPengiriman, layoutButton, layoutSaldo, layoutBiayaLayanan;
    CheckBox checkBoxSaldo;
    /**
     * Read once from the launching Intent in onCreate and posted back by SendOrder; kurir is
     * overwritten by a successful order response, and saldo comes from GetData instead.
     */
    String saldo, alamat, nama, telepon, kecamatan, kota, provinsi, kodepos, kurir, weight, destination, ongkir, ongkir_name,
            ongkir_price, keterangan, data, idvoucher, keteranganvoucher, jenisvoucher, besarvoucher, minimalvoucher,
            maksimalvoucher, dropship, dropship_nama, dropship_keterangan,
            latitude, longitude, lokasi, jarak;
    /**
     * barang_total is harga × qty summed over all items, ongkir_total is one rate per group
     * summed, diskon is the voucher amount, and order_total combines them in updateTotal.
     */
    int barang_total, ongkir_total, diskon, totalbayar, order_total;
    String jenisdiskon;
    /**
     * Rate request built by loadShipment, with one object per group holding its id, total weight
     * and destination.
     */
    JSONArray ongkirJson;

    DataPref dataPref;
    ShowToast showToast;
    Button buttonProcess;
    /**
     * Index i here is spinner position i, so the button and the selection listener look up the
     * chosen method by position.
     */
    ArrayList<PaymentItem> paymentItems;
    /**
     * Footer with the totals and header with the address, both inflated anew by getBarang; the
     * text view fields point into the current pair.
     */
    View viewTotal, viewAlamat;
    /**
     * Whether the voucher minimum was met when updateDiskon last evaluated a voucher; it decides
     * whether the discount row is filled and shown.
     */
    boolean isDiskon = false;
    /**
     * Set by the process button from the selected method id and posted as cod "1" or "0".
     */
    boolean useCOD = false;
    Spinner spinnerMetodePembayaran;
    /**
     * 1 when the order is paid from saldo, else 0; posted as the saldo parameter.
     */
    int useSaldo = 0;

    /**
     * Flat list of every item across all groups, handed to KeranjangMultiNewAdapter by getBarang.
     */
    ArrayList<BarangItem> barangItems = new ArrayList<>();
    ArrayList<KeranjangItem> keranjangItems = new ArrayList<>();

    JSONObject cartJson;
    Cart cart;
    /**
     * COD fee set by the spinner listener as a percentage of barang_total; it is zero for other
     * methods or when the fee setting is not positive.
     */
    int biayaLayanan = 0;

    KeranjangAdapter keranjangAdapter;
    Rupiah rupiah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs Calligraphy through ViewPump with the app's default font, and attachBaseContext
        // wraps the context so that inflated views pick it up.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(getString(R.string.font_default))
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());


        setContentView(R.layout.activity_order);

        dataPref = new DataPref(OrderActivity.this);
        showToast = new ShowToast(OrderActivity.this);

        jenisdiskon = "";

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(dataPref.getColor())));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Pesanan");

        // The second setTitle replaces the plain title with the formatted one from
        // CustomActionBar.
        CustomActionBar customActionBar = new CustomActionBar(OrderActivity.this);
        getSupportActionBar().setTitle(customActionBar.setActionBar("Pesanan"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int originalColor = Color.parseColor(dataPref.getColor());
            // The status bar uses a darker version of the theme colour: each channel is scaled to
            // 70% and truncated, so red 255, green 128, blue 64 becomes 178, 89, 44.
            int red = (int) ((Color.red(originalColor)) * 0.7);
            int blue = (int) ((Color.blue(originalColor)) * 0.7);
            int green = (int) ((Color.green(originalColor)) * 0.7);
            int finalColor = Color.rgb(red, green, blue);
            Window window = getWindow();
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(finalColor);
        }

        // The button bar's background must be a GradientDrawable, because the next step casts it
        // in order to recolour it with the theme colour.
        layoutButton = (LinearLayout) findViewById(R.id.layoutButton);
        ((GradientDrawable) layoutButton.getBackground()).setColor(Color.parseColor(dataPref.getColor()));

        layoutSaldo = (LinearLayout) findViewById(R.id.layoutSaldo);
        textViewSaldo = (TextView) findViewById(R.id.textViewSaldo);
        // Tints the left compound drawable with the theme colour. Index 0 must hold a drawable,
        // and setCompoundDrawables keeps the bounds it already has.
        Drawable[] drawables = textViewSaldo.getCompoundDrawables();
        drawables[0].setColorFilter(Color.parseColor(dataPref.getColor()), PorterDuff.Mode.SRC_ATOP);
        textViewSaldo.setCompoundDrawables(drawables[0], null, null, null);
        textViewSaldo.setTextColor(Color.parseColor(dataPref.getColor()));

        checkBoxSaldo = (CheckBox) findViewById(R.id.checkBoxSaldo);

        spinnerMetodePembayaran = (Spinner) findViewById(R.id.spinnerMetodePembayaran);
        // Each selection recomputes the COD fee and then the grand total.
        spinnerMetodePembayaran.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes paymentItems, which setPembayaran filled in the same order it
                // gave the adapter.
                String paymentID = paymentItems.get(position).getPaymentID();

                if (paymentID.equals("cod")){

                    int fee = dataPref.getCodBiaya();

                    // The fee is a percentage of goods only, using integer division, so 150000 at
                    // 3 gives 4500. Shipping and discount are not part of the base.
                    if (fee > 0){
                        biayaLayanan = ((barang_total) * fee) / 100;

                        rupiah = new Rupiah();

                        textViewBiayaLayanan.setText(rupiah.toRupiah(String.valueOf(biayaLayanan)));

                        layoutBiayaLayanan.setVisibility(View.VISIBLE);
                    } else {
                        textViewBiayaLayanan.setText("");

                        layoutBiayaLayanan.setVisibility(View.GONE);

                        biayaLayanan = 0;
                    }

                } else {
                    // Any method other than COD clears the fee, so switching away from COD removes
                    // it from the total.
                    textViewBiayaLayanan.setText("");

                    layoutBiayaLayanan.setVisibility(View.GONE);

                    biayaLayanan = 0;
                }

                updateTotal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Everything below needs a member session; the else branch sends the user to log in
        // instead.
        if (dataPref.isLoggedIn() == true){
            // Address, courier, rate, voucher and dropship values all come from the screen that
            // started this one.
            Intent intent = getIntent();
            ongkir_name = intent.getStringExtra("ongkir_name");
            ongkir_price = intent.getStringExtra("ongkir_price");
            nama = intent.getStringExtra("nama");
            telepon = intent.getStringExtra("telepon");
            alamat = intent.getStringExtra("alamat");
            kodepos = intent.getStringExtra("kodepos");
            kecamatan = intent.getStringExtra("kecamatan");
            kota = intent.getStringExtra("kota");
            provinsi = intent.getStringExtra("provinsi");
            destination = intent.getStringExtra("destination");
            kurir = intent.getStringExtra("kurir");
            weight = intent.getStringExtra("weight");
            keterangan = intent.getStringExtra("keterangan");
            idvoucher = intent.getStringExtra("idvoucher");
            jenisvoucher = intent.getStringExtra("jenisvoucher");
            besarvoucher = intent.getStringExtra("besarvoucher");
            minimalvoucher = intent.getStringExtra("minimal");
            maksimalvoucher = intent.getStringExtra("maksimal");
            dropship = intent.getStringExtra("dropship");
            dropship_nama = intent.getStringExtra("dropship_nama");
            dropship_keterangan = intent.getStringExtra("dropship_keterangan");
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            lokasi = intent.getStringExtra("lokasi");
            jarak = intent.getStringExtra("jarak");

            rupiah = new Rupiah();

            cart = new Cart(OrderActivity.this);
            // The cart JSON is parsed only when the cart reports items. A parse failure leaves
            // cartJsonMulti null, and the check below catches that.
            if (cart.getJumlahBarang() > 0) {
                try {
                    cartJsonMulti = new JSONObject(cart.getCartJsonMulti());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (cartJsonMulti == null){
                // Nothing to order, and the rest of the screen works on the cart: say so and close.
                Toast.makeText(OrderActivity.this, "KOSONG", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            listViewKeranjang = (ListView) findViewById(R.id.listViewKeranjang);

            // A case-insensitive "delivery" or "e" means one rate from the Intent covers the whole
            // cart. getBarang draws the list first, so the footer exists before
            // updateShipmentOther writes the shipping price into it. Any other courier fetches
            // rates per group, and the list is drawn when they arrive.
            if (ongkir_name.toLowerCase().equals("delivery") || ongkir_name.toLowerCase().equals("e")){
                getBarang();
                updateShipmentOther();
            }
            else loadShipment();

            // With the saldo setting on, the balance is fetched now and its row is shown;
            // otherwise the row is hidden and the box is unchecked.
            if (dataPref.getSaldo() == 1){
                new GetData().execute();
                layoutSaldo.setVisibility(View.VISIBLE);
            }
            else {
                layoutSaldo.setVisibility(View.GONE);
                checkBoxSaldo.setChecked(false);
            }

            buttonProcess = (Button) findViewById(R.id.buttonProcess);
            buttonProcess.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    // An order can be sent only once every group has a chosen rate.
                    if (isShipmentSelected()){

                        int position = spinnerMetodePembayaran.getSelectedItemPosition();

                        String paymentID = paymentItems.get(position).getPaymentID();

                        // The selected method id alone decides the cod flag and whether the
                        // balance check applies.
                        if (paymentID.equals("cod")){
                            useCOD = true;
                        }else{
                            useCOD = false;
                        }

                        if (paymentID.equals("saldo")){
                            // saldo holds the balance from the last successful GetData, null
                            // until one arrives. It must cover the whole order_total, fees and
                            // discount included.
                            if (saldo != null && Integer.valueOf(saldo) >= order_total){
                                useSaldo = 1;
                                // The cart is serialised at click time and SendOrder reads it from
                                // data.
                                data = cartJsonMulti.toString();
                                new SendOrder().execute();
                            } else {
                                showToast.Toast("Saldo tidak mencukupi, silakan isi ulang atau gunakan metode pembayaran lain");
                            }
                        } else {
                            data = cartJsonMulti.toString();
                            useSaldo = 0;
                            new SendOrder().execute();
                        }

                    } else {
                        showToast.Toast("Pilih pengiriman terlebih dahulu");
                    }
                }
            });

            // In the fetched-rates path this runs while GetShipment may still be loading. Unless
            // every item already carries a rate, the spinner stays empty until updateShipmentPrice
            // calls setPembayaran again.
            setPembayaran();

        }else{
            // Not logged in: opens LoginActivity with "to" set to 2 and closes this screen.
            Intent intent = new Intent(OrderActivity.this, LoginActivity.class);
            intent.putExtra("to", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the ViewPump interceptor set up in onCreate applies to view
        // inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Rebuilds the payment choices for the current shipment state. The adapter is cleared first,
     * so while any group lacks a rate the spinner offers nothing.
     */
    public void setPembayaran(){

        spinnerMetodePembayaran.setAdapter(null);

        if (isShipmentSelected()){
            paymentItems = new ArrayList<PaymentItem>();

            // When isCOD holds, a "delivery" courier offers saldo (if enabled), then transfer,
            // then COD, and any other COD-capable courier offers COD alone. Without COD the list
            // is saldo (if enabled), then transfer.
            if (isCOD()){
                if (ongkir_name.toLowerCase().equals("delivery")){
                    if (dataPref.getSaldo() == 1){
                        PaymentItem paymentItem = new PaymentItem();
                        paymentItem.setPaymentID("saldo");
                        paymentItem.setPaymentName("Saldo");

                        paymentItems.add(paymentItem);
                    }

                    PaymentItem paymentItem = new PaymentItem();
                    paymentItem.setPaymentID("transfer");
                    paymentItem.setPaymentName("Transfer");

                    paymentItems.add(paymentItem);
                }

                PaymentItem paymentItem = new PaymentItem();
                paymentItem.setPaymentID("cod");
                paymentItem.setPaymentName("COD (Bayar di Tempat)");

                paymentItems.add(paymentItem);

            } else {
                if (dataPref.getSaldo() == 1){
                    PaymentItem paymentItem = new PaymentItem();
                    paymentItem.setPaymentID("saldo");
                    paymentItem.setPaymentName("Saldo");

                    paymentItems.add(paymentItem);
                }

                PaymentItem paymentItem = new PaymentItem();
                paymentItem.setPaymentID("transfer");
                paymentItem.setPaymentName("Transfer");

                paymentItems.add(paymentItem);
            }


            PaymentAdapter paymentAdapter = new PaymentAdapter(OrderActivity.this, paymentItems);
            spinnerMetodePembayaran.setAdapter(paymentAdapter);
        }
    }

    /**
     * Draws the cart. It recomputes barang_total and the per-group weights from cartJsonMulti,
     * builds one BarangItem per item in a flat list, replaces the address header and totals
     * footer, and fills them from the Intent values. It binds the footer text views that
     * updateTotal, updateDiskon, updateShipmentPrice and the spinner listener write to, so it must
     * run before any of them. A JSONException stops it partway and is only printed.
     */
    public void getBarang(){

        try {
            if (cart.getJumlahBarang() > 0){

                // barang_total and both lists are reset, so repeated calls from setShipment do not
                // add the same items twice.
                barang_total = 0;

                keranjangItems = new ArrayList<KeranjangItem>();
                barangItems = new ArrayList<BarangItem>();

                Iterator<String> pengiriman = cartJsonMulti.keys();

                while(pengiriman.hasNext()){
                    String keyPengiriman = pengiriman.next();

                    JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                    // In the first pass, the group weight is berat × qty summed over its items.
                    // For example, 500 × 2 plus 300 × 1 gives 1300, and each item of the group is
                    // later given that figure.
                    int beratTotal = 0;

                    Iterator<String> produk = itemPengiriman.keys();

                    while (produk.hasNext()) {
                        JSONObject isi = itemPengiriman.getJSONObject(produk.next());

                        beratTotal = beratTotal + ( Integer.parseInt(isi.getString("berat")) * Integer.parseInt(isi.getString("qty")) );
                    }

                    Iterator<String> kategori = itemPengiriman.keys();
                    // idPengirimanSebelum restarts empty for each group. The first item of a group
                    // is therefore marked as opening a total block, and later items with the same
                    // idpengiriman are not.
                    String idPengiriman = "0";
                    String kota = "";
                    String shipment = "";
                    String idPengirimanSebelum = "";
                    while (kategori.hasNext()) {

                        JSONObject isi = itemPengiriman.getJSONObject(kategori.next());

                        BarangItem barangItem = new BarangItem();
                        barangItem.setIdbarang(isi.getString("idbarang"));
                        barangItem.setIdvariasi(isi.getString("variasi_id"));
                        barangItem.setIdpengiriman(isi.getString("idpengiriman"));
                        barangItem.setKota(isi.getString("kota"));
                        barangItem.setNama(isi.getString("nama"));
                        barangItem.setHarga(isi.getString("harga"));
                        barangItem.setGambar(isi.getString("gambar"));
                        barangItem.setBerat(isi.getString("berat"));
                        barangItem.setQty(isi.getString("qty"));
                        barangItem.setEditable(false);
                        barangItem.setBeratTotal("0");

                        // Only with fetched rates does each item carry the destination and the
                        // group's stored option list. For "delivery" or "e" the item is flagged as
                        // needing no choice.
                        if (!ongkir_name.toLowerCase().equals("delivery") && !ongkir_name.toLowerCase().equals("e")) {

                            barangItem.setPengiriman(true);

                            barangItem.setSubdistrict(destination);

                            shipment = isi.getString("pengiriman");

                            barangItem.setShipment(shipment);
                        } else {
                            barangItem.setPengiriman(false);
                        }

                        if (!idPengirimanSebelum.equals(isi.getString("idpengiriman"))){
                            barangItem.setTotal(true);
                        } else {
                            barangItem.setTotal(false);
                        }

                        idPengirimanSebelum = isi.getString("idpengiriman");

                        idPengiriman = isi.getString("idpengiriman");
                        kota = isi.getString("kota");

                        // The line price is harga × qty, so 25000 × 2 gives 50000, and that amount
                        // is added to barang_total.
                        int total = Integer.parseInt(isi.getString("harga")) * Integer.parseInt(isi.getString("qty"));
                        barangItem.setHargaTotal(String.valueOf(total));

                        barangItem.setBeratTotal(String.valueOf(beratTotal));

                        barang_total = barang_total + total;

                        barangItems.add(barangItem);

                    }

                    // The group summary takes idpengiriman and kota from the group's last item,
                    // and it takes the whole flat barangItems list.
                    KeranjangItem keranjangItem = new KeranjangItem();
                    keranjangItem.setIdpengiriman(idPengiriman);
                    keranjangItem.setSubdistrict(destination);
                    keranjangItem.setKota(kota);
                    keranjangItem.setBeratTotal(beratTotal + "");

                    keranjangItem.setBarangItems(barangItems);

                    if (!ongkir_name.toLowerCase().equals("delivery") && !ongkir_name.toLowerCase().equals("e")){
                        keranjangItem.setShipment(shipment);
                        keranjangItem.setTotal(true);
                    } else {
                        keranjangItem.setTotal(false);
                    }
                }

                // A rebuild replaces the address header and totals footer of the one before.
                listViewKeranjang.removeFooterView(viewTotal);
                listViewKeranjang.removeHeaderView(viewAlamat);

                // Fresh views are inflated each time, and the fields below are rebound to them so
                // later updates reach the ones on screen.
                viewTotal = getLayoutInflater().inflate(R.layout.layout_total, null);
                viewAlamat = getLayoutInflater().inflate(R.layout.layout_alamat_pengiriman, null);

                layoutShipment = (LinearLayout) viewTotal.findViewById(R.id.layoutShipment);
                layoutDiskon = (LinearLayout) viewTotal.findViewById(R.id.layoutDiskon);
                layoutPengiriman = (LinearLayout) viewTotal.findViewById(R.id.layoutPengiriman);
                layoutBiayaLayanan = (LinearLayout) viewTotal.findViewById(R.id.layoutBiayaLayanan);
                layoutBiayaLayanan.setVisibility(View.GONE);

                textViewTotal = (TextView) viewTotal.findViewById(R.id.textViewTotal);

                textViewShipment = (TextView) viewTotal.findViewById(R.id.textViewShipment);
                textViewBerat = (TextView) viewTotal.findViewById(R.id.textViewBerat);
                textViewDiskon = (TextView) viewTotal.findViewById(R.id.textViewDiskon);
                textViewNamaDiskon = (TextView) viewTotal.findViewById(R.id.textViewNamaDiskon);
                textViewBiayaLayanan = (TextView) viewTotal.findViewById(R.id.textViewBiayaLayanan);

                TextView textViewNama = (TextView) viewAlamat.findViewById(R.id.textViewNama);
                TextView textViewAlamat = (TextView) viewAlamat.findViewById(R.id.textViewAlamat);
                TextView textViewKeterangan = (TextView) viewAlamat.findViewById(R.id.textViewKeterangan);

                LinearLayout layoutDropship = (LinearLayout) viewAlamat.findViewById(R.id.layoutDropship);
                TextView textViewDropshipNama = (TextView) viewAlamat.findViewById(R.id.textViewDropshipNama);
                TextView textViewDropshipKeterangan = (TextView) viewAlamat.findViewById(R.id.textViewDropshipKeterangan);

                String alamatLengkap = "";
                // A "delivery" kurir shows the phone number and the map location instead of the
                // postal address, plus the weight and the Intent's rate. Other couriers show the
                // full address and hide the weight line.
                if (kurir.toLowerCase().equals("delivery")){
                    alamatLengkap = telepon + "\n" + lokasi;
                    textViewBerat.setText("Berat "+weight+" gram");
                    textViewShipment.setText(rupiah.toRupiah(ongkir_price));
                } else {
                    alamatLengkap = telepon+"\n"+alamat+"\n"+kecamatan+", "+kota+", "+provinsi+"\n"+kodepos;
                    textViewBerat.setVisibility(View.GONE);
                }

                textViewNama.setText(nama);
                textViewAlamat.setText(alamatLengkap);
                textViewKeterangan.setText(keterangan);

                // Only a dropship value of "1" shows the sender name and note block.
                if (dropship.equals("1")){
                    layoutDropship.setVisibility(View.VISIBLE);
                    textViewDropshipNama.setText(dropship_nama);
                    textViewDropshipKeterangan.setText(dropship_keterangan);
                }

                textViewShipment = (TextView) viewTotal.findViewById(R.id.textViewShipment);
                textViewShipmentName = (TextView) viewTotal.findViewById(R.id.textViewShipmentName);

                TextView textViewKodePembayaran = (TextView) viewTotal.findViewById(R.id.textViewKodePembayaran);
                if (dataPref.getKodePembayaran() == 1){
                    textViewKodePembayaran.setVisibility(View.VISIBLE);
                } else {
                    textViewKodePembayaran.setVisibility(View.GONE);
                }

                // For "delivery" the shipment label adds the distance, so with jarak "4" it reads
                // like "Delivery (4 km)"; for other couriers the label is hidden.
                String nama_ongkir = ongkir_name;
                if (ongkir_name.toLowerCase().equals("delivery")){
                    nama_ongkir = ongkir_name + " ("+jarak+" km)";

                    textViewShipmentName.setText(nama_ongkir);

                    textViewShipmentName.setVisibility(View.VISIBLE);
                }else {
                    textViewShipmentName.setVisibility(View.GONE);
                }

                // Totals are written before the footer is attached, using the text views bound
                // just above.
                updateTotal();

                listViewKeranjang.addFooterView(viewTotal);

                // The address header and the weight line appear only when the jenis setting is 0
                // and weight is not "0"; otherwise only the footer is added.
                if (dataPref.getJenis() == 0 && !weight.equals("0")){
                    textViewBerat.setVisibility(View.VISIBLE);
                    layoutShipment.setVisibility(View.VISIBLE);

                    listViewKeranjang.addHeaderView(viewAlamat);
                }else {
                    textViewBerat.setVisibility(View.GONE);
                    layoutShipment.setVisibility(View.GONE);
                }

                KeranjangMultiNewAdapter keranjangMultiNewAdapter = new KeranjangMultiNewAdapter(OrderActivity.this, barangItems);
                listViewKeranjang.setAdapter(keranjangMultiNewAdapter);

            }else Toast.makeText(OrderActivity.this, "KOSONG", Toast.LENGTH_LONG).show();

        } catch (JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Records a chosen rate for one group. Each item whose idpengiriman equals the given id gets
     * the price, name and group weight, and its option list is cleared. Then the shipping total is
     * recomputed. The items are changed in place and copied into a new cart object with the same
     * keys.
     */
    public void updateShipment(String idPengiriman, String harga, String nama, String berat_total){
        JSONObject newCart = new JSONObject();
        try {
            Iterator<String> pengiriman = cartJsonMulti.keys();

            while(pengiriman.hasNext()){
                String keyPengiriman = pengiriman.next();

                JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                JSONObject cartItemNew = new JSONObject();

                Iterator<String> kategori = itemPengiriman.keys();
                while (kategori.hasNext()) {
                    String produk = kategori.next();
                    JSONObject isi = itemPengiriman.getJSONObject(produk);

                    if (isi.get("idpengiriman").equals(idPengiriman)){
                        isi.put("ongkir_price", harga);
                        isi.put("ongkir_name", nama);
                        isi.put("berat_total", berat_total);
                        isi.put("pengiriman", "");
                    }

                    cartItemNew.put(produk, isi);
                }

                newCart.put(keyPengiriman, cartItemNew);
            }
            cartJsonMulti = newCart;

            updateShipmentPrice();

        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Sums one rate per group into ongkir_total and writes it to the footer. It then recomputes
     * the total and rebuilds the payment choices, since a new rate can change the results of
     * isShipmentSelected and isCOD.
     */
    public void updateShipmentPrice(){

        try {
            Iterator<String> pengiriman = cartJsonMulti.keys();
            ongkir_total = 0;

            while(pengiriman.hasNext()){
                String keyPengiriman = pengiriman.next();

                JSONObject isi = cartJsonMulti.getJSONObject(keyPengiriman);

                int ongkir_item = 0;

                Iterator<String> produk = isi.keys();

                while (produk.hasNext()) {

                    JSONObject item = isi.getJSONObject(produk.next());

                    // Every item in a group carries the same chosen rate, so only the last one
                    // read counts and each group is charged once, not once per item. Two groups
                    // priced 10000 and 15000 give ongkir_total 25000. A group still without a
                    // chosen rate adds nothing.
                    ongkir_item = Integer.parseInt(item.optString("ongkir_price", "0"));
                }

                ongkir_total = ongkir_total + ongkir_item;
            }

            textViewShipment.setText(rupiah.toRupiah(ongkir_total+""));
            updateTotal();
            setPembayaran();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Works out diskon from the voucher against the current barang_total and ongkir_total. The
     * minimum is compared with goods only, and a maksimal of "0" means there is no cap.
     */
    public void updateDiskon(){

        diskon = 0;
        if(idvoucher.equals("") || idvoucher.equals(" ") || idvoucher.equals(null)){

        } else {
            // Type "1" is a percentage of goods using integer division. For example, 200000 at 10%
            // is 20000, cut to 15000 when maksimal is 15000.
            if (jenisvoucher.equals("1")){

                if (barang_total >= Integer.parseInt(minimalvoucher)){
                    jenisdiskon = "Diskon "+besarvoucher+"%";
                    diskon = (barang_total * Integer.parseInt(besarvoucher)) / 100;

                    if (!maksimalvoucher.equals("0")){
                        jenisdiskon += " maksimal "+rupiah.toRupiah(maksimalvoucher);
                        if (diskon > Integer.parseInt(maksimalvoucher)){
                            diskon = Integer.parseInt(maksimalvoucher);
                        }
                    }

                    isDiskon = true;
                } else {
                    isDiskon = false;
                }

            } else if (jenisvoucher.equals("2")){

                // Type "2" is a fixed amount, applied once the goods total reaches the minimum.
                if (barang_total >= Integer.parseInt(minimalvoucher)){
                    jenisdiskon = "Diskon "+rupiah.toRupiah(String.valueOf(Integer.parseInt(besarvoucher)));
                    diskon = Integer.parseInt(besarvoucher);

                    isDiskon = true;
                } else {
                    isDiskon = false;
                }

            } else if (jenisvoucher.equals("3")){

                // Type "3" takes the whole shipping total as the discount, capped by maksimal, so
                // ongkir_total 30000 with maksimal 20000 gives 20000. Because it reads
                // ongkir_total, it is current only after updateShipmentPrice has run.
                if (barang_total >= Integer.parseInt(minimalvoucher)) {
                    jenisdiskon = "Diskon gratis ongkir";
                    diskon = ongkir_total;

                    if (!maksimalvoucher.equals("0")) {
                        jenisdiskon = jenisdiskon + " (maksimal "+rupiah.toRupiah(maksimalvoucher)+")";
                        if (diskon > Integer.parseInt(maksimalvoucher)) {
                            diskon = Integer.parseInt(maksimalvoucher);
                        }
                    }

                    isDiskon = true;
                } else {
                    isDiskon = false;
                }

            }
        }

        // Fills the discount row with the voucher label and the amount prefixed "Rp -" and
        // formatted by toRibuan.
        if (isDiskon){
            layoutDiskon.setVisibility(View.VISIBLE);

            textViewNamaDiskon.setText(jenisdiskon);
            textViewDiskon.setText("Rp -"+rupiah.toRibuan(String.valueOf(diskon)));
        }

    }

    /**
     * The grand total is goods + shipping + COD fee − discount, so 200000 + 25000 + 0 − 15000
     * gives 210000. updateDiskon runs first because the minimum check and type "3" vouchers read
     * the current sums.
     */
    public void updateTotal(){

        updateDiskon();

        order_total = barang_total + ongkir_total + biayaLayanan - diskon;

        textViewTotal.setText(rupiah.toRupiah(order_total+""));
    }

    /**
     * For "delivery" or "e" this is always true. Otherwise it is false if any item has no
     * ongkir_price (missing or JSON null) or still has the name "- Pilih Pengiriman -".
     */
    public boolean isShipmentSelected(){
        // Mengecek apakah pengiriman sudah dipilih semua

        boolean isOke = true;

        if (ongkir_name.toLowerCase().equals("delivery") || ongkir_name.toLowerCase().equals("e")){

        } else {
            try {

                Iterator<String> pengiriman = cartJsonMulti.keys();

                while (pengiriman.hasNext()) {
                    String keyPengiriman = pengiriman.next();

                    JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                    Iterator<String> kategori = itemPengiriman.keys();
                    while (kategori.hasNext()) {
                        JSONObject isi = itemPengiriman.getJSONObject(kategori.next());

                        if (isi.isNull("ongkir_price") || isi.getString("ongkir_name").equals("- Pilih Pengiriman -")){
                            isOke = false;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isOke;
    }

    /**
     * For "delivery" the result follows the getCod setting alone. Otherwise each item needs a
     * chosen rate whose ongkir_name contains "COD", "BAYAR DI TEMPAT" or "CASH ON DELIVERY"
     * (case-sensitive). The cart may also hold only one group, and barang_total must lie between
     * getCodMin and getCodMax inclusive. Two groups fail even if both use a COD rate.
     */
    public boolean isCOD(){
        // Mengecek apakah varian pengiriman mendukung/ kategori produk memiliki varian pengiriman COD

        boolean isOke = true;
        int jumlah = 0;

        if (ongkir_name.toLowerCase().equals("delivery")){

            if (dataPref.getCod() == 1){
                return isOke;
            }else {
                isOke = false;
            }

        } else {
            try {

                Iterator<String> pengiriman = cartJsonMulti.keys();

                while (pengiriman.hasNext()) {
                    String keyPengiriman = pengiriman.next();

                    JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                    Iterator<String> kategori = itemPengiriman.keys();

                    while (kategori.hasNext()) {
                        JSONObject isi = itemPengiriman.getJSONObject(kategori.next());

                        if (!isi.isNull("ongkir_price") && (isi.getString("ongkir_name").contains("COD") ||
                                isi.getString("ongkir_name").contains("BAYAR DI TEMPAT") ||
                                isi.getString("ongkir_name").contains("CASH ON DELIVERY"))){

                        } else {
                            isOke = false;
                        }
                    }

                    // jumlah counts groups, not items.
                    jumlah += 1;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jumlah > 1){
                isOke = false;
            }

            if (barang_total <= dataPref.getCodMax() && barang_total >= dataPref.getCodMin()){
                return isOke;
            } else {
                isOke = false;
            }
        }

        return isOke;
    }

    /**
     * Stores the rate options for one group as a JSON array string in the pengiriman field of each
     * matching item. It then redraws the list so getBarang passes that string on to the items.
     */
    public void setShipment(String idpengiriman, String pengiriman){
        JSONObject newCart = new JSONObject();
        try {
            Iterator<String> pengirimanItem = cartJsonMulti.keys();

            while(pengirimanItem.hasNext()){
                String keyPengiriman = pengirimanItem.next();

                JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                JSONObject cartItemNew = new JSONObject();

                Iterator<String> kategori = itemPengiriman.keys();
                while (kategori.hasNext()) {
                    String produk = kategori.next();
                    JSONObject isi = itemPengiriman.getJSONObject(produk);

                    if (isi.get("idpengiriman").equals(idpengiriman)){
                        isi.put("pengiriman", pengiriman);
                    }

                    cartItemNew.put(produk, isi);
                }

                newCart.put(keyPengiriman, cartItemNew);
            }
            cartJsonMulti = newCart;

        }catch (JSONException ex){
            ex.printStackTrace();
        }

        // Each call rebuilds the whole list with one header and footer. GetShipment calls this once
        // per group.
        getBarang();
    }

    /**
     * Builds one rate request per group, holding its key as idpengiriman, its total weight and the
     * destination subdistrict, then starts GetShipment. setShipment matches the response keys
     * against each item's idpengiriman, so group keys must equal those values for the options to
     * land.
     */
    public void loadShipment(){
        try {
            if (cart.getJumlahBarang() > 0){
                ongkirJson = new JSONArray();

                Iterator<String> pengiriman = cartJsonMulti.keys();

                while(pengiriman.hasNext()){
                    String keyPengiriman = pengiriman.next();

                    JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                    int beratTotal = 0;

                    Iterator<String> kategori = itemPengiriman.keys();

                    while (kategori.hasNext()) {
                        JSONObject isi = itemPengiriman.getJSONObject(kategori.next());

                        beratTotal = beratTotal + ( Integer.parseInt(isi.getString("berat")) * Integer.parseInt(isi.getString("qty")) );
                    }

                    JSONObject keyOngkir = new JSONObject();
                    keyOngkir.put("idpengiriman", keyPengiriman);
                    keyOngkir.put("weight", beratTotal);
                    keyOngkir.put("subdistrict_id", destination);

                    ongkirJson.put(keyOngkir);
                }

                new GetShipment(ongkirJson.toString()).execute();
            }else Toast.makeText(OrderActivity.this, "KOSONG", Toast.LENGTH_LONG).show();

        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Applies the Intent's single rate, name and weight to every item of every group, clears any
     * option list, then recomputes shipping. Each group is charged that rate once, so ongkir_price
     * 12000 over two groups makes ongkir_total 24000.
     */
    public void updateShipmentOther(){
        JSONObject newCart = new JSONObject();
        try {
            Iterator<String> pengiriman = cartJsonMulti.keys();

            while(pengiriman.hasNext()){
                String keyPengiriman = pengiriman.next();

                JSONObject itemPengiriman = cartJsonMulti.getJSONObject(keyPengiriman);

                JSONObject cartItemNew = new JSONObject();

                Iterator<String> kategori = itemPengiriman.keys();
                while (kategori.hasNext()) {
                    String produk = kategori.next();
                    JSONObject isi = itemPengiriman.getJSONObject(produk);

                        isi.put("ongkir_price", ongkir_price);
                        isi.put("ongkir_name", ongkir_name);
                        isi.put("berat_total", weight);
                        isi.put("pengiriman", "");

                    cartItemNew.put(produk, isi);
                }

                newCart.put(keyPengiriman, cartItemNew);
            }
            cartJsonMulti = newCart;

            updateShipmentPrice();

        }catch (JSONException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only the Up button is acted on, but the method reports every item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }

        return true;
    }

    /**
     * Refreshes the balance each time the screen resumes. On the first start this request runs in
     * addition to the one onCreate starts when saldo is enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        new GetData().execute();
    }

    /**
     * Fetches the member record and stores its saldo string for the process button's balance
     * check. A null result or any failure leaves saldo unchanged and the label at its loading
     * text.
     */
    class GetData extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            textViewSaldo.setText("Memuat saldo");
            super.onPreExecute();
        }

        protected JSONObject doInBackground(String... args) {

            try {

                HashMap<String, String> params = new HashMap<>();
                params.put("username", dataPref.getUsername());
                params.put("email", dataPref.getMemberEmail());
                params.put("kode", dataPref.getMemberKode());

                JSONObject json = jsonParser.makeHttpRequest(
                        Config.URL_MEMBER_GET_DATA, "POST", params);

                if (json!=null){
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(JSONObject json) {

            if (json != null){

                try {

                    int success = json.getInt("success");
                    // message is read before success is checked, so a response without it throws
                    // and the balance is not updated.
                    json.getString("message");

                    if (success==1){

                        saldo = json.getString("saldo");

                        Rupiah rupiah = new Rupiah();

                        textViewSaldo.setText(rupiah.toRupiah(saldo));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the order with the cart snapshot in data, the address and courier values, the computed
     * ongkir_total, the voucher id, and the saldo and cod flags. The click handler must set data,
     * useSaldo and useCOD before execute.
     */
    class SendOrder extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Non-cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(OrderActivity.this);
            progressDialog.setMessage("Memproses pesanan.");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected JSONObject doInBackground(String... args) {

            try {

                HashMap<String, String> params = new HashMap<>();
                params.put("username", dataPref.getUsername());
                params.put("data", data);
                params.put("nama", nama);
                params.put("telepon", telepon);
                params.put("alamat", alamat);
                params.put("provinsi", provinsi);
                params.put("kota", kota);
                params.put("kecamatan", kecamatan);
                params.put("kodepos", kodepos);
                params.put("destination", destination);
                params.put("keterangan", keterangan);
                params.put("weight", weight);
                params.put("kurir", kurir);
                params.put("ongkir", String.valueOf(ongkir_total));
                params.put("latitude", latitude);
                params.put("longitude", longitude);
                params.put("lokasi", lokasi);
                params.put("jarak", jarak);
                params.put("idvoucher", idvoucher);
                params.put("email", dataPref.getMemberEmail());
                params.put("kode", dataPref.getMemberKode());
                params.put("dropship", dropship);
                params.put("dropship_nama", dropship_nama);
                params.put("dropship_keterangan", dropship_keterangan);
                params.put("saldo", String.valueOf(useSaldo));

                if (useCOD){
                    params.put("cod", "1");
                } else {
                    params.put("cod", "0");
                }

                JSONObject json = jsonParser.makeHttpRequest(
                        Config.URL_SUBMIT_ORDER, "POST", params);

                if (json!=null){
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(JSONObject json) {

            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            if (json != null){

                try {

                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if (success == 1){

                        // On success both cart JSON stores are set to null, the order code is
                        // saved with setKode, and the detail screen opens in a cleared new task,
                        // so Back does not return here.
                        cart.setCartJson(null);
                        cart.setCartJsonMulti(null);

                        String messagepesanan = json.getString("messagepesanan");
                        String kodepesanan = json.getString("kodepesanan");
                        String totalbayar = json.getString("totalbayar");
                        kurir = json.getString("kurir");

                        dataPref.setKode(kodepesanan);

                        Intent intent = new Intent(OrderActivity.this, PesananDetailActivity.class);
                        intent.putExtra("pesanan", true);
                        intent.putExtra("to_home", true);
                        intent.putExtra("messagepesanan", messagepesanan);
                        intent.putExtra("kodepesanan", kodepesanan);
                        intent.putExtra("message", "");
                        intent.putExtra("totalbayar", totalbayar);
                        intent.putExtra("kurir", kurir);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {

                        Toast.makeText(OrderActivity.this, message, Toast.LENGTH_LONG).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With no response at all the cart is left as it was, and the user is asked to
                // press the button again.
                Toast.makeText(OrderActivity.this, "Tap tombol PROSES PESANAN kembali", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches rate options for all groups in one request; the constructor takes the JSON array
     * string built by loadShipment.
     */
    class GetShipment extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();

        int success = 0;
        View view;
        ProgressDialog progressDialog;
        ArrayList<ShipmentItem> shipmentItems;
        String pengiriman;

        protected GetShipment(String pengiriman){
            this.pengiriman = pengiriman;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(OrderActivity.this);
            progressDialog.setMessage("Memuat ongkir.");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected JSONObject doInBackground(String... args) {

            try {

                HashMap<String, String> params = new HashMap<>();
                params.put("username", dataPref.getUsername());
                params.put("email", dataPref.getMemberEmail());
                params.put("kode", dataPref.getMemberKode());
                params.put("versi", Config.NEW_VERSION);
                params.put("pengiriman", pengiriman);
                params.put("order_version", Config.VALUE_VERSION_ORDER);

                JSONObject json = jsonParser.makeHttpRequest(
                        Config.URL_GET_SHIPMENT, "POST", params);

                if (json!=null){
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * On success, shipment maps each group id to an array of options, and setShipment is
         * called once per id. A null result shows the generic error toast, and a response whose
         * success is not 1 changes nothing.
         */
        protected void onPostExecute(JSONObject json) {

            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            if (json != null){

                try {

                    success = json.getInt("success");

                    if (success == 1){

                        shipmentItems = new ArrayList<ShipmentItem>();

                        JSONObject shipment = json.getJSONObject("shipment");

                        Iterator<String> pengirimanItem = shipment.keys();

                        while (pengirimanItem.hasNext()) {
                            String idPengiriman = pengirimanItem.next();
                            JSONArray jsonArray = shipment.getJSONArray(idPengiriman);

                            setShipment(idPengiriman, jsonArray.toString());

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                showToast.ToastError();
            }
        }
    }

}
