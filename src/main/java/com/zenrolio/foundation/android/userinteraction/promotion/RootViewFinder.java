/*
 * Resolves a view for the activity given to p: with viewId -1 it takes the first child of the
 * content frame found through host, and otherwise it looks viewId up on that activity through
 * b_2.h.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import C.b_2;
import C.j_2;

import Z4.l_2;

import a5.m_2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class RootViewFinder extends m_2 implements l_2 {

    public final int viewId;
    public final j_2 host;

    public RootViewFinder(int viewId, j_2 host) {
        super(1);
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final Object p(Object activity) {
        Activity target = (Activity) activity;
        if (viewId == -1) {
            // -1 selects the first child of the content frame
            View decorView = b_2.h(host, android.R.id.content);
            View contentView = ((ViewGroup) decorView).getChildAt(0);
            return contentView;
        } else {
            View view = b_2.h(target, viewId);
            return view;
        }
    }
}
