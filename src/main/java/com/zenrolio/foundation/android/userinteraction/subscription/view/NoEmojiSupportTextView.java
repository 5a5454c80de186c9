/*
 * A text view that turns off AppCompat's EmojiCompat processing when it is built; the shorter
 * constructors fall back to the textViewStyle default.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class NoEmojiSupportTextView extends AppCompatTextView {
    public NoEmojiSupportTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public NoEmojiSupportTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoEmojiSupportTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEmojiCompatEnabled(false);
    }
}
