/*
 * Binds a LinearLayout root whose thirteen required children form a bottom currency group, a rate
 * group, a top currency group and an update group. bind confirms that every one of them exists but
 * keeps only five alongside the root: the two currency rows, their two value texts and the rate
 * text. The icons, names, rate row, update date views and progress bar are checked and then not
 * referenced again.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class AppwidgetConverterBinding implements ViewBinding {

    public final LinearLayout bottomCurrencyRow;

    public final TextView bottomCurrencyValue;

    public final TextView rateText;

    /**
     * Public, so callers can read it directly as well as through getRoot.
     */
    public final LinearLayout rootView;

    public final LinearLayout topCurrencyRow;

    public final TextView topCurrencyValue;

    /**
     * Parameter order differs from field declaration order: root, bottom row, bottom value, rate
     * text, top row, top value. Swapping two of the LinearLayout or TextView arguments still
     * compiles but binds the wrong views.
     */
    public AppwidgetConverterBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3) {
        this.rootView = linearLayout;
        this.bottomCurrencyRow = linearLayout2;
        this.bottomCurrencyValue = textView;
        this.rateText = textView2;
        this.topCurrencyRow = linearLayout3;
        this.topCurrencyValue = textView3;
    }

    /**
     * Checks thirteen children in a fixed order: the bottom currency group, the rate, the top
     * currency group, then the update info. The first missing one stops the chain and is named in the
     * exception. Removing any of them from the layout, even one not stored
     * here, makes bind fail.
     */
    public static AppwidgetConverterBinding bind(View view) {
        // i must be set before each lookup. Reordering the lookups changes which id the message
        // reports, but not whether bind succeeds.
        int i = R.id.bottom_currency_icon;
        // Icon and name are required but only tested for null; no variable keeps them.
        if (((ImageView) ViewFinder.findChildById(view, R.id.bottom_currency_icon)) != null) {
            i = R.id.bottom_currency_name;
            if (((TextView) ViewFinder.findChildById(view, R.id.bottom_currency_name)) != null) {
                i = R.id.bottom_currency_row;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(view, R.id.bottom_currency_row);
                if (linearLayout != null) {
                    i = R.id.bottom_currency_value;
                    TextView textView = (TextView) ViewFinder.findChildById(view, R.id.bottom_currency_value);
                    if (textView != null) {
                        i = R.id.rate_row;
                        // rate_row is cast to RelativeLayout and required, but only rate_text from
                        // the rate group is stored.
                        if (((RelativeLayout) ViewFinder.findChildById(view, R.id.rate_row)) != null) {
                            i = R.id.rate_text;
                            TextView textView2 = (TextView) ViewFinder.findChildById(view, R.id.rate_text);
                            if (textView2 != null) {
                                i = R.id.top_currency_icon;
                                if (((ImageView) ViewFinder.findChildById(view, R.id.top_currency_icon)) != null) {
                                    i = R.id.top_currency_name;
                                    if (((TextView) ViewFinder.findChildById(view, R.id.top_currency_name)) != null) {
                                        i = R.id.top_currency_row;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(view, R.id.top_currency_row);
                                        if (linearLayout2 != null) {
                                            i = R.id.top_currency_value;
                                            TextView textView3 = (TextView) ViewFinder.findChildById(view, R.id.top_currency_value);
                                            if (textView3 != null) {
                                                // The three update views come last, so a layout
                                                // lacking them still passes every currency and rate
                                                // check before failing here.
                                                i = R.id.update_date_icon;
                                                if (((ImageView) ViewFinder.findChildById(view, R.id.update_date_icon)) != null) {
                                                    i = R.id.update_date_text;
                                                    if (((TextView) ViewFinder.findChildById(view, R.id.update_date_text)) != null) {
                                                        i = R.id.update_progress;
                                                        // Example: if all twelve earlier children exist and
                                                        // the progress bar is missing, i holds
                                                        // update_progress and the message names it.
                                                        if (((ProgressBar) ViewFinder.findChildById(view, R.id.update_progress)) != null) {
                                                            // The root cast happens only after all thirteen
                                                            // lookups, so a non-LinearLayout root with every
                                                            // child present throws ClassCastException here
                                                            // instead.
                                                            return new AppwidgetConverterBinding((LinearLayout) view, linearLayout, textView, textView2, linearLayout2, textView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name, so the message shows the
        // layout's id name rather than a number.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
