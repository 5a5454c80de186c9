/*
 * Shows and edits the converter state held by CurrencyRepository. Keypad keys, row taps and row
 * switches all write a new ConverterState to the repository, and the screen redraws only from what
 * the repository emits. render runs for each combined emission of state, rates and request state
 * while the view is started. binding is set in onViewCreated and cleared in onDestroyView, and
 * render skips its work without it.
 */
package com.zenrolio.calculator.currency

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrolio.calculator.currency.databinding.FragmentConverterBinding
import com.zenrolio.calculator.currency.impl.ConverterState
import com.zenrolio.calculator.currency.impl.CurrencyConverter
import com.zenrolio.calculator.currency.impl.CurrencyRepository
import com.zenrolio.calculator.currency.list.CurrenciesFragment
import com.zenrolio.calculator.decimal.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.CurrencyModel
import unnamed.CurrencyState
import unnamed.NavigationIcon
import unnamed.NullaryFunction
import unnamed.RequestStatePending

/**
 * The currency converter: two currency rows, the rate between them, when the rates were fetched,
 * and a keypad that types into the selected row. Pulling down fetches the rates, as does opening
 * the screen when they are old.
 */
class CurrencyFragment : Fragment() {
    private var binding: FragmentConverterBinding? = null
    private lateinit var repository: CurrencyRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_converter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentConverterBinding.bind(view)
        this.binding = binding
        repository = CurrencyRepository.get(requireContext())

        // Only newInstance puts this argument there, so a fragment made any other way fails here.
        val navigationIcon = NavigationIcon.valueOf(requireArguments().getString(ARG_NAVIGATION_ICON)!!)
        binding.toolbar.setNavigationIcon(navigationIcon)
        binding.toolbar.onNavigationClick = { navigationIcon.onClick(binding.toolbar) }
        // Each key rewrites only the input of the current state; the new input shows through the
        // collected state.
        binding.keypadLayout.setOnKeyClick { key ->
            val state = repository.state.value
            repository.setState(state.copy(input = CurrencyConverter.applyKey(state.input, key.id)))
        }
        // Tapping a row's currency opens the list for that row; tapping its amount makes it the
        // row typed into.
        with(binding.currenciesLayout) {
            currencyTop.onCurrencyClicked = NullaryFunction { openCurrencies(0) }
            currencyBottom.onCurrencyClicked = NullaryFunction { openCurrencies(1) }
            currencyTop.onExpressionClicked = NullaryFunction { select(0) }
            currencyBottom.onExpressionClicked = NullaryFunction { select(1) }
        }
        binding.refreshLayout.setOnRefreshListener { repository.refresh() }

        // repeatOnLifecycle stops collecting when the view stops and starts again when it starts.
        // combine emits whenever any of the three flows does, so every change redraws the whole
        // screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(repository.state, repository.rates, repository.requestState) { state, rates, request ->
                    Triple(state, rates, request)
                }.collect { (state, rates, request) -> render(state, rates, request) }
            }
        }
        // Checked on each view creation, so returning to the screen with old rates fetches them
        // again.
        if (repository.isStale()) {
            repository.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun select(position: Int) {
        val state = repository.state.value
        // Selecting the already selected row changes nothing. With rates[EUR]/rates[USD] = 0.9 and
        // "10" typed in the USD row, tapping the EUR row makes its input "9", the amount it
        // showed. Without a rate, the old input stays.
        if (state.selected != position) {
            // The row now typed into starts from the amount it shows.
            val shown = CurrencyConverter.convert(repository.rates.value.values, state.input, state.selectedCode, state.otherCode)
            val input = shown?.let { CurrencyConverter.formatAmount(it) } ?: state.input
            repository.setState(state.copy(selected = position, input = input))
        }
    }

    private fun openCurrencies(position: Int) {
        // The list is added into this fragment's container while this fragment is only hidden.
        // Popping the back stack entry removes the list and shows the converter again.
        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(id, CurrenciesFragment.newInstance(position))
            .addToBackStack(null)
            .commit()
    }

    private fun render(state: ConverterState, rates: CurrencyRepository.Rates, request: unnamed.RequestState) {
        val binding = binding ?: return
        val (topValue, bottomValue) = CurrencyConverter.shownValues(state, rates.values)
        with(binding.currenciesLayout) {
            currencyTop.setCurrencyState(CurrencyState(state.selected == 0, CurrencyModel(state.top), topValue))
            currencyBottom.setCurrencyState(CurrencyState(state.selected == 1, CurrencyModel(state.bottom), bottomValue))
            val rate = CurrencyConverter.rate(rates.values, state.top, state.bottom)
            currencyRate.text = rate?.let { getString(R.string.currency_rate_format, state.top, CurrencyConverter.formatRate(it), state.bottom) } ?: ""
            updateDate.setState(request)
            updateDate.setText(
                if (rates.updatedAt == 0L) getString(R.string.currency_rates_never_updated)
                else DateUtils.formatDateTime(requireContext(), rates.updatedAt, UPDATE_DATE_FLAGS)
            )
        }
        // The pull-down spinner follows the request state, so it stops once a fetch is no longer
        // pending, however the fetch ended.
        binding.refreshLayout.isRefreshing = request == RequestStatePending
    }

    companion object {
        private const val ARG_NAVIGATION_ICON = "navigation_icon"
        /** Abbreviated date and time. */
        private const val UPDATE_DATE_FLAGS = 524305

        @JvmStatic
        fun newInstance(navigationIcon: NavigationIcon): CurrencyFragment = CurrencyFragment().apply {
            // The icon is stored by name and read back with valueOf.
            arguments = Bundle().apply { putString(ARG_NAVIGATION_ICON, navigationIcon.name) }
        }
    }
}
