/*
 * Supports the widget chooser screen. An adapter shows one page per widget type, a task redraws
 * those pages whenever the currency repository's state changes, and helpers launch that task and
 * find views. Each page renders the widget's real remote views, so a redraw shows current
 * converter data.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.widgets.impl.ConverterWidgetViews
import com.zenrolio.calculator.currency.impl.CurrencyRepository
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.tutorial.WidgetChooserActivity
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetFeatureBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetPageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The widget chooser's pages: per widget its title, its preview (the widget's own layout, as it shows now) and what it does. */
class WidgetPreviewAdapter(private val darkTheme: Boolean, private val pages: List<Any>) :
    RecyclerView.Adapter<WidgetPreviewAdapter.Holder>() {

    class Holder(val binding: ItemWidgetPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_page, parent, false)
        return Holder(ItemWidgetPageBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Pages must hold WidgetType values; anything else fails this cast.
        val type = pages[position] as WidgetType
        val context = holder.itemView.context
        with(holder.binding) {
            title.setText(type.titleRes)
            // Holders are reused, so the old preview and the old feature rows are cleared before
            // new ones are added.
            preview.removeAllViews()
            val widget: View = when (type) {
                // Builds the widget's remote views and inflates them with the preview as parent.
                // Each new WidgetType needs a branch here.
                WidgetType.CONVERTER -> ConverterWidgetViews.build(context).apply(context, preview)
            }
            preview.addView(widget)
            features.removeAllViews()
            // Adds one row per string in the type's features array, in array order.
            for (feature in context.resources.getStringArray(type.featuresRes)) {
                val row = LayoutInflater.from(context).inflate(R.layout.item_widget_feature, features, false)
                ItemWidgetFeatureBinding.bind(row).text.text = feature
                features.addView(row)
            }
        }
    }
}

/** Keeps the chooser's previews in step with the converter they show. */
class PagerUpdateTask(val activity: WidgetChooserActivity, val adapter: WidgetPreviewAdapter, val unused: Any?, val id: Int) {
    suspend fun run() {
        // Every state emission redraws all pages. This call suspends until the flow ends or the
        // coroutine is cancelled.
        CurrencyRepository.get(activity).state.collect { adapter.notifyDataSetChanged() }
    }
}

object CoroutineViewUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, task: PagerUpdateTask, mask: Int) {
        // The task runs for as long as the scope stays active.
        scope.launch { task.run() }
    }

    /**
     * Throws instead of returning null when the activity has no view with that id.
     */
    @JvmStatic
    fun requireViewById(activity: Activity, id: Int): View = ActivityCompat.requireViewById(activity, id)
}
