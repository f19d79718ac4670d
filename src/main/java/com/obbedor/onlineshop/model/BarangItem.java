/*
 * Carries one order row's data as strings, together with three flags that steer how
 * KeranjangMultiNewAdapter draws the row.
 */
package com.obbedor.onlineshop.model;

/** One cart item as the order list shows it. */
public class BarangItem {

    /**
     * Amounts, weights and quantities are strings. harga and hargaTotal are formatted by Rupiah,
     * so they must be whole numbers; in the tests hargaTotal is quantity times price, so 3 x 25000
     * gives "75000".
     */
    String idbarang, idvariasi, idpengiriman, kota, nama, harga, gambar, berat, qty, hargaTotal,
            beratTotal, subdistrict, shipment;
    /**
     * A row with total false shows neither the city line nor the rate spinner, whatever pengiriman
     * holds.
     */
    boolean editable, pengiriman, total;

    /**
     * The adapter keys the chosen rate by this value, so all rows of one group must share it.
     */
    public String getIdpengiriman() {
        return idpengiriman;
    }

    public String getKota() {
        return kota;
    }

    public String getNama() {
        return nama;
    }

    public String getHarga() {
        return harga;
    }

    /**
     * Shown as it is before the price, as in "2 x Rp 25.000".
     */
    public String getQty() {
        return qty;
    }

    public String getHargaTotal() {
        return hargaTotal;
    }

    /**
     * The group's total weight, carried on its row: a group of 3 x 500 g and 1 x 250 g gives
     * "1750". It is passed on together with a chosen rate.
     */
    public String getBeratTotal() {
        return beratTotal;
    }

    /** The group's rate options as a JSON array of {shipment_name, shipment_price, shipment_description}. */
    public String getShipment() {
        // Read only for rows with both total and pengiriman set; text that cannot be parsed leaves
        // just the placeholder option.
        return shipment;
    }

    /** Whether the member chooses this group's rate in the list (courier orders). */
    public boolean isPengiriman() {
        return pengiriman;
    }

    /** Whether this is the first item of its shipping group. */
    public boolean isTotal() {
        return total;
    }

    public void setIdbarang(String idbarang) {
        this.idbarang = idbarang;
    }

    public void setIdvariasi(String idvariasi) {
        this.idvariasi = idvariasi;
    }

    public void setIdpengiriman(String idpengiriman) {
        this.idpengiriman = idpengiriman;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public void setBerat(String berat) {
        this.berat = berat;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setHargaTotal(String hargaTotal) {
        this.hargaTotal = hargaTotal;
    }

    public void setBeratTotal(String beratTotal) {
        this.beratTotal = beratTotal;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public void setShipment(String shipment) {
        this.shipment = shipment;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPengiriman(boolean pengiriman) {
        this.pengiriman = pengiriman;
    }

    public void setTotal(boolean total) {
        this.total = total;
    }
}
