/*
 * Binds one detailed summary entry into a Groupie list row that shows an optional icon, a title
 * string resource and a value.
 */
package unnamed

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import androidx.core.view.isVisible
import com.zenbetor.vicare.R

/**
 * The row's identity comes from item.stableId, which Groupie uses to match rows across list
 * updates.
 */
internal data class DetailedSummaryListItem(val item: DetailedSummaryItem) :
    BindableItem<DetailedSummaryViewHolder>(item.stableId) {

    override fun getLayout(): Int = R.layout.item_hems_analysis_detailed_summary_entry

    override fun initializeViewBinding(view: View) = DetailedSummaryViewHolder.bind(view)

    override fun bind(binding: DetailedSummaryViewHolder, position: Int) =
        with(binding) {
            // An iconRes of 0 means the entry has no icon, so the icon view is hidden.
            icon.isVisible = item.iconRes != 0
            icon.setImageResource(item.iconRes)
            name.setText(item.titleRes)
            value.setText(item.value)
        }
}
