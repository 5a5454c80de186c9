/*
 * Lists the converter's quantity kinds, each tied to a string title and to the enum class of its
 * units. units reads that enum's constants by reflection on every access and copies them into a
 * new list, so each read costs one array copy. The !! holds because every type here is an enum
 * class; a class that is not an enum would give null constants and fail there.
 */
package unnamed

import androidx.annotation.StringRes
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.unit.AreaUnit
import com.zenrolio.calculator.unit.LengthUnit
import com.zenrolio.calculator.unit.MassUnit
import com.zenrolio.calculator.unit.SpeedUnit
import com.zenrolio.calculator.unit.TemperatureUnit
import com.zenrolio.calculator.unit.TimeUnit
import com.zenrolio.calculator.unit.VolumeUnit
import kotlin.reflect.KClass

/** A kind of quantity the unit converter converts within; type is the enum of its units. */
enum class UnitCategory(@StringRes val titleRes: Int, @JvmField val type: KClass<out UnitEnum>) {
    LENGTH(R.string.unit_category_length, LengthUnit::class),
    AREA(R.string.unit_category_area, AreaUnit::class),
    VOLUME(R.string.unit_category_volume, VolumeUnit::class),
    MASS(R.string.unit_category_mass, MassUnit::class),
    TEMPERATURE(R.string.unit_category_temperature, TemperatureUnit::class),
    SPEED(R.string.unit_category_speed, SpeedUnit::class),
    TIME(R.string.unit_category_time, TimeUnit::class);

    /** The category's units in declaration order, as the unit picker lists them. */
    val units: List<UnitEnum>
        get() = type.java.enumConstants!!.toList()
}
