/*
 * Provides a ConstraintLayout that shows three plan buttons (first, second, third) and a discount
 * label, and treats the buttons as a single-choice group whose positions 0 to 2 match indexes into
 * the offerings list. Click handling is attached in the constructor through PlanClickListener
 * objects carrying those indexes. A click invokes the optional click callback and, if the button
 * is not yet selected, goes through selectButton. That method clears all three buttons, selects
 * one, and passes the offering at the selected index to the optional selection callback.
 * updateOfferings must supply the list first: it fills prices and plan names, shows the second
 * plan's yearly price converted to a monthly amount, and gives the second button a struck-through
 * yearly total of the first plan followed by its own price.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.ApplicationDelegate;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding;


import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import listener.PlanClickListener;

import logging.Logger;

import offering.Offering;

import theme.ThemeColors;

import units.Dimensions;

public final class VerticalPlansView extends ConstraintLayout {
    /**
     * Deferred until first use, which in the constructor only happens after the layout has been
     * inflated into this view.
     */
    public final Lazy<ViewVerticalPlansBinding> bindingDelegate;
    /**
     * Invoked on every click, before any selection change, even when the clicked plan is already
     * selected.
     */
    public Function0<Unit> onPlanClickedListener;
    /**
     * Receives the offering at the selected index each time selectButton runs.
     */
    public Function1<? super Offering, Unit> onPlanSelectedListener;
    /**
     * Uses the default locale with exactly two fraction digits; it both parses the numbers out of
     * price strings and formats the converted amounts.
     */
    public final NumberFormat numberFormat;
    /**
     * Starts empty and is replaced by updateOfferings; read by selectButton at the selected
     * button's index.
     */
    public List<Offering> offerings;

    public VerticalPlansView(Context context) {
        this(context, null, 0, 6, null);
    }

    private final ViewVerticalPlansBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    /**
     * Reselecting the third button is skipped, so a repeated click fires only the click callback
     * and not the selection callback.
     */
    public static final void onThirdButtonClick(VerticalPlansView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Function0<Unit> clickListener = view.onPlanClickedListener;
        if (clickListener != null) {
            clickListener.invoke();
        }
        if (view.getSelectedPlanIndex() != 2) {
            HorizontalPlanButton horizontalPlanButton = view.getBinding().third;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton, "third");
            view.selectButton(horizontalPlanButton);
        }
    }

    /**
     * Same flow as the third button's handler, for index 1.
     */
    public static final void onSecondButtonClick(VerticalPlansView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Function0<Unit> clickListener = view.onPlanClickedListener;
        if (clickListener != null) {
            clickListener.invoke();
        }
        if (view.getSelectedPlanIndex() != 1) {
            HorizontalPlanButton horizontalPlanButton = view.getBinding().second;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton, "second");
            view.selectButton(horizontalPlanButton);
        }
    }

    /**
     * Same flow as the third button's handler, for index 0.
     */
    public static final void onFirstButtonClick(VerticalPlansView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Function0<Unit> clickListener = view.onPlanClickedListener;
        if (clickListener != null) {
            clickListener.invoke();
        }
        if (view.getSelectedPlanIndex() != 0) {
            HorizontalPlanButton horizontalPlanButton = view.getBinding().first;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton, "first");
            view.selectButton(horizontalPlanButton);
        }
    }

    public final Function0<Unit> getOnPlanClickedListener() {
        return this.onPlanClickedListener;
    }

    public final Function1<Offering, Unit> getOnPlanSelectedListener() {
        // Unchecked cast that narrows the stored "? super Offering" function type for callers.
        return (Function1<Offering, Unit>) this.onPlanSelectedListener;
    }

    /**
     * Returns the position of the first selected button in the order first, second, third, or -1
     * if none is selected; since selectButton leaves exactly one selected, the result is 0 to 2
     * after any selection.
     */
    public final int getSelectedPlanIndex() {
        ViewVerticalPlansBinding binding = getBinding();
        HorizontalPlanButton first = binding.first;
        HorizontalPlanButton second = binding.second;
        HorizontalPlanButton third = binding.third;
        int index = 0;
        for (Iterator iterator = CollectionsKt.listOf(new HorizontalPlanButton[]{first, second, third}).iterator(); iterator.hasNext();) {
            HorizontalPlanButton button = (HorizontalPlanButton) iterator.next();
            if (button.isSelected()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void setOnPlanClickedListener(Function0<Unit> listener) {
        this.onPlanClickedListener = listener;
    }

    public final void setOnPlanSelectedListener(Function1<? super Offering, Unit> listener) {
        this.onPlanSelectedListener = listener;
    }

    /**
     * Indexes other than 0, 1 and 2 are ignored. Unlike the click handlers, this reselects an
     * already selected button, so the selection callback fires again.
     */
    public final void selectPlanByIndex(int index) {
        if (index == 0) {
            HorizontalPlanButton horizontalPlanButton = getBinding().first;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton, "first");
            selectButton(horizontalPlanButton);
        } else if (index == 1) {
            HorizontalPlanButton horizontalPlanButton2 = getBinding().second;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton2, "second");
            selectButton(horizontalPlanButton2);
        } else {
            if (index != 2) {
                return;
            }
            HorizontalPlanButton horizontalPlanButton3 = getBinding().third;
            Intrinsics.checkNotNullExpressionValue(horizontalPlanButton3, "third");
            selectButton(horizontalPlanButton3);
        }
    }

    /**
     * All three buttons are cleared first so that exactly one stays selected. When a selection
     * callback is set, offerings must hold an entry at the new index, because List.get runs on it,
     * and with the initial empty list it throws.
     */
    public final void selectButton(HorizontalPlanButton horizontalPlanButton) {
        ViewVerticalPlansBinding binding = getBinding();
        binding.first.setSelected(false);
        binding.second.setSelected(false);
        binding.third.setSelected(false);
        horizontalPlanButton.setSelected(true);
        Function1<? super Offering, Unit> listener = this.onPlanSelectedListener;
        if (listener != null) {
            listener.invoke(this.offerings.get(getSelectedPlanIndex()));
        }
    }

    /**
     * Stores the list and fills the buttons only when it has at least three entries. The discount
     * part after that block runs for any size and reads entries 0 and 1, so the list needs at
     * least two.
     */
    public final void updateOfferings(int discount, List<Offering> list) {
        Intrinsics.checkNotNullParameter(list, "offerings");
        this.offerings = list;
        if (list.size() >= 3) {
            // The first plan's price is shown as is, inside the per-month string.
            getBinding().first.setPriceText(getContext().getString(R.string.subscription_price_pre_month, list.get(0).price));
            HorizontalPlanButton horizontalPlanButton = getBinding().second;
            String yearlyPrice = list.get(1).price;
            // Show the yearly price as a price per month, keeping the text around the number
            try {
                // Finds the first digit, or -1 when the text has none.
                int length = yearlyPrice.length();
                int lastDigit = -1;
                int firstDigit = 0;
                while (true) {
                    if (firstDigit >= length) {
                        firstDigit = -1;
                        break;
                    } else if (Character.isDigit(yearlyPrice.charAt(firstDigit))) {
                        break;
                    } else {
                        firstDigit++;
                    }
                }
                // Scans backward from the last character for the last digit; lastDigit stays -1 if
                // there is none.
                int length2 = yearlyPrice.length() - 1;
                if (length2 >= 0) {
                    while (true) {
                        int previous = length2 - 1;
                        if (Character.isDigit(yearlyPrice.charAt(length2))) {
                            lastDigit = length2;
                            break;
                        } else if (previous < 0) {
                            break;
                        } else {
                            length2 = previous;
                        }
                    }
                }
                int end = lastDigit + 1;
                // Keeps everything between the outer digits, including separators. For example,
                // "$59.99/yr" gives firstDigit 1, lastDigit 5 and "59.99". With no digit the
                // indexes are -1 and 0, so substring throws into the catch below.
                String strSubstring = yearlyPrice.substring(firstDigit, end);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                // Parsed with the default locale, then divided by 12: 59.99 becomes about 4.999,
                // which the two-digit format turns into "5.00".
                float monthlyValue = this.numberFormat.parse(strSubstring).floatValue() / 12.0f;
                StringBuilder sb = new StringBuilder();
                // Text before the first digit, such as "$", is kept as a prefix.
                if (firstDigit != 0) {
                    String strSubstring2 = yearlyPrice.substring(0, firstDigit);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    sb.append(strSubstring2);
                }
                sb.append(this.numberFormat.format(Float.valueOf(monthlyValue)));
                // Text after the last digit, such as "/yr", is kept as a suffix, so the example
                // becomes "$5.00/yr" before the per-month string wraps it.
                if (lastDigit != yearlyPrice.length() - 1) {
                    String strSubstring3 = yearlyPrice.substring(end);
                    Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                    sb.append(strSubstring3);
                }
                yearlyPrice = getContext().getString(R.string.subscription_price_pre_month, sb);
                Intrinsics.checkNotNullExpressionValue(yearlyPrice, "getString(...)");
            } catch (Exception exception) {
                Logger logger = ApplicationDelegate.getInstance().getLogger();
                logger.log("yearPrice = " + yearlyPrice);
                logger.error(exception);
            }
            horizontalPlanButton.setPriceText(yearlyPrice);
            // The third plan's price is shown unchanged and without the per-month string.
            getBinding().third.setPriceText(list.get(2).price);
            getBinding().first.setPlanText(list.get(0).planText);
            getBinding().second.setPlanText(list.get(1).planText);
            getBinding().third.setPlanText(list.get(2).planText);
        }
        View textView = getBinding().discountText;
        Intrinsics.checkNotNullExpressionValue(textView, "discountText");
        // The discount label is made visible on every call, whatever the list size.
        textView.setVisibility(View.VISIBLE);
        getBinding().discountText.setText(getContext().getString(R.string.subscription_discount, Integer.valueOf(discount)));
        View textView2 = getBinding().discountText;
        // The label gets a rounded background filled with the theme's primary color.
        MaterialShapeDrawable background = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(Dimensions.applyDimension(1, 4)));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.colorPrimary));
        Intrinsics.checkNotNullExpressionValue(colorStateListValueOf, "valueOf(...)");
        background.setFillColor(colorStateListValueOf);
        textView2.setBackground(background);
        HorizontalPlanButton horizontalPlanButton2 = getBinding().second;
        // oldPrice starts as the first plan's price and is turned into a yearly total; newPrice is
        // the second plan's raw price.
        String oldPrice = list.get(0).price;
        String newPrice = list.get(1).price;
        NumberFormat numberFormat = this.numberFormat;
        SpannableStringBuilder discountText = null;
        // Old price: the monthly price for a whole year
        try {
            int length3 = oldPrice.length();
            int lastDigit = -1;
            int firstDigit = 0;
            while (true) {
                if (firstDigit >= length3) {
                    firstDigit = -1;
                    break;
                } else if (Character.isDigit(oldPrice.charAt(firstDigit))) {
                    break;
                } else {
                    firstDigit++;
                }
            }
            int length4 = oldPrice.length() - 1;
            if (length4 >= 0) {
                while (true) {
                    int previous = length4 - 1;
                    if (Character.isDigit(oldPrice.charAt(length4))) {
                        lastDigit = length4;
                        break;
                    } else if (previous < 0) {
                        break;
                    } else {
                        length4 = previous;
                    }
                }
            }
            int end = lastDigit + 1;
            String strSubstring4 = oldPrice.substring(firstDigit, end);
            Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
            // Same digit extraction as above, but multiplied by 12: "$4.99" becomes 59.88 and is
            // rebuilt as "$59.88".
            float yearlyValue = numberFormat.parse(strSubstring4).floatValue() * 12.0f;
            StringBuilder sb2 = new StringBuilder();
            if (firstDigit != 0) {
                String strSubstring5 = oldPrice.substring(0, firstDigit);
                Intrinsics.checkNotNullExpressionValue(strSubstring5, "substring(...)");
                sb2.append(strSubstring5);
            }
            sb2.append(numberFormat.format(Float.valueOf(yearlyValue)));
            if (lastDigit != oldPrice.length() - 1) {
                String strSubstring6 = oldPrice.substring(end);
                Intrinsics.checkNotNullExpressionValue(strSubstring6, "substring(...)");
                sb2.append(strSubstring6);
            }
            oldPrice = sb2.toString();
        } catch (Exception exception) {
            Logger logger = ApplicationDelegate.getInstance().getLogger();
            logger.log("monthPrice = " + oldPrice);
            logger.error(exception);
            // A null value means the second button gets no discount text.
            oldPrice = null;
        }
        // The spans are built only from a non-empty converted price.
        if (oldPrice != null && oldPrice.length() != 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(oldPrice);
            // Text appended later does not pick up the strikethrough or the old-price color.
            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemeColors.resolveColor(context2, R.attr.subscriptionOldPriceColor)), 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The separating space is why the new-price span starts at oldPrice.length() + 1. For
            // "$59.88 $49.99", the strikethrough and old-price color cover 0 to 6, and the primary
            // color covers 7 to 13.
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(newPrice);
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemeColors.resolveColor(context3, R.attr.colorPrimary)), oldPrice.length() + 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountText = spannableStringBuilder;
        }
        // Null when the conversion failed.
        horizontalPlanButton2.setDiscountText(discountText);
    }

    public VerticalPlansView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public VerticalPlansView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VerticalPlansView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        // Configured before anything else so that updateOfferings always parses and formats with
        // two fraction digits.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        this.numberFormat = numberFormat;
        this.bindingDelegate = LazyKt.lazy(() -> ViewVerticalPlansBinding.bind(this));
        // Empty until updateOfferings runs, so a selection made earlier with a selection callback
        // set makes List.get throw.
        this.offerings = CollectionsKt.emptyList();
        int layoutId = R.layout.view_vertical_plans;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        View inflate = from.inflate(layoutId, (ViewGroup) this, true);
        if (inflate == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // Attached after inflation, since getBinding needs the inflated children; the indexes 0, 1
        // and 2 match the order used by getSelectedPlanIndex and the offerings list.
        getBinding().first.setOnClickListener(new PlanClickListener(this, 0));
        getBinding().second.setOnClickListener(new PlanClickListener(this, 1));
        getBinding().third.setOnClickListener(new PlanClickListener(this, 2));
    }
}
