/*
 * Turns a title into a styled CharSequence in the font named by the font_default string resource,
 * loaded from the app's assets through Calligraphy's TypefaceUtils.
 */
package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import com.obbedor.onlineshop.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/** Action bar titles in the app's default font. */
public class CustomActionBar {

    Context context;

    public CustomActionBar(Context context) {
        this.context = context;
    }

    public CharSequence setActionBar(String title) {
        SpannableString judul = new SpannableString(title);
        // The span covers the whole title, from 0 to its length; its exclusive ends mean text
        // added later at either edge is not styled.
        judul.setSpan(TypefaceUtils.getSpan(TypefaceUtils.load(context.getAssets(),
                context.getString(R.string.font_default))), 0, judul.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return judul;
    }
}
