package com.zenrolio.aicalc.design.widget

import android.view.ViewGroup

import com.zenrolio.aicalc.design.databinding.ViewToolbarBinding

// Binds the toolbar layout to the view group given at construction
internal class BindingFactory(private val group: ViewGroup) : (ViewGroup) -> ViewToolbarBinding {
    /**
     * The viewGroup argument is ignored, and the binding always uses group.
     */
    override fun invoke(viewGroup: ViewGroup): ViewToolbarBinding {
        return ViewToolbarBinding.bind(group)
    }
}
