/*
 * A frame that stacks three children in the same space: a progress spinner, an empty-state view
 * and the history list. setHistory shows at most one of them depending on the state and hands the
 * items to the adapter. Item and menu taps from the adapter go out through nullable callbacks that
 * are read at tap time, so they can be set after construction. The injected controller is read at
 * the end of init.
 */
package com.zenrolio.aicalc.feature.history.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.decimal.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import javax.inject.Inject
import unnamed.EntryPointFrameLayout
import unnamed.HistoryAdapter
import unnamed.HistoryDataObserver
import unnamed.HistoryDividerDecoration
import unnamed.HistoryItem
import unnamed.HistoryItemAnimator
import unnamed.HistoryItemDecoration
import unnamed.HistoryLoaded
import unnamed.HistoryLoading
import unnamed.HistoryScrollListener
import unnamed.HistoryState
import unnamed.InAppController
import unnamed.SpacingItemDecoration

class HistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EntryPointFrameLayout(context, attrs) {

    @Inject
    lateinit var inAppController: InAppController

    private val progressIndicator: CircularProgressIndicator
    private val emptyView: View
    private val recyclerView: RecyclerView

    private val adapter = HistoryAdapter()

    var onItemClick: ((HistoryItem) -> Unit)? = null
    var onMenuClick: ((View, HistoryItem) -> Unit)? = null
    var scrollChanged: ((Int) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)

        // Children are added as spinner, then empty view, then list, so later children draw over
        // earlier ones. All three start hidden until setHistory runs.
        val progressIndicator = CircularProgressIndicator(context)
        addView(progressIndicator, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        progressIndicator.isVisible = false
        progressIndicator.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }
        progressIndicator.isIndeterminate = true
        this.progressIndicator = progressIndicator

        val emptyView = inflater.inflate(R.layout.view_empty_view, this, false)
        addView(emptyView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        emptyView.isVisible = false
        emptyView.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }
        this.emptyView = emptyView

        // These lambdas read the view's callbacks when a tap happens, not when they are created. A
        // callback assigned later is therefore used, and a null callback makes the tap do nothing.
        adapter.onItemClick = { item -> onItemClick?.invoke(item) }
        adapter.onMenuClick = { view, item -> onMenuClick?.invoke(view, item) }

        val recyclerView = inflater.inflate(R.layout.view_history_list, this, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        recyclerView.isVisible = false

        recyclerView.adapter = adapter
        recyclerView.adapter?.let {
            // The observer gets both this view and the list, so it can react to data changes in
            // the adapter just attached.
            it.registerAdapterDataObserver(HistoryDataObserver(this, recyclerView))
        }
        // With change animations off, an item updated in place is rebound without a cross-fade.
        recyclerView.itemAnimator = HistoryItemAnimator().apply {
            supportsChangeAnimations = false
        }

        val margin = context.resources.getDimensionPixelOffset(R.dimen.history_list_margin)
        // The same margin goes on both the start and end sides of each item.
        recyclerView.addItemDecoration(SpacingItemDecoration(start = margin, end = margin))

        recyclerView.addItemDecoration(HistoryItemDecoration(context))
        recyclerView.addItemDecoration(HistoryDividerDecoration(context.getColor(R.color.item_history_divider)))

        // Fails early if the in-app controller was not injected
        inAppController
        // With clipping off, items can still draw inside the list's padding while scrolling.
        recyclerView.clipToPadding = false
        recyclerView.addOnScrollListener(HistoryScrollListener(this))

        this.recyclerView = recyclerView
    }

    fun setHistory(state: HistoryState) {
        // Loading shows only the spinner. Loaded with no items shows only the empty view, and
        // loaded with items shows only the list. Any other state hides all three.
        progressIndicator.isVisible = state is HistoryLoading

        emptyView.isVisible = state is HistoryLoaded
                && state.items.isEmpty()

        recyclerView.isVisible = state is HistoryLoaded
                && state.items.isNotEmpty()

        // For any state other than HistoryLoaded, null is passed to the adapter.
        adapter.submitList((state as? HistoryLoaded)?.items)
    }
}
