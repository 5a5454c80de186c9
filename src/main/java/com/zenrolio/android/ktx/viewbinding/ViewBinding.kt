package com.zenrolio.android.ktx.viewbinding

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's view binding, bound to its current view on each read. */
fun <T> viewBinding(bind: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment: Fragment, _: KProperty<*> -> bind(fragment) }
