/*
 * Formats whole-number strings with a dot between each group of thousands, optionally after "Rp ".
 */
package com.obbedor.onlineshop.helper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** Writes amounts the Indonesian way: "75000" becomes "75.000", or "Rp 75.000". */
public class Rupiah {

    public String toRibuan(String angka) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        // The input is trimmed and parsed as a long, so decimals or other non-digits throw
        // NumberFormatException. Negatives keep their sign: "-20000" gives "-20.000".
        return new DecimalFormat("#,##0", symbols).format(Long.parseLong(angka.trim()));
    }

    public String toRupiah(String angka) {
        return "Rp " + toRibuan(angka);
    }
}
