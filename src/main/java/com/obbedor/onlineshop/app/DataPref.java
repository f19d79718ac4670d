package com.obbedor.onlineshop.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The member's sign-in and the store's settings, kept in SharedPreferences under Config's TAG_
 * names. Config gives some pairs one string ("kode", "saldo"); where two such values are both
 * kept, the second one is stored under a name of its own so it never overwrites the first.
 */
public class DataPref {

    public static final String PREF_NAME = "DataPref";
    static final String DEFAULT_COLOR = "#1565C0";

    SharedPreferences sharedPreferences;

    public DataPref(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getColor() {
        String color = sharedPreferences.getString(Config.TAG_COLOR, DEFAULT_COLOR);
        try {
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }

    public boolean isLoggedIn() {
        return !getMemberEmail().equals("") && !getMemberKode().equals("");
    }

    public String getUsername() {
        return sharedPreferences.getString(Config.TAG_USERNAME, "");
    }

    public String getMemberEmail() {
        return sharedPreferences.getString(Config.TAG_MEMBER_EMAIL, "");
    }

    public String getMemberKode() {
        return sharedPreferences.getString(Config.TAG_MEMBER_KODE, "");
    }

    /** The code of the member's last order; kept apart from the member's own code. */
    public void setKode(String kode) {
        sharedPreferences.edit().putString(Config.ORDER_KODE, kode).apply();
    }

    /** The store's switch for paying with the member's balance: 1 when enabled. */
    public int getSaldo() {
        return sharedPreferences.getInt(Config.TAG_SALDO, 0);
    }

    public int getCod() {
        return sharedPreferences.getInt(Config.TAG_COD, 0);
    }

    public int getCodBiaya() {
        return sharedPreferences.getInt(Config.TAG_COD_BIAYA, 0);
    }

    public int getCodMax() {
        return sharedPreferences.getInt(Config.TAG_COD_MAX, 0);
    }

    public int getCodMin() {
        return sharedPreferences.getInt(Config.TAG_COD_MIN, 0);
    }

    public int getKodePembayaran() {
        return sharedPreferences.getInt(Config.TAG_KODE_PEMBAYARAN, 0);
    }

    public int getJenis() {
        return sharedPreferences.getInt(Config.TAG_JENIS, 0);
    }
}
