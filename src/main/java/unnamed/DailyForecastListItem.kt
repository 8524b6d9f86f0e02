/*
 * Renders one day of a forecast as an expandable card in a Groupie list. initializeViewBinding
 * looks up the layout's required children one by one and packs them into a
 * DailyForecastViewHolder. bind then fills the date, status text and icons, attaches the card
 * click listener, and shows the divider and nested hourly list only while the item is expanded.
 * The nested list uses a GroupieAdapter that this item creates lazily and refills on each bind
 * with one HourlyForecastListItem per hourly entry.
 */
package unnamed

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem
import com.zenbetor.vicare.view.Divider

data class DailyForecastListItem(
    private val item: DailyForecastItem,
    internal val onClick: DailyForecastListener,
) : BindableItem<DailyForecastViewHolder>() {
    override fun getLayout(): Int =
        R.layout.item_ecowatt_signals_forecast_next_days

    /**
     * Lookups run in a fixed order and stop at the first missing child, so the exception below
     * names exactly that child.
     */
    override fun initializeViewBinding(view: View): DailyForecastViewHolder {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.chevron
        val chevron = ViewBindings.findChildViewById(view, R.id.chevron) as ImageView?
        if (chevron != null) {
            id = R.id.constraint
            // The constraint layout and both guidelines are only checked for presence; the holder
            // does not keep them.
            if ((ViewBindings.findChildViewById(view, R.id.constraint) as ConstraintLayout?) != null) {
                // The root view itself is the card and is passed twice to the holder.
                val card = view as MaterialCardView
                id = R.id.dividerFirst
                val dividerFirst = ViewBindings.findChildViewById(view, R.id.dividerFirst) as Divider?
                if (dividerFirst != null) {
                    id = R.id.endGuideline
                    if ((ViewBindings.findChildViewById(view, R.id.endGuideline) as Guideline?) != null) {
                        id = R.id.hourlyRecyclerView
                        val hourlyRecyclerView = ViewBindings.findChildViewById(view, R.id.hourlyRecyclerView) as RecyclerView?
                        if (hourlyRecyclerView != null) {
                            id = R.id.iconSignal
                            val iconSignal = ViewBindings.findChildViewById(view, R.id.iconSignal) as ImageView?
                            if (iconSignal != null) {
                                id = R.id.startGuideline
                                if ((ViewBindings.findChildViewById(view, R.id.startGuideline) as Guideline?) != null) {
                                    id = R.id.textDate
                                    val textDate = ViewBindings.findChildViewById(view, R.id.textDate) as TextView?
                                    if (textDate != null) {
                                        id = R.id.textSignal
                                        val textSignal = ViewBindings.findChildViewById(view, R.id.textSignal) as TextView?
                                        if (textSignal != null) {
                                            return DailyForecastViewHolder(card, chevron, card, dividerFirst, hourlyRecyclerView, iconSignal, textDate, textSignal)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without textSignal fails
        // here with that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Created on first bind and then reused, so rebinding this item keeps one adapter for its
     * hourly list; as a body property it is not part of the data class equality.
     */
    private val hourlyAdapter: GroupieAdapter by lazy {
        GroupieAdapter()
    }

    override fun bind(
        viewBinding: DailyForecastViewHolder,
        position: Int,
    ) {
        viewBinding.run {
            textSignal.text =
                item.consumptionStatusName


            textDate.text =
                item.dateText

            iconSignal.setImageResource(
                item.consumptionStatusIcon,
            )

            chevron.setImageResource(
                item.expandIcon,
            )

            card.setOnClickListener(
                ClickListener(this@DailyForecastListItem, 3),
            )

            // The divider and the hourly list share isExpanded, so they always appear and
            // disappear together.
            dividerFirst.isVisible = item.isExpanded
            hourlyRecyclerView.isVisible = item.isExpanded


            hourlyRecyclerView.adapter = hourlyAdapter

            // update swaps in the new hourly rows and lets Groupie diff them against the previous
            // ones.
            hourlyAdapter.update(
                item.hourlyForecast.map {
                    HourlyForecastListItem(
                        item = it,
                    )
                },
            )
        }
    }

    /**
     * The id is the hash of the date text widened to Long, so two days with the same date text get
     * the same id.
     */
    override fun getId(): Long =
        item.dateText.hashCode().toLong()

}
