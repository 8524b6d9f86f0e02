/*
 * Renders a fixed list of product labels in a RecyclerView, copying each ProductLabelItem onto a
 * productLabel view and wiring its edit and copy callbacks. The list is copied once at
 * construction, so later changes to the caller's list are not shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductLabelAdapter(data: List<ProductLabelAdapter.ProductLabelItem>) :
    RecyclerView.Adapter<ProductLabelAdapter.ProductLabelViewHolder>() {

    private val items = ArrayList(data)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductLabelViewHolder {
        // Inflated with attachToRoot false, since RecyclerView adds item views itself.
        val binding = ItemProductLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductLabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductLabelViewHolder, position: Int) {
        val item = items[position]
        holder.binding.productLabel.apply {
            deviceName = item.deviceName
            deviceProductType = item.deviceProductType
            deviceSerialNumber = item.deviceSerialNumber
            deviceImageRes = item.deviceImageRes
            // Action visibility and both click listeners are set on every bind, so a recycled
            // holder gets the current item's callbacks.
            setSerialNumberActionsVisible(item.isEditable, item.isCopyable)
            setOnEditSerialNumberClickListener { item.onEditSerialNumberClick() }
            setOnCopySerialNumberClickListener { item.onCopySerialNumberClick() }
        }
    }

    class ProductLabelViewHolder(val binding: ItemProductLabelBinding) : RecyclerView.ViewHolder(binding.root)

    data class ProductLabelItem(
        val deviceId: String,
        val onEditSerialNumberClick: () -> Unit,
        val onCopySerialNumberClick: () -> Unit,
        val isEditable: Boolean,
        val isCopyable: Boolean,
        val deviceName: String?,
        val deviceProductType: String?,
        val deviceSerialNumber: String?,
        val deviceImageRes: Int
    )
}
