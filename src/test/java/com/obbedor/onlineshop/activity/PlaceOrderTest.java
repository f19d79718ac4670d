/*
 * Tests placing an order from OrderActivity against a server the activity reaches over the
 * network. They check the balance shown, the detail screen opened, the cart, the saved order code,
 * and the toasts for refused, unaffordable and unanswered orders. Every test starts from the same
 * delivery order: member M-1001 signed in, balance payment switched on, ITEMS in the cart and
 * 20000 shipping. Goods come to 3×25000 + 50000 = 125000 and weight to 3×500 + 250 = 1750, so the
 * expected total is 145000.
 */
package com.obbedor.onlineshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.app.DataPref;
import com.obbedor.onlineshop.helper.Cart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

/** Against the shop server stand-in (stubs/shop_server.py), which build/test.sh starts. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest extends OrderTestBase {

    /** Rp 125.000 of goods in one group; placing an order empties the cart, so a second order refills it. */
    static final String ITEMS = "25000x3@500;50000x1@250";

    /**
     * Expected both when the balance is below the total and when it was never loaded.
     */
    static final String SALDO_KURANG = "Saldo tidak mencukupi, silakan isi ulang atau gunakan metode pembayaran lain";

    @Before
    public void deliveryOrder() throws Exception {
        login();
        setting(Config.TAG_SALDO, 1);
        cart(ITEMS);
        order("delivery", "20000", "1750");
    }

    /**
     * Sets the member before the activity reads it, then waits until the balance text starts with
     * Rp, which shows the balance request has answered.
     */
    OrderActivity openDelivery(String email, String kode) throws Exception {
        pref.edit().putString(Config.TAG_MEMBER_EMAIL, email).putString(Config.TAG_MEMBER_KODE, kode).apply();
        final OrderActivity activity = start();
        waitUntil(() -> activity.textViewSaldo.getText().toString().startsWith("Rp"));
        return activity;
    }

    @Test
    public void balanceFromServerShows() throws Exception {
        OrderActivity activity = openDelivery("andi@example.com", "M-1002");
        assertEquals("Rp 10.000", activity.textViewSaldo.getText().toString());
    }

    @Test
    public void placedOrderClearsCartKeepsCodeAndOpensDetail() throws Exception {
        // Position 0 pays from the balance (see orderPaidWithBalance); position 1 is a different
        // method.
        Intent detail = placeOrder(openDelivery("sari@example.com", "M-1001"), 1);

        assertEquals(PesananDetailActivity.class.getName(), detail.getComponent().getClassName());
        String kode = detail.getStringExtra("kodepesanan");
        // 125000 of goods plus 20000 shipping, with no voucher.
        assertEquals("145000", detail.getStringExtra("totalbayar"));
        assertEquals("delivery", detail.getStringExtra("kurir"));
        assertEquals(0, new Cart(context).getJumlahBarang());
        // The order code stays in preferences, and the member code survives the cart being
        // emptied.
        assertEquals(kode, pref.getString(Config.ORDER_KODE, null));
        assertEquals("M-1001", new DataPref(context).getMemberKode());

        PesananDetailActivity shown = Robolectric.buildActivity(PesananDetailActivity.class, detail).setup().get();
        assertEquals(kode, text(shown, R.id.textViewKodePesanan));
        assertEquals(detail.getStringExtra("messagepesanan"), text(shown, R.id.textViewMessage));
        // The detail screen formats the same amount with a dot separator: 145000 becomes Rp
        // 145.000.
        assertEquals("Rp 145.000", text(shown, R.id.textViewTotalBayar));
        assertEquals("delivery", text(shown, R.id.textViewKurir));
    }

    @Test
    public void orderPaidWithBalance() throws Exception {
        Intent detail = placeOrder(openDelivery("sari@example.com", "M-1001"), 0);
        assertEquals("Pesanan " + detail.getStringExtra("kodepesanan") + " telah dibayar dengan saldo.",
                detail.getStringExtra("messagepesanan"));
    }

    @Test
    public void amountDueAndBalanceChargeEqualCheckoutTotalWithEachVoucherAndCod() throws Exception {
        setting(Config.TAG_COD, 1);
        setting(Config.TAG_COD_BIAYA, 2);
        // Each row is id, jenis, besar, minimal and maksimal; the last four go to voucher, then
        // the id replaces V1.
        String[][] vouchers = {{"DISKON10", "1", "10", "0", "0"}, {"POTONG15RB", "2", "15000", "100000", "0"},
                {"GRATISONGKIR", "3", "0", "50000", "15000"}};
        for (String[] v : vouchers) {
            voucher(v[1], v[2], v[3], v[4]).putExtra("idvoucher", v[0]);
            for (int payment : new int[] {0, 2}) {
                // Refilled on every round because a placed order empties the cart.
                cart(ITEMS);
                OrderActivity activity = openDelivery("sari@example.com", "M-1001");
                int saldo = rupiah(activity.textViewSaldo);
                Intent detail = placeOrder(activity, payment);
                TextView total = activity.textViewTotal;
                PesananDetailActivity shown = Robolectric.buildActivity(PesananDetailActivity.class, detail).setup().get();
                // The order screen's total must equal the detail screen's; the voucher id and
                // payment position label any failure.
                assertEquals(v[0] + " " + payment, total.getText().toString(), text(shown, R.id.textViewTotalBayar));
                if (payment == 0) {
                    cart(ITEMS);
                    // Reopening reloads the balance, which must have dropped by exactly the shown
                    // total; the cart is refilled first so the screen has something to order.
                    assertEquals(saldo - rupiah(total), rupiah(openDelivery("sari@example.com", "M-1001").textViewSaldo));
                }
            }
        }
    }

    @Test
    public void balanceBelowTotalOrUnknownSendsNothing() throws Exception {
        // Member M-1002 has Rp 10.000, below the 145000 total.
        OrderActivity activity = openDelivery("andi@example.com", "M-1002");
        assertNull(placeOrder(activity, 0));
        assertEquals(SALDO_KURANG, ShadowToast.getTextOfLatestToast());

        // The server refuses the balance request, so the balance is never known.
        pref.edit().putString(Config.TAG_MEMBER_KODE, "M-0000").apply();
        // Without the reset, the wait in placeOrder would stop at once on the earlier toast.
        ShadowToast.reset();
        // Uses start rather than openDelivery because the balance never shows Rp, so that wait
        // would time out.
        assertNull(placeOrder(start(), 0));
        assertEquals(SALDO_KURANG, ShadowToast.getTextOfLatestToast());
        // Both items of ITEMS remain, so neither attempt emptied the cart.
        assertEquals(2, new Cart(context).getJumlahBarang());
    }

    @Test
    public void refusedOrderShowsServerMessageAndKeepsCart() throws Exception {
        // An empty phone number makes the server refuse the order, and its message becomes the
        // toast.
        intent.putExtra("telepon", "");
        OrderActivity activity = openDelivery("sari@example.com", "M-1001");
        assertNull(placeOrder(activity, 1));
        assertEquals("Nama dan telepon penerima wajib diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(2, new Cart(context).getJumlahBarang());
    }

    @Test
    public void noAnswerAsksToTapAgain() throws Exception {
        OrderActivity activity = openDelivery("sari@example.com", "M-1001");
        ProxySelector network = ProxySelector.getDefault();
        // An unresolvable proxy in the reserved .invalid domain makes requests that use the
        // default proxy selector fail after the screen has loaded.
        ProxySelector.setDefault(ProxySelector.of(InetSocketAddress.createUnresolved("offline.invalid", 80)));
        try {
            assertNull(placeOrder(activity, 1));
        } finally {
            // Restored even when the assertion fails, so later tests can still reach the server.
            ProxySelector.setDefault(network);
        }
        assertEquals("Tap tombol PROSES PESANAN kembali", ShadowToast.getTextOfLatestToast());
        assertEquals(2, new Cart(context).getJumlahBarang());
    }

    static int rupiah(TextView view) {
        // Keeps only the digits, so Rp 145.000 gives 145000.
        return Integer.parseInt(view.getText().toString().replaceAll("\\D", ""));
    }

    static String text(PesananDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
