/*
 * Robolectric tests of OrderActivity for a courier order. Before each test the member is signed in
 * and a jne order weighing 2050 g is prepared; each test then builds a cart in which every
 * argument is one shipping group, sets store options and opens the screen. Rate spinners are read
 * by drawing a row afresh from the list's wrapped adapter, so they show what the adapter remembers
 * for each group.
 */
package com.obbedor.onlineshop.activity;

import static org.junit.Assert.assertEquals;

import android.widget.HeaderViewListAdapter;
import android.widget.Spinner;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.helper.ShowToast;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

/** Courier orders against the shop server stand-in (stubs/shop_server.py), which build/test.sh starts. */
@RunWith(RobolectricTestRunner.class)
public class CourierOrderTest extends OrderTestBase {

    /**
     * Spinner positions of rates after the placeholder at 0, so REG is the first rate listed for a
     * group.
     */
    static final int REG = 1, YES = 2, COD = 3, KILAT_BAYAR_DI_TEMPAT = 4;

    @Before
    public void courierOrder() {
        login();
        order("jne", null, "2050");
    }

    OrderActivity open() throws Exception {
        final OrderActivity activity = start();
        // Waiting for the adapter means rows are read only once the list has been filled.
        waitUntil(() -> activity.listViewKeranjang.getAdapter() != null);
        return activity;
    }

    /** The rate choice on the first row of a group, as the list draws it. */
    static Spinner rates(OrderActivity activity, int row) {
        // The list carries a header and a footer, so its adapter is a HeaderViewListAdapter. row
        // counts positions in the wrapped adapter, which exclude the header, and a null
        // convertView makes a fresh row.
        HeaderViewListAdapter list = (HeaderViewListAdapter) activity.listViewKeranjang.getAdapter();
        return (Spinner) list.getWrappedAdapter().getView(row, null, activity.listViewKeranjang)
                .findViewById(R.id.spinnerPengiriman);
    }

    @Test
    public void opensWithEveryGroupsRatesFromOneRequest() throws Exception {
        // Group 1 weighs 2 x 500 + 250 = 1250 g and group 2 weighs 800 g, as the request entries
        // below show.
        cart("25000x2@500;10000x1@250", "40000x1@800");
        OrderActivity activity = open();

        // One entry per shipping group, holding its id, its total weight in grams and the
        // destination subdistrict.
        JSONArray request = activity.ongkirJson;
        assertEquals(2, request.length());
        assertEquals("{\"idpengiriman\":\"1\",\"weight\":1250,\"subdistrict_id\":\"2101\"}", request.get(0).toString());
        assertEquals("{\"idpengiriman\":\"2\",\"weight\":800,\"subdistrict_id\":\"2101\"}", request.get(1).toString());
        assertEquals(1, activity.listViewKeranjang.getHeaderViewsCount());
        assertEquals(1, activity.listViewKeranjang.getFooterViewsCount());

        Spinner first = rates(activity, 0);
        assertEquals(Config.TAG_DEFAULT_PENGIRIMAN, first.getItemAtPosition(0));
        assertEquals("REG Rp 18.000 (2-3 hari)", first.getItemAtPosition(REG));
        // Row 2 is the first row of the second group because the first group has two items. Row 1
        // is a non-first row, so its spinner has no adapter and a count of 0.
        assertEquals("REG Rp 9.000 (2-3 hari)", rates(activity, 2).getItemAtPosition(REG));
        assertEquals(0, rates(activity, 1).getCount());
    }

    @Test
    public void choosingEveryGroupsRateUpdatesTotalsPaymentsAndOrder() throws Exception {
        setting(Config.TAG_SALDO, 1);
        cart("25000x2@500;10000x1@250", "40000x1@800");
        OrderActivity activity = open();

        select(rates(activity, 0), REG);
        assertEquals("Rp 18.000", activity.textViewShipment.getText().toString());
        // The goods come to 2 x 25000 + 10000 + 40000 = 100000, and 18000 of shipping gives
        // 118000. While a group still has no rate, no payment method is offered.
        assertEquals("Rp 118.000", activity.textViewTotal.getText().toString());
        assertEquals(0, activity.spinnerMetodePembayaran.getCount());
        assertEquals(REG, rates(activity, 0).getSelectedItemPosition());

        select(rates(activity, 2), YES);
        // YES on the second group adds 18000, so shipping is 36000 and the total is 136000. With
        // both groups chosen, saldo is offered because TAG_SALDO is 1.
        assertEquals("Rp 36.000", activity.textViewShipment.getText().toString());
        assertEquals("Rp 136.000", activity.textViewTotal.getText().toString());
        assertEquals("saldo transfer", payments(activity));

        // The order Intent carries the total as plain digits.
        assertEquals("136000", placeOrder(activity, 1).getStringExtra("totalbayar"));
    }

    @Test
    public void orderWithoutEveryRateAsksForOne() throws Exception {
        cart("25000x2@500", "40000x1@800");
        OrderActivity activity = open();
        select(rates(activity, 0), REG);

        // The second group still has only the placeholder, so processing is refused with a toast.
        activity.buttonProcess.performClick();
        assertEquals("Pilih pengiriman terlebih dahulu", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codOnlyForOneGroupWithCodRateWithinStoreLimits() throws Exception {
        setting(Config.TAG_COD_MIN, 10000);
        setting(Config.TAG_COD_MAX, 100000);
        cart("50000x2@500");
        // With rate 3 only cod is offered, while rate 4 leaves transfer.
        assertEquals("cod", paymentsAfter(COD));
        assertEquals("transfer", paymentsAfter(KILAT_BAYAR_DI_TEMPAT));

        // The goods total is 50000 x 2 = 100000. COD passes with a maximum of 100000 but not
        // 99999, and fails with a minimum of 100001, so both limits are inclusive and are compared
        // with exactly that 100000.
        setting(Config.TAG_COD_MAX, 99999);
        assertEquals("transfer", paymentsAfter(COD));
        setting(Config.TAG_COD_MAX, 100000);
        setting(Config.TAG_COD_MIN, 100001);
        assertEquals("transfer", paymentsAfter(COD));

        setting(Config.TAG_COD_MIN, 0);
        cart("25000x2@500", "50000x1@500");
        OrderActivity twoGroups = open();
        select(rates(twoGroups, 0), COD);
        select(rates(twoGroups, 1), COD);
        // With two groups, cod is not offered even when both groups choose rate 3.
        assertEquals("transfer", payments(twoGroups));
    }

    @Test
    public void failedRatesRequestShowsError() throws Exception {
        cart("25000x2@500");
        ProxySelector network = ProxySelector.getDefault();
        // A proxy at a host under the reserved .invalid name makes the rates request fail to
        // connect, so the screen shows the connection error. The default selector is put back in
        // finally so later tests keep the network.
        ProxySelector.setDefault(ProxySelector.of(InetSocketAddress.createUnresolved("offline.invalid", 80)));
        try {
            start();
            waitUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            ProxySelector.setDefault(network);
        }
        assertEquals(ShowToast.PESAN_ERROR, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens a new screen for the current cart and settings, chooses the given rate on the first
     * group and returns the offered payment ids.
     */
    String paymentsAfter(int rate) throws Exception {
        OrderActivity activity = open();
        select(rates(activity, 0), rate);
        return payments(activity);
    }
}
