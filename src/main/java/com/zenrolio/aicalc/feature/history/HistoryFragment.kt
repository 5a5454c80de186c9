/*
 * Wires the history screen's toolbar and list to HistoryService. Every change of search mode,
 * query or items goes through load, which reads query and refills the list. query is the one piece
 * of shared state: null outside search, and a string, possibly empty, while searching. binding
 * lives from onViewCreated to onDestroyView, and code that runs later checks it for null.
 */
package com.zenrolio.aicalc.feature.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.feature.history.databinding.FragmentHistoryBinding
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.ApplicationDelegate
import services.HistoryService
import unnamed.DefaultToolbarMode
import unnamed.HistoryItem
import unnamed.HistoryLoaded
import unnamed.HistoryLoading
import unnamed.SearchToolbarMode

/**
 * The history screen: the kept calculations, newest first. Tapping one hands its expression back to
 * the calculator (the fragment result REQUEST_REUSE) and closes the screen; an item's menu deletes
 * it; the toolbar's search narrows the list to what the user types.
 */
class HistoryFragment : Fragment(R.layout.fragment_history) {
    private var binding: FragmentHistoryBinding? = null
    private lateinit var historyService: HistoryService
    /** The search query; null while the toolbar shows its title. */
    private var query: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHistoryBinding.bind(view)
        this.binding = binding
        // Resolved before any handler or load can use it.
        historyService = (requireActivity().application as ApplicationDelegate).container.resolve(HistoryService::class.java)

        binding.toolbar.onNavigationClick = { parentFragmentManager.popBackStack() }
        binding.toolbar.onCloseSearchClicked = {
            query = null
            binding.toolbar.mode = DefaultToolbarMode
            load()
        }
        binding.toolbar.onActionClick = {
            query = ""
            binding.toolbar.mode = SearchToolbarMode("")
            load()
        }
        // Clearing reuses the search-open handler: the query becomes empty and the list reloads
        // while search stays open.
        binding.toolbar.onClearSearchClicked = binding.toolbar.onActionClick
        binding.toolbar.onSearchQueryChanged = { text ->
            if (query != null && text != query) {
                query = text
                binding.toolbar.mode = SearchToolbarMode(text)
                load()
            }
        }
        // The expression goes to the parent fragment manager as the REQUEST_REUSE result, under
        // KEY_EXPRESSION, before the screen is popped.
        binding.historyView.onItemClick = { item ->
            parentFragmentManager.setFragmentResult(REQUEST_REUSE, bundleOf(KEY_EXPRESSION to item.expression))
            parentFragmentManager.popBackStack()
        }
        binding.historyView.onMenuClick = { anchor, item -> showItemMenu(anchor, item) }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the spinner, then the items once the store has answered. */
    private fun load() {
        val binding = binding ?: return
        binding.historyView.setHistory(HistoryLoading)
        // The query is copied now, so the posted read uses the query of this call; a null query
        // reads as an empty one.
        val query = query.orEmpty()
        // Posting lets the spinner draw first. The posted block rereads binding because the view
        // may be gone by then.
        binding.root.post {
            this.binding?.historyView?.setHistory(HistoryLoaded(historyService.items(query)))
        }
    }

    private fun showItemMenu(anchor: View, item: HistoryItem) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(R.string.history_delete)
        popup.setOnMenuItemClickListener {
            // Deleting and then reloading shows the list without the item, under the current
            // query.
            historyService.delete(item.id)
            load()
            true
        }
        popup.show()
    }

    companion object {
        const val REQUEST_REUSE = "history.reuse"
        const val KEY_EXPRESSION = "expression"
    }
}
