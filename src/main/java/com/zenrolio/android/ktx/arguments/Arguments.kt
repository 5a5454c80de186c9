/*
 * Stores and reads a fragment property in the fragment's arguments bundle, keyed by the property's
 * name, so renaming the property changes the key.
 */
package com.zenrolio.android.ktx.arguments

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments under the property's name, so it survives recreation. */
fun <T : Serializable> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    // Reading before a value is set, or with no arguments at all, throws IllegalStateException
    // naming the property.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        checkNotNull(thisRef.arguments?.getSerializable(property.name)) { "No argument ${property.name}" } as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putSerializable(property.name, value)
    }
}
