/*
 * Groups the data of one shipping group (its id, destination subdistrict, city, total weight and
 * rate options as JSON) with the BarangItem rows it holds; it offers setters only.
 */
package com.obbedor.onlineshop.model;

import java.util.ArrayList;

/** One shipping group of the cart. */
public class KeranjangItem {

    String idpengiriman, subdistrict, kota, beratTotal, shipment;
    boolean total;
    /**
     * The list is stored as passed, so later changes to it are seen through this object.
     */
    ArrayList<BarangItem> barangItems;

    public void setIdpengiriman(String idpengiriman) {
        this.idpengiriman = idpengiriman;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public void setBeratTotal(String beratTotal) {
        this.beratTotal = beratTotal;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }

    public void setTotal(boolean total) {
        this.total = total;
    }

    public void setBarangItems(ArrayList<BarangItem> barangItems) {
        this.barangItems = barangItems;
    }
}
