/*
 * A horizontal bar with a navigation icon and a scrolling row of chip tabs. setTabs builds one
 * chip per title resource. selectTab checks exactly the chip at the given index and scrolls it
 * toward the centre. scrollToTab needs both the scroll container and the chip to have a width, so
 * before layout it stores the index in pendingScrollIndex and onLayout retries it. A user tap
 * selects with a smooth scroll and then calls onTabSelected, while selection made by setTabs
 * scrolls instantly and calls no listener.
 */
package com.zenrolio.aicalc.design.widget.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenrolio.aicalc.design.databinding.ItemChipTabBinding
import com.zenrolio.aicalc.design.databinding.ViewToolTabBarBinding
import com.zenrolio.calculator.decimal.R
import unnamed.NavigationIcon
import unnamed.WindowUtils

class ToolTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewToolTabBarBinding
    private val chipBindings = ArrayList<ItemChipTabBinding>()
    var selectedIndex = -1
        private set
    private var pendingScrollIndex = -1

    var onTabSelected: ((Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tool_tab_bar, this)
        binding = ViewToolTabBarBinding.bind(this)
        orientation = HORIZONTAL

        val tallWindowHeight = context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height)
        // Windows shorter than the tall-window threshold get the smaller minimum height.
        minimumHeight = if (WindowUtils.getWindowBounds(context).height() < tallWindowHeight) {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height)
        }
    }

    fun setTabs(tabs: ArrayList<Int>, selection: Int) {
        binding.tabs.removeAllViews()
        chipBindings.clear()
        // Resetting selection here means the check after the loop compares against -1, so every
        // valid selection is applied to the new chips.
        selectedIndex = -1
        pendingScrollIndex = -1

        val spacing = resources.getDimensionPixelOffset(R.dimen.chip_tab_spacing)
        for ((index, titleResId) in tabs.withIndex()) {
            val chipBinding = ItemChipTabBinding.inflate(
                LayoutInflater.from(context),
                binding.tabs,
                true
            )
            chipBinding.root.apply {
                chipBinding.label.setText(titleResId)
                // Spacing goes only between chips, so the first chip keeps its layout margin.
                if (index > 0) {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = spacing
                    }
                }
                // Each listener captures its own index, and the chip is checked before the
                // callback runs.
                setOnClickListener {
                    selectTab(index, true)
                    onTabSelected?.invoke(index)
                }
            }
            chipBindings.add(chipBinding)
        }

        // Passing -1 leaves every chip unchecked and does not scroll.
        if (selection != selectedIndex) {
            selectTab(selection, false)
        }
    }

    fun setNavigationIcon(icon: NavigationIcon) {
        val onNavigationClick = { icon.onClick(this) }
        binding.navigationIcon.setImageResource(icon.iconRes)
        binding.navigationIconContainer.setOnClickListener { onNavigationClick() }
    }

    /**
     * The index is not range-checked: an out-of-range value is still stored in selectedIndex,
     * leaves all chips unchecked, and scrollToTab returns early.
     */
    fun selectTab(index: Int, smoothScroll: Boolean) {
        selectedIndex = index
        chipBindings.forEachIndexed { chipIndex, chipBinding ->
            val selected = chipIndex == index
            chipBinding.background.isChecked = selected
            chipBinding.check.isVisible = selected
        }

        scrollToTab(index, smoothScroll)
    }

    fun scrollToTab(index: Int, smoothScroll: Boolean) {
        // Clearing first means a successful or invalid request cancels any older deferred one.
        pendingScrollIndex = -1
        val chipBinding = chipBindings.getOrNull(index) ?: return
        val chip = chipBinding.root
        val tabsScroll = binding.tabsScroll
        val tabsScrollWidth = tabsScroll.width
        if (tabsScrollWidth == 0 || chip.width == 0) {
            // Not measured yet; retried from onLayout
            pendingScrollIndex = index
            return
        }

        // This centres the chip in the viewport. For example, a viewport 400 wide with a chip at
        // left 500 and width 100 gives 500 - 150 = 350. A chip at left 50 would give -100, which
        // is clamped to 0.
        val targetLeft = chip.left - (tabsScrollWidth - chip.width) / 2
        val targetScrollX = targetLeft.coerceAtLeast(0)
        if (smoothScroll) {
            tabsScroll.smoothScrollTo(targetScrollX, 0)
        } else {
            tabsScroll.scrollTo(targetScrollX, 0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after super has placed the children. If widths are still zero, scrollToTab defers
        // again until the next layout.
        val pendingIndex = pendingScrollIndex
        if (pendingIndex != -1) {
            scrollToTab(pendingIndex, false)
        }
    }

    companion object
}
