/*
 * Only the layout constructor exists, so it is inflated from XML and adds nothing to
 * MaterialToolbar.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/** The app's toolbar. */
public class ToolbarRedist extends MaterialToolbar {
    public ToolbarRedist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
