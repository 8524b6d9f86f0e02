/*
 * Shows contractors as selectable rows, each with name, two-line address, distance and a radio
 * button. ListAdapter diffs submitted lists with DIFF_CALLBACK: it matches rows by contractor id
 * and redraws a row when the contractor is no longer equal. Which row is checked comes only from
 * selectedPosition, read at bind time. A click on the radio button is passed to the row's holder
 * together with this adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class ContractorListAdapter(val listener: ContractorSelectionListener) : ListAdapter<Contractor, ItemViewHolder2>(DIFF_CALLBACK) {
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        val item = getItem(position) as Contractor
        val currentPosition = selectedPosition
        holder.binding.contractorName.text = item.companyName
        holder.binding.contractorAddress.text = item.addressFirstLine + System.lineSeparator() + item.addressSecondLine
        val distance = item.distance
        // Distance is formatted with the device's default locale and the kilometre unit. A missing
        // distance shows a dash placeholder.
        val distanceText = if (distance != null) {
            val locale = Locale.getDefault()
            String.format(locale, "%s %s", distance, Unit.Kilometer)
        } else {
            "‐‐"
        }
        holder.binding.distance.text = distanceText
        val checkbox = holder.binding.contractorCheckbox as MaterialRadioButton
        // Checked state is recomputed on every bind. Rows must be rebound after selectedPosition
        // changes for the radio buttons to follow.
        checkbox.isChecked = holder.adapterPosition == currentPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contractor_selection, parent, false)
        val viewHolder = ItemViewHolder2(ItemContractorSelectionBinding.bind(view), listener)
        (viewHolder.binding.contractorCheckbox as MaterialRadioButton).setOnClickListener {
            viewHolder.onItemClick(this)
        }
        return viewHolder
    }

    interface ContractorSelectionListener {
        fun onContractorSelected(position: Int)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Contractor> = object : DiffUtil.ItemCallback<Contractor>() {
            override fun areContentsTheSame(oldItem: Contractor, newItem: Contractor): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Contractor, newItem: Contractor): Boolean = oldItem.id == newItem.id
        }
    }
}
