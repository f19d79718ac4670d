package com.obbedor.onlineshop.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the wider app's sign-in screen, which is not part of this project: it only opens,
 * so that screens sending a member who is not signed in here have somewhere to go.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Masuk");
    }
}
