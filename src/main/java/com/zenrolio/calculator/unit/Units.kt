/*
 * Gives every unit of length, area, volume, mass, temperature, speed and time a display string and
 * a factor. Converts between two units by passing the value through the category's base unit.
 * Every enum implements UnitEnum, so UnitConverter can take any two units without knowing their
 * category.
 */
package com.zenrolio.calculator.unit

import com.zenrolio.calculator.decimal.R
import unnamed.UnitEnum

// The units of each UnitCategory. factor is the size of the unit in the category's base unit
// (metre, square metre, cubic metre, kilogram, kelvin, metre per second, second).

enum class LengthUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    MILLIMETER(R.string.unit_millimeter, 0.001),
    CENTIMETER(R.string.unit_centimeter, 0.01),
    METER(R.string.unit_meter, 1.0),
    KILOMETER(R.string.unit_kilometer, 1000.0),
    /**
     * Imperial lengths are exact: a foot is 12 × 0.0254 = 0.3048 m, and a mile is 1760 yards of
     * 0.9144 m, which is 1609.344 m.
     */
    INCH(R.string.unit_inch, 0.0254),
    FOOT(R.string.unit_foot, 0.3048),
    YARD(R.string.unit_yard, 0.9144),
    MILE(R.string.unit_mile, 1609.344),
    NAUTICAL_MILE(R.string.unit_nautical_mile, 1852.0)
}

enum class AreaUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    SQUARE_MILLIMETER(R.string.unit_square_millimeter, 1e-6),
    SQUARE_CENTIMETER(R.string.unit_square_centimeter, 1e-4),
    SQUARE_METER(R.string.unit_square_meter, 1.0),
    HECTARE(R.string.unit_hectare, 1e4),
    SQUARE_KILOMETER(R.string.unit_square_kilometer, 1e6),
    /**
     * Imperial areas are the squares of the lengths above, for example 0.0254² = 0.00064516 and
     * 1609.344² = 2589988.110336.
     */
    SQUARE_INCH(R.string.unit_square_inch, 0.00064516),
    SQUARE_FOOT(R.string.unit_square_foot, 0.09290304),
    SQUARE_YARD(R.string.unit_square_yard, 0.83612736),
    ACRE(R.string.unit_acre, 4046.8564224),
    SQUARE_MILE(R.string.unit_square_mile, 2589988.110336)
}

enum class VolumeUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    MILLILITER(R.string.unit_milliliter, 1e-6),
    LITER(R.string.unit_liter, 1e-3),
    CUBIC_METER(R.string.unit_cubic_meter, 1.0),
    /**
     * US kitchen units form a chain from a gallon of 231 cubic inches: a quart is a quarter of it,
     * a pint is half a quart, a cup is half a pint, a fluid ounce is an eighth of a cup, a
     * tablespoon is half an ounce and a teaspoon is a third of that.
     */
    TEASPOON(R.string.unit_teaspoon, 4.92892159375e-6),
    TABLESPOON(R.string.unit_tablespoon, 1.478676478125e-5),
    FLUID_OUNCE(R.string.unit_fluid_ounce, 2.95735295625e-5),
    CUP(R.string.unit_cup, 2.365882365e-4),
    PINT(R.string.unit_pint, 4.73176473e-4),
    QUART(R.string.unit_quart, 9.46352946e-4),
    GALLON(R.string.unit_gallon, 3.785411784e-3),
    IMPERIAL_GALLON(R.string.unit_imperial_gallon, 4.54609e-3),
    CUBIC_INCH(R.string.unit_cubic_inch, 1.6387064e-5),
    CUBIC_FOOT(R.string.unit_cubic_foot, 0.028316846592)
}

enum class MassUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    MILLIGRAM(R.string.unit_milligram, 1e-6),
    GRAM(R.string.unit_gram, 1e-3),
    KILOGRAM(R.string.unit_kilogram, 1.0),
    TONNE(R.string.unit_tonne, 1000.0),
    /**
     * An ounce is a sixteenth of a pound, 0.45359237 / 16 = 0.028349523125 kg, and a stone is 14
     * pounds.
     */
    OUNCE(R.string.unit_ounce, 0.028349523125),
    POUND(R.string.unit_pound, 0.45359237),
    STONE(R.string.unit_stone, 6.35029318)
}

/** Kelvin = (value + offset) × factor. */
enum class TemperatureUnit(override val resId: Int, override val factor: Double, override val offset: Double) : UnitEnum {
    CELSIUS(R.string.unit_celsius, 1.0, 273.15),
    /**
     * By the rule above, 100 °F is (100 + 459.67) × 5/9 ≈ 310.93 K, which reads back in Celsius as
     * 310.93 − 273.15 ≈ 37.78 °C.
     */
    FAHRENHEIT(R.string.unit_fahrenheit, 5.0 / 9.0, 459.67),
    KELVIN(R.string.unit_kelvin, 1.0, 0.0)
}

enum class SpeedUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    METER_PER_SECOND(R.string.unit_meter_per_second, 1.0),
    /**
     * 1 km/h is 1000 m in 3600 s, hence 1 / 3.6; a knot is one nautical mile of 1852 m per hour.
     */
    KILOMETER_PER_HOUR(R.string.unit_kilometer_per_hour, 1.0 / 3.6),
    MILE_PER_HOUR(R.string.unit_mile_per_hour, 0.44704),
    KNOT(R.string.unit_knot, 1852.0 / 3600.0),
    FOOT_PER_SECOND(R.string.unit_foot_per_second, 0.3048)
}

enum class TimeUnit(override val resId: Int, override val factor: Double) : UnitEnum {
    MILLISECOND(R.string.unit_millisecond, 0.001),
    SECOND(R.string.unit_second, 1.0),
    MINUTE(R.string.unit_minute, 60.0),
    HOUR(R.string.unit_hour, 3600.0),
    DAY(R.string.unit_day, 86400.0),
    WEEK(R.string.unit_week, 604800.0),
    /**
     * A year here is 365 × 86400 s, with no leap day.
     */
    YEAR(R.string.unit_year, 31536000.0)
}

/** Converts a value between two units of one category, through the category's base unit. */
object UnitConverter {
    @JvmStatic
    fun convert(value: Double, from: UnitEnum, to: UnitEnum): Double = to.fromBase(from.toBase(value))
}
