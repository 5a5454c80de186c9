/*
 * Shape of unit enums: a name string plus a linear conversion to and from the base unit.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * One unit of a UnitCategory: its name string, and how a value in it relates to the category's base
 * unit, base = (value + offset) × factor. The offset is 0 except for temperatures.
 */
interface UnitEnum {
    @get:StringRes
    val resId: Int
    val factor: Double
    val offset: Double get() = 0.0

    fun toBase(value: Double): Double = (value + offset) * factor

    /**
     * Undoes toBase: with offset 10 and factor 2, toBase(5) = 30 and fromBase(30) = 5. The factor
     * must not be 0.
     */
    fun fromBase(value: Double): Double = value / factor - offset
}
