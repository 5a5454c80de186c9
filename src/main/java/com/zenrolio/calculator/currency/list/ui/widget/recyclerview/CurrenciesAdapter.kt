/*
 * Binds a list of CurrencyModel to item_currency rows. The whole list and the code to check arrive
 * together through submit, which redraws every row. A tap on a row passes its currency to
 * onItemClicked.
 */
package com.zenrolio.calculator.currency.list.ui.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.currency.databinding.ItemCurrencyBinding
import com.zenrolio.calculator.decimal.R
import unnamed.CurrencyModel
import unnamed.UnaryFunction

/** The rows of the currency list: flag, code and name, and a check on the row's current currency. */
class CurrenciesAdapter : RecyclerView.Adapter<CurrenciesAdapter.Holder>() {
    /**
     * A plain field for Java callers. It is read at tap time, so a listener set after binding
     * still gets the taps.
     */
    @JvmField
    var onItemClicked: UnaryFunction? = null

    private var items: List<CurrencyModel> = emptyList()
    private var selectedCode: String? = null

    /**
     * Replaces the list outright and redraws every row; no diff against the old list is made.
     */
    fun submit(items: List<CurrencyModel>, selectedCode: String?) {
        this.items = items
        this.selectedCode = selectedCode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inflated against the parent for its layout params but not attached, because the RecyclerView
     * adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCurrencyBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_currency, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currency = items[position]
        with(holder.binding) {
            icon.setCurrency(currency)
            code.text = currency.code
            name.text = currency.name
            // Invisible rather than gone, so the check keeps its space and the rows line up. A
            // null selectedCode leaves every check hidden.
            check.isInvisible = currency.code != selectedCode
            // Set on every bind, so a reused row reports the currency it now shows.
            root.setOnClickListener { onItemClicked?.invoke(currency) }
        }
    }

    class Holder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)
}
