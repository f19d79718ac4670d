/*
 * Shows long toasts in the given context, with a fixed Indonesian message for failed server
 * connections.
 */
package com.obbedor.onlineshop.helper;

import android.content.Context;

/** Short messages to the member. */
public class ShowToast {

    /**
     * Tests compare the latest toast against this constant, so changing its text changes what they
     * expect.
     */
    public static final String PESAN_ERROR = "Gagal terhubung ke server, periksa koneksi internet Anda";

    Context context;

    public ShowToast(Context context) {
        this.context = context;
    }

    public void Toast(String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    public void ToastError() {
        Toast(PESAN_ERROR);
    }
}
