/*
 * Shows a sensor reading as an icon plus a value label in a list row. It can tint the background
 * from a theme attribute, forward clicks to an optional listener and set an accessibility
 * description. `bind` delegates to `bindView`, so the same binding logic can be applied to a
 * binding outside the list adapter.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R

/**
 * `valueId` defaults to the icon resource and is passed as the item id, so two items with the same
 * icon share an id unless `valueId` is given. A null `backgroundTint` leaves the background tint
 * as it was.
 */
data class SensorValueViewItem(
    @DrawableRes val drawableRes: Int,
    val value: String,
    val onClick: ResultListener6? = null,
    val valueId: Long = drawableRes.toLong(),
    @AttrRes val backgroundTint: Int? = android.R.attr.colorBackground,
    val contentDescription: String? = null
) : BindableItem<SensorValueBinding>(valueId) {

    override fun bind(binding: SensorValueBinding, position: Int) = bindView(binding)

    override fun getLayout(): Int = R.layout.item_sensor_value

    override fun initializeViewBinding(inflated: View): SensorValueBinding = SensorValueBinding.bind(inflated)

    fun bindView(binding: SensorValueBinding) = binding.run {
        val view = root

        sensorValueIcon.setImageResource(drawableRes)
        sensorValueLabel.text = value
        // Resolves the theme attribute to a color for the background tint
        backgroundTint?.let {
            // The resolved TypedValue's `data` is used directly as the color; references are
            // followed because resolveRefs is true.
            val color = ThemeAttributes.newTypedValue(root.context)
                .apply { root.context.theme.resolveAttribute(it, this, true) }.data
            background.backgroundTintList = ColorStateList.valueOf(color)
        }

        // The listener is attached even when `onClick` is null, in which case a tap does nothing.
        // A tap passes this item to the listener.
        view.setOnClickListener { onClick?.onResult(this@SensorValueViewItem) }
        // A null description clears any description left from a previous bind.
        view.contentDescription = contentDescription
    }
}
