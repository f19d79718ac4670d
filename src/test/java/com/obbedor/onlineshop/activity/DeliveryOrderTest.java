/*
 * Robolectric tests of OrderActivity for orders whose shipping fee is set up front, such as
 * "delivery", and of the screen's handling of a signed-out member, an empty cart, the up arrow and
 * the status bar colour. Each test writes preferences, the cart, the order and, in some cases, a
 * voucher through OrderTestBase helpers, then calls start(), which opens a new activity reading
 * them.
 */
package com.obbedor.onlineshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.model.BarangItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * Values written earlier in a test stay in place for its later start() calls, so a test can change
 * a single setting between two starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderTest extends OrderTestBase {

    @Test
    public void deliveryOrderShowsAddressItemsFeeAndTotal() throws Exception {
        login();
        setting(Config.TAG_SALDO, 1);
        setting(Config.TAG_COD, 1);
        cart("25000x3@500;50000x1@250");
        order("delivery", "20000", "1750");

        OrderActivity activity = start();

        TextView alamat = (TextView) activity.viewAlamat.findViewById(R.id.textViewAlamat);
        assertEquals("0812345678\nDekat masjid", alamat.getText().toString());
        assertEquals(1, activity.listViewKeranjang.getHeaderViewsCount());
        assertEquals(1, activity.listViewKeranjang.getFooterViewsCount());
        // Position 0 is the header, so position 1 is the first item: its hargaTotal is 3 x 25000
        // and its beratTotal is the group's 3 x 500 + 250 grams.
        BarangItem first = (BarangItem) activity.listViewKeranjang.getItemAtPosition(1);
        assertEquals("75000", first.getHargaTotal());
        assertEquals("1750", first.getBeratTotal());
        assertEquals("Berat 1750 gram", activity.textViewBerat.getText().toString());
        assertEquals("delivery (4 km)", activity.textViewShipmentName.getText().toString());
        assertEquals("Rp 20.000", activity.textViewShipment.getText().toString());
        // 75000 + 50000 of goods plus the 20000 fee gives 145000; with TAG_SALDO and TAG_COD both
        // set to 1, all three methods are offered.
        assertEquals("Rp 145.000", activity.textViewTotal.getText().toString());
        assertEquals("saldo transfer cod", payments(activity));
    }

    @Test
    public void paymentMethodsFollowStoreSettings() throws Exception {
        login();
        cart("25000x1@500");
        order("e", "9000", "500");
        assertEquals("transfer", payments(start()));

        setting(Config.TAG_COD, 1);
        order("delivery", "9000", "500");
        // The second start has TAG_COD set and a delivery order, and offers cod after transfer.
        assertEquals("transfer cod", payments(start()));
    }

    @Test
    public void codAddsStorePercentageOfGoodsAsServiceFee() throws Exception {
        login();
        setting(Config.TAG_COD, 1);
        setting(Config.TAG_COD_BIAYA, 3);
        cart("25000x3@500");
        order("delivery", "20000", "1500");
        voucher("2", "10000", "0", "0");
        OrderActivity activity = start();

        // Saldo is off, so position 1 is cod. The fee is 3% of the goods, 75000 x 3 / 100 = 2250.
        // The total is 75000 + 20000 - 10000 for the voucher, which is 85000, plus 2250 for 87250.
        select(activity.spinnerMetodePembayaran, 1);
        assertEquals(View.VISIBLE, activity.layoutBiayaLayanan.getVisibility());
        assertEquals("Rp 2.250", activity.textViewBiayaLayanan.getText().toString());
        assertEquals("Rp 87.250", activity.textViewTotal.getText().toString());

        select(activity.spinnerMetodePembayaran, 0);
        assertEquals(View.GONE, activity.layoutBiayaLayanan.getVisibility());
        assertEquals("Rp 85.000", activity.textViewTotal.getText().toString());
    }

    @Test
    public void codFeeDropsTheFraction() throws Exception {
        login();
        setting(Config.TAG_COD, 1);
        setting(Config.TAG_COD_BIAYA, 3);
        cart("99999x1@500");
        order("delivery", "0", "500");
        OrderActivity activity = start();

        select(activity.spinnerMetodePembayaran, 1);
        // 99999 x 3 / 100 = 2999.97, and the shown fee is 2999, so the fraction is dropped and not
        // rounded.
        assertEquals("Rp 2.999", activity.textViewBiayaLayanan.getText().toString());
    }

    @Test
    public void voucherKinds() throws Exception {
        login();
        cart("100000x2@500");
        order("delivery", "20000", "1000");
        // Judging by the results, the voucher arguments act as kind, amount, minimum goods and
        // cap. 10% of the 200000 of goods gives -20000, so the total is 200000 + 20000 - 20000 =
        // 200000.
        voucher("1", "10", "0", "0");
        assertDiskon("Diskon 10%", "Rp -20.000", "Rp 200.000");
        voucher("1", "10", "150000", "15000");
        assertDiskon("Diskon 10% maksimal Rp 15.000", "Rp -15.000", "Rp 205.000");
        // A minimum equal to the goods total still applies the voucher, while 200001 below removes
        // it.
        voucher("2", "30000", "200000", "0");
        assertDiskon("Diskon Rp 30.000", "Rp -30.000", "Rp 190.000");
        voucher("3", "0", "0", "0");
        // Kind 3 takes off the whole 20000 fee, or at most the cap of 15000 when one is given.
        assertDiskon("Diskon gratis ongkir", "Rp -20.000", "Rp 200.000");
        voucher("3", "0", "0", "15000");
        assertDiskon("Diskon gratis ongkir (maksimal Rp 15.000)", "Rp -15.000", "Rp 205.000");

        voucher("2", "30000", "200001", "0");
        OrderActivity belowMinimum = start();
        assertEquals(View.GONE, belowMinimum.layoutDiskon.getVisibility());
        assertEquals("Rp 220.000", belowMinimum.textViewTotal.getText().toString());
    }

    @Test
    public void notSignedInOpensLoginAndCloses() throws Exception {
        cart("25000x1@500");
        order("delivery", "9000", "500");
        OrderActivity activity = start();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The signed-out member is sent to LoginActivity with the int extra "to" set to 2, and the
        // order screen finishes itself.
        assertEquals(2, login.getIntExtra("to", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyCartSaysSoAndCloses() throws Exception {
        login();
        // No cart is built, so the screen shows the "KOSONG" toast and finishes.
        order("jne", null, "0");
        OrderActivity activity = start();

        assertEquals("KOSONG", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upArrowClosesScreen() throws Exception {
        login();
        cart("25000x1@500");
        order("delivery", "9000", "500");
        OrderActivity activity = start();

        // Calls the item handler directly, just as a tap on the action bar's up arrow would.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statusBarIsStoreColourDarkenedTo70Percent() throws Exception {
        login();
        pref.edit().putString(Config.TAG_COLOR, "#C8C8C8").apply();
        cart("25000x1@500");
        order("delivery", "9000", "500");
        // Each RGB channel is multiplied by 0.7: 0xC8 is 200, and 200 x 0.7 = 140, which is 0x8C.
        // The alpha stays fully opaque.
        assertEquals(0xFF8C8C8C, start().getWindow().getStatusBarColor());
    }

    /**
     * Opens a new screen with the current voucher and checks the discount row's label, its amount
     * and the total.
     */
    void assertDiskon(String nama, String diskon, String total) {
        OrderActivity activity = start();
        assertEquals(View.VISIBLE, activity.layoutDiskon.getVisibility());
        assertEquals(nama, activity.textViewNamaDiskon.getText().toString());
        assertEquals(diskon, activity.textViewDiskon.getText().toString());
        assertEquals(total, activity.textViewTotal.getText().toString());
    }
}
