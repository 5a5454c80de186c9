/*
 * A two-value choice of separator for the decimal key.
 */
package unnamed;

/** The decimal key's symbol: a point or a comma, as the number format's decimal separator. */
public enum DecimalSymbol {
    POINT,
    COMMA
}
