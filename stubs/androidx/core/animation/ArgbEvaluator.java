/*
 * Unlike the androidx class, this stub implements no TypeEvaluator interface.
 */
package androidx.core.animation;

/**
 * Stand-in for androidx.core:core-animation's ArgbEvaluator, which the registry does not serve:
 * the colour between two ARGB colours at a fraction, as the platform's evaluator computes it.
 */
public final class ArgbEvaluator {
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();
    private final android.animation.ArgbEvaluator platform = new android.animation.ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        return (Integer) platform.evaluate(fraction, startValue, endValue);
    }
}
