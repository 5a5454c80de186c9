/*
 * Custom LinearLayout toolbar that inflates view_toolbar, reads icons, tints and title styling
 * from XML attributes, and switches between a title and a search field. Assigning mode or
 * keypadMode runs applyMode or applyKeypadModeLabel through the observer delegates, but only when
 * the new value differs from the old one. Clicks and search text go to the nullable callback
 * properties the owner sets, and in search mode the navigation and action buttons route to the
 * search callbacks instead. navigationIconRes and actionIconRes, where -1 means none, are kept so
 * default mode can restore the icons after search mode replaced them.
 */
package com.zenrolio.aicalc.design.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.zenrolio.aicalc.design.databinding.ViewToolbarBinding
import com.zenrolio.calculator.decimal.R

import kotlin.math.roundToInt

import unnamed.AppToolbarMode
import unnamed.DefaultToolbarMode
import unnamed.KeypadMode
import unnamed.NavigationIcon
import unnamed.SearchToolbarMode

@SuppressLint("CustomViewStyleable")
class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Bound lazily because the children exist only after inflate() in init; reading binding before
     * that would fail to find them.
     */
    private val binding: ViewToolbarBinding by lazy { BindingFactory(this).invoke(this) }

    var onNavigationClick: (() -> Unit)? = null
    var onActionClick: (() -> Unit)? = null
    var onModeSwitchClick: (() -> Unit)? = null

    var onCloseSearchClicked: (() -> Unit)? = null
    var onClearSearchClicked: (() -> Unit)? = null
    var onSearchQueryChanged: ((String) -> Unit)? = null


    /**
     * Starts at DefaultToolbarMode without calling applyMode; the layout is reapplied only when a
     * different mode is assigned.
     */
    var mode: AppToolbarMode by ModeObserver<AppToolbarMode>(DefaultToolbarMode, this)
    var keypadMode: KeypadMode? by KeypadModeObserver<KeypadMode?>(null, this)

    /**
     * -1 means no icon. The XML attributes and setNavigationIcon set these, and applyMode reads
     * them when returning to default mode.
     */
    private var navigationIconRes = -1
    private var actionIconRes = -1

    init {
        val tallWindowHeight = context.resources.getDimensionPixelSize(R.dimen.app_toolbar_tall_window_height)

        // Windows shorter than the tall-window height get the smaller minimum height.
        minimumHeight = if (context.resources.displayMetrics.heightPixels < tallWindowHeight) {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.app_toolbar_min_height)
        }

        inflate(context, R.layout.view_toolbar, this)
        binding.searchField.setEmojiCompatEnabled(false)
        // In search mode the back and close icons leave and clear the search.
        binding.navigationIconContainer.setOnClickListener { (if (mode is SearchToolbarMode) onCloseSearchClicked else onNavigationClick)?.invoke() }
        binding.actionIconContainer.setOnClickListener { (if (mode is SearchToolbarMode) onClearSearchClicked else onActionClick)?.invoke() }
        binding.modeSwitch.setOnClickListener { onModeSwitchClick?.invoke() }

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for every edit, including the setText in applyMode, and passes the whole
                // current text rather than only the change.
                onSearchQueryChanged?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Shows the keyboard while the search field has focus
        binding.searchField.setOnFocusChangeListener { view, hasFocus ->
            val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
            // Focus changes come from applyMode's requestFocus and clearFocus as well as from
            // touches.
            if (hasFocus) {
                inputMethodManager?.showSoftInput(view, 0)
            } else {
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // Attribute positions used below: 0 action icon, 1 its tint, 2 navigation icon, 3 its
        // tint, 4 title, 5 centered flag, 6 text appearance, 7 title colour.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar, 0, 0)
        navigationIconRes = typedArray.getResourceId(2, -1)
        if (navigationIconRes != -1) {
            binding.navigationIcon.setImageResource(navigationIconRes)
            val tint = typedArray.getColorStateList(3)
            if (tint != null) {
                binding.navigationIcon.imageTintList = tint
            }
        } else {
            // With no navigation icon attribute the icon is hidden; setNavigationIcon can show it
            // later.
            binding.navigationIcon.isGone = true
        }

        actionIconRes = typedArray.getResourceId(0, -1)
        if (actionIconRes != -1) {
            binding.actionIcon.setImageResource(actionIconRes)
            val tint = typedArray.getColorStateList(1)
            if (tint != null) {
                binding.actionIcon.imageTintList = tint
            }
        } else {
            // Without an action icon the button is hidden and the title gets the wider 16dp end
            // margin.
            setActionButtonVisible(false)
        }
        val title = typedArray.getString(4)
        // Centering, colour and text appearance are read only when a title is given.
        if (title != null) {
            binding.title.text = title
            if (typedArray.getBoolean(5, false)) {
                binding.title.gravity = Gravity.CENTER
            }
            val titleColor = typedArray.getColor(7, -1)
            if (titleColor != -1) {
                binding.title.setTextColor(titleColor)
            }
            val textAppearance = typedArray.getResourceId(6, -1)
            if (textAppearance != -1) {
                binding.title.setTextAppearance(textAppearance)
            }
        }

        // Releases the attribute array, so it must not be read after this.
        typedArray.recycle()
    }

    fun applyKeypadModeLabel(keypadMode: KeypadMode?) {
        // The switch shows only in default mode with a keypad mode set; a null keypad mode keeps
        // the previous label text.
        binding.modeSwitch.isVisible = keypadMode != null && mode is DefaultToolbarMode
        keypadMode?.let {
            val string = when (it) {
                KeypadMode.Basic -> R.string.calc_view_type_basic
                KeypadMode.Scientific -> R.string.calc_view_type_scientific
            }
            binding.modeSwitchLabel.setText(string)
        }
    }

    fun applyMode(mode: AppToolbarMode) {
        fun AppToolbarMode.isInput() = this is SearchToolbarMode

        with(binding) {
            // In search mode the title is invisible rather than gone, so it keeps its space in the
            // layout.
            title.isInvisible = mode.isInput()
            searchField.isVisible = mode.isInput()

            // Uses the new mode argument together with the current keypadMode property, the same
            // rule as applyKeypadModeLabel.
            modeSwitch.isVisible = keypadMode != null && mode is DefaultToolbarMode

            when {
                mode.isInput() -> {
                    searchField.requestFocus()
                    // Text is replaced only when it differs, so reapplying the same query does not
                    // fire onSearchQueryChanged again.
                    if (searchField.text.toString() != (mode as SearchToolbarMode).query) {
                        searchField.setText((mode as SearchToolbarMode).query)
                    }
                    // The clear button shows only while the query is non-empty; an empty query ""
                    // hides it.
                    setActionButtonVisible((mode as SearchToolbarMode).query.isNotEmpty())
                    actionIcon.setImageResource(R.drawable.ic_close_redist)
                    navigationIcon.isVisible = true
                    navigationIcon.setImageResource(R.drawable.ic_back_redist)
                }

                mode is DefaultToolbarMode -> {
                    // Losing focus hides the keyboard through the focus listener.
                    searchField.clearFocus()
                    // Without an action icon resource, the search's close button is hidden.
                    if (actionIconRes != -1) {
                        actionIcon.setImageResource(actionIconRes)
                    }
                    setActionButtonVisible(actionIconRes != -1)
                    navigationIcon.isVisible = navigationIconRes != -1
                    if (navigationIconRes != -1) {
                        navigationIcon.setImageResource(navigationIconRes)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The start margin is always 4dp. The end margin is 4dp next to the button and 16dp without
     * it, so at density 2 that is 8px or 32px. Conversion uses the system display metrics, not
     * this view's context.
     */
    fun setActionButtonVisible(visible: Boolean) {
        binding.actionIconContainer.isVisible = visible

        binding.titleContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).roundToInt()
            marginEnd = if (visible) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).roundToInt()
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
            }
        }
    }

    fun setNavigationIcon(icon: NavigationIcon) {
        navigationIconRes = icon.iconRes
        binding.navigationIcon.setImageResource(navigationIconRes)
        binding.navigationIcon.isVisible = true
        // Replaces any earlier onNavigationClick with a back press, which does nothing when the
        // context is not an Activity.
        onNavigationClick = { (context as? Activity)?.onBackPressed() }
    }
}
