/*
 * Handles deep-link entry: onCreate attaches a CompositeReaderLifecycle built from two route
 * tables, then finishes immediately without setting any content view of its own.
 */
package com.xiaomi.evrifen.view.activity;

import app.route.table.ActivityRoutes;
import app.route.table.ActivityRoutesAlt;
import app.ui.listener.CompositeReaderLifecycle;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class DeepLinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two route tables are passed in this order, and this activity is attached before
        // finish is called.
        new CompositeReaderLifecycle(new ActivityRoutes(), new ActivityRoutesAlt()).attach(this);
        finish();
    }
}
