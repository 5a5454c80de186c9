/*
 * Lists every currency the converter knows, filtered by the toolbar's search, with a check on the
 * one already in the row being edited. The row comes from the position argument set by
 * newInstance: 0 is the top row and any other value the bottom. Picking a currency writes it
 * through the shared CurrencyRepository, which swaps the rows when the pick is the other row's
 * currency, and then pops back to the converter.
 */
package com.zenrolio.calculator.currency.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.currency.databinding.FragmentCurrenciesBinding
import com.zenrolio.calculator.currency.impl.CurrencyConverter
import com.zenrolio.calculator.currency.impl.CurrencyRepository
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesAdapter
import com.zenrolio.calculator.decimal.R
import unnamed.CurrencyModel
import unnamed.SearchToolbarMode
import unnamed.UnaryFunction

/**
 * The currencies to choose from for one row of the converter, with a search by code or name.
 * Choosing one puts it in that row and goes back to the converter.
 */
class CurrenciesFragment : Fragment() {
    /**
     * Built once per fragment, on first use, from the converter's code list.
     */
    private val currencies by lazy { CurrencyConverter.CODES.map { CurrencyModel(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_currencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCurrenciesBinding.bind(view)
        val repository = CurrencyRepository.get(requireContext())
        val position = requireArguments().getInt(ARG_POSITION)
        // Read once, so the check marks the row's currency as it was when the list opened.
        val state = repository.state.value
        val selected = if (position == 0) state.top else state.bottom
        // The list must already carry a CurrenciesAdapter; otherwise the cast throws.
        val adapter = binding.currenciesList.adapter as CurrenciesAdapter

        // Redraws the list for a query and shows the empty label only when nothing matches.
        fun show(query: String) {
            val found = CurrencyConverter.search(currencies, query)
            adapter.submit(found, selected)
            binding.emptySearchLabel.isVisible = found.isEmpty()
        }

        // Opens with the search field active and empty.
        binding.toolbar.mode = SearchToolbarMode("")
        binding.toolbar.onSearchQueryChanged = { query -> show(query) }
        // Both the back arrow and closing the search leave without changing the row.
        binding.toolbar.onNavigationClick = { parentFragmentManager.popBackStack() }
        binding.toolbar.onCloseSearchClicked = { parentFragmentManager.popBackStack() }
        // Writes the choice for this fragment's row, then leaves.
        binding.currenciesList.onCurrencyClicked = UnaryFunction { currency ->
            repository.setCurrency(position, (currency as CurrencyModel).code)
            parentFragmentManager.popBackStack()
        }
        // Fills the list before the first query change arrives.
        show("")
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The position must be set here, because requireArguments in onViewCreated throws for a
         * fragment made without it.
         */
        fun newInstance(position: Int) = CurrenciesFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
