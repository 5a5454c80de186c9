/*
 * The layout id goes to AppCompatActivity, which sets it as the content view in onCreate; the
 * no-argument form sets none.
 */
package com.zenrolio.foundation.android;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

/** An activity that shows the layout it is built with, if any. */
public class BaseActivity extends AppCompatActivity {
    public BaseActivity(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public BaseActivity() {
    }
}
