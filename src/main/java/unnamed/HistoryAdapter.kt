/*
 * A ListAdapter for history rows. DiffUtil matches rows by id and rebinds them when their data
 * differs. Each bind writes the expression and result through displayText and wires the row and
 * its menu button to the adapter's callbacks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.history.databinding.ItemHistoryBinding
import com.zenrolio.calculator.decimal.R
import formatting.NumberFormats

/** The history list's rows (item_history): the expression over its result, and the row's menu button. */
class HistoryAdapter : ListAdapter<HistoryItem, HistoryAdapter.ViewHolder>(DIFF) {
    /**
     * While a callback is null, its click does nothing.
     */
    var onItemClick: ((HistoryItem) -> Unit)? = null
    var onMenuClick: ((View, HistoryItem) -> Unit)? = null

    class ViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return ViewHolder(ItemHistoryBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.expressionView.text = displayText(item.expression)
        holder.binding.resultView.text = displayText(item.result)
        // The listeners are set on every bind and capture that bind's item, so a recycled holder
        // always reports the row it now shows.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
        holder.binding.menuButton.setOnClickListener { view -> onMenuClick?.invoke(view, item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HistoryItem>() {
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
        }

        /** A stored text as the display writes it: each number in the display's separators. */
        fun displayText(text: String): String {
            // The current format is read once per call, so one text is written with one set of
            // separators throughout.
            val formatter = NumberFormats.current
            val out = StringBuilder()
            var i = 0
            while (i < text.length) {
                val start = i
                // A run is digits, '.', 'E', and a '-' directly after an 'E' inside the run. So
                // "12.5E-3+4" splits into "12.5E-3", "+" and "4". A leading minus, as in "-5", is
                // copied as it stands and only "5" goes to formatPlain. Any other character is
                // copied on its own, which keeps the loop moving.
                while (i < text.length && (text[i].isDigit() || text[i] == '.' || text[i] == 'E' ||
                        (text[i] == '-' && i > start && text[i - 1] == 'E'))) i++
                if (i > start) out.append(formatter.formatPlain(text.substring(start, i))) else out.append(text[i++])
            }
            return out.toString()
        }
    }
}
