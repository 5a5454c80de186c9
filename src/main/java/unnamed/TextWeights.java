/*
 * Fixed font weights for tool-screen texts, on the 1 to 1000 scale.
 */
package unnamed;

/** Font weights of the tool screens' texts. */
public final class TextWeights {
    public static final int valueWeight = 500;
    public static final int messageWeight = 400;

    private TextWeights() {
    }
}
