/*
 * Applies an effect to a view when an animation ends. Only kind 3 acts, setting GONE so the view
 * stops taking layout space; other kinds do nothing.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** At an animation's end: 3 takes the view away (GONE). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    private final int kind;
    private final View view;

    public AnimatorEndListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 3) {
            view.setVisibility(View.GONE);
        }
    }
}
