/*
 * Provides fixtures for OrderActivity tests under Robolectric. Shared preferences hold the member
 * and the store settings, the cart is written as JSON through Cart, and a single Intent collects
 * extras before start() launches the activity with it. Because order and voucher both write into
 * that one intent, a test finishes setting extras before calling start. The static helpers then
 * drive the running screen: they pick a spinner position, tap the order button and idle the main
 * looper until a toast or a started activity appears.
 */
package com.obbedor.onlineshop.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.app.DataPref;
import com.obbedor.onlineshop.helper.Cart;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Sets up a signed-in member, the store's settings, a cart and the intent the cart screen sends. */
abstract class OrderTestBase {

    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences pref = context.getSharedPreferences(DataPref.PREF_NAME, Context.MODE_PRIVATE);
    /**
     * Shared by order, voucher and start; an extra put later overwrites an earlier one with the
     * same key.
     */
    Intent intent = new Intent(context, OrderActivity.class);

    void login() {
        pref.edit().putString(Config.TAG_USERNAME, "tokobudi")
                .putString(Config.TAG_MEMBER_EMAIL, "sari@example.com")
                .putString(Config.TAG_MEMBER_KODE, "M-1001").apply();
    }

    void setting(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    /** Groups as {"idpengiriman": [[harga, berat, qty], ...]}; every value a string, as the cart keeps it. */
    void cart(String... groups) throws Exception {
        // The outer keys are group numbers and the inner keys are item ids, so each item is
        // reachable as cart[group][id].
        JSONObject cart = new JSONObject();
        for (int g = 0; g < groups.length; g++) {
            JSONObject group = new JSONObject();
            String[] items = groups[g].split(";");
            for (int i = 0; i < items.length; i++) {
                // "25000x3@500" splits on x or @ into harga 25000, qty 3 and berat 500; an entry
                // with fewer than three parts throws ArrayIndexOutOfBoundsException.
                String[] v = items[i].split("x|@");
                JSONObject item = new JSONObject();
                // Ids such as B01 (group 0, item 1) are unique across the whole cart and also key
                // the item inside its group.
                item.put("idbarang", "B" + g + i);
                item.put("variasi_id", "0");
                // Group index g gets shipping id and cart key g+1, so the first group is "1".
                item.put("idpengiriman", String.valueOf(g + 1));
                item.put("kota", "Kota " + (g + 1));
                item.put("nama", "Barang " + g + i);
                item.put("harga", v[0]);
                item.put("qty", v[1]);
                item.put("berat", v[2]);
                item.put("gambar", "b.jpg");
                group.put("B" + g + i, item);
            }
            cart.put(String.valueOf(g + 1), group);
        }
        new Cart(context).setCartJsonMulti(cart.toString());
    }

    /** The extras the cart screen sends: an order by ongkirName, without voucher or dropship. */
    Intent order(String ongkirName, String ongkirPrice, String weight) {
        return intent.putExtra("ongkir_name", ongkirName).putExtra("ongkir_price", ongkirPrice)
                .putExtra("kurir", ongkirName).putExtra("weight", weight).putExtra("jarak", "4")
                .putExtra("nama", "Sari").putExtra("telepon", "0812345678").putExtra("alamat", "Jl. Mawar 5")
                .putExtra("kecamatan", "Coblong").putExtra("kota", "Bandung").putExtra("provinsi", "Jawa Barat")
                .putExtra("kodepos", "40132").putExtra("destination", "2101").putExtra("keterangan", "")
                .putExtra("lokasi", "Dekat masjid").putExtra("latitude", "-6.9").putExtra("longitude", "107.6")
                .putExtra("idvoucher", "").putExtra("dropship", "0");
    }

    Intent voucher(String jenis, String besar, String minimal, String maksimal) {
        // Overrides the empty idvoucher that order sets, so call it after order; a later order
        // would reset the voucher id to empty.
        return intent.putExtra("idvoucher", "V1").putExtra("jenisvoucher", jenis).putExtra("besarvoucher", besar)
                .putExtra("minimal", minimal).putExtra("maksimal", maksimal);
    }

    OrderActivity start() {
        // setup() takes the activity through create, start and resume, so work its onCreate starts
        // is already under way on return.
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** Runs the main looper, where AsyncTask results land, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds with a 50 ms sleep allow roughly 20 seconds before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Picks the payment method and taps the order button; the screen opened, or null after a toast. */
    static Intent placeOrder(OrderActivity activity, int payment) throws Exception {
        select(activity.spinnerMetodePembayaran, payment);
        activity.buttonProcess.performClick();
        // Peeking leaves the started intent queued so the next line can consume it; if only a
        // toast appeared, that call returns null.
        waitUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Calls the listener directly, passing the position as both position and id, so the screen
        // reacts now; the idle then runs anything it posted.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String payments(OrderActivity activity) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < activity.spinnerMetodePembayaran.getCount(); i++) {
            // Joins ids with single spaces, so three methods give "a b c"; this reads paymentItems
            // at every spinner position.
            ids.append(i == 0 ? "" : " ").append(activity.paymentItems.get(i).getPaymentID());
        }
        return ids.toString();
    }
}
