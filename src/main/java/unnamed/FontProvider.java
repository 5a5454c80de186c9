/*
 * An enum that carries a numeric font weight for each text role.
 */
package unnamed;

/** The weights of the app's text: EXPRESSION is the light weight of typed values. */
public enum FontProvider {
    EXPRESSION(300);

    public final int weight;

    FontProvider(int weight) {
        this.weight = weight;
    }
}
