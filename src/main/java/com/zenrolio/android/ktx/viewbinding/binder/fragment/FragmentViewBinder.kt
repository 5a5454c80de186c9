/*
 * Looks up bind(View) by reflection on every call and invokes it on the fragment's view;
 * requireView throws when the fragment has no view.
 */
package com.zenrolio.android.ktx.viewbinding.binder.fragment

import android.view.View
import androidx.fragment.app.Fragment

/** Binds a fragment's view with the static bind(View) of a generated binding class. */
class FragmentViewBinder<T>(private val bindingClass: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    fun bind(fragment: Fragment): T =
        bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T
}
