/*
 * Groupie row for one photovoltaic string: bind writes name, current, voltage and power into their
 * views and hides each reading that is null. Its id comes from the name alone, while equals and
 * hashCode follow the whole item, so a row whose readings change keeps its id but counts as
 * changed.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import androidx.core.view.isVisible
import com.zenbetor.vicare.R

class PhotovoltaicStringListItem(val item: PhotovoltaicStringItem) : BindableItem<PhotovoltaicStringViewHolder>() {

    override fun bind(binding: PhotovoltaicStringViewHolder, position: Int) {
        with(binding) {
            nameView.text = item.name

            val current = item.current
            currentView.text = current

            val voltage = item.voltage
            voltageView.text = voltage

            val power = item.power
            powerView.text = power

            // Visibility is set on every bind, so a recycled row hidden for a null reading shows
            // again once the value is present.
            currentView.isVisible = current != null
            voltageView.isVisible = voltage != null
            powerView.isVisible = power != null
        }
    }

    override fun getLayout(): Int = R.layout.item_photovoltaic_string

    override fun initializeViewBinding(v: View): PhotovoltaicStringViewHolder = PhotovoltaicStringViewHolder.bind(v)

    override fun getId(): Long = item.name.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotovoltaicStringListItem) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String = "PhotovoltaicStringListItem(item=$item)"

}
