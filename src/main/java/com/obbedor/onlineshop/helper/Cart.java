package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The cart, kept in SharedPreferences. The multi form groups items by shipping group:
 * {"idpengiriman": {"item key": {item}}}. Setting null clears a form.
 */
public class Cart {

    static final String PREF_NAME = "Cart";
    static final String KEY_CART = "cart";
    static final String KEY_CART_MULTI = "cart_multi";

    SharedPreferences sharedPreferences;

    public Cart(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getCartJsonMulti() {
        return sharedPreferences.getString(KEY_CART_MULTI, "{}");
    }

    public void setCartJson(String cartJson) {
        save(KEY_CART, cartJson);
    }

    public void setCartJsonMulti(String cartJsonMulti) {
        save(KEY_CART_MULTI, cartJsonMulti);
    }

    /** The number of item entries over every shipping group; 0 for an empty or unreadable cart. */
    public int getJumlahBarang() {
        int jumlah = 0;
        try {
            JSONObject cartJsonMulti = new JSONObject(getCartJsonMulti());
            Iterator<String> pengiriman = cartJsonMulti.keys();
            while (pengiriman.hasNext()) {
                jumlah += cartJsonMulti.getJSONObject(pengiriman.next()).length();
            }
        } catch (JSONException e) {
            return 0;
        }
        return jumlah;
    }

    void save(String key, String value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }
}
