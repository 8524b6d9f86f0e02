/*
 * Shows a card with a device's name, product type and serial number, plus an optional device image
 * and edit or copy buttons. The constructor reads the elevation and title style attributes, styles
 * the card and inflates the layout into it. It then checks that each required child view exists
 * and collects them into a binding. Property setters write straight to the bound views and hide
 * the rows for a missing product type or image. The host wires in the click handlers and picks
 * which serial-number action is shown.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import unnamed.ProductLabelBinding

class ComponentSettingsProductLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {
    private val binding: ProductLabelBinding

    /**
     * The initializer only sets the backing field and does not run the setter, so the layout's own
     * text is shown until this property is assigned.
     */
    var deviceNameTitle: String = resources.getString(R.string.screen_components_label_productName)
        set(value) {
            field = value
            binding.productNameTitle.text = value
        }

    var productTypeTitle: String = resources.getString(R.string.screen_components_label_productType)
        set(value) {
            field = value
            binding.productTypeTitle.text = value
        }

    var deviceSerialNumberTitle: String = resources.getString(R.string.screen_components_label_serialNumber)
        set(value) {
            field = value
            binding.productSerialNumberTitle.text = value
        }

    /**
     * The empty start value is not written to the view; only later assignments change the text.
     */
    var deviceName: String? = ""
        set(value) {
            field = value

            binding.productNameValue.text = value
        }

    var deviceProductType: String? = null
        get() = field
        set(value) {
            field = value

            binding.productTypeValue.text = value

            // Both null and an empty string hide the type title and value, for example "" gives
            // GONE.
            val visibility = if (value?.isNotEmpty() == true)
                View.VISIBLE
            else
                View.GONE

            binding.productTypeTitle.visibility = visibility
            binding.productTypeValue.visibility = visibility
        }

    var deviceSerialNumber: String? = ""
        set(value) {
            field = value

            binding.productSerialNumberValue.text = value
        }

    var deviceImageRes: Int = 0
        set(value) {
            field = value

            binding.deviceImage.setImageResource(value)

            // A resource id of 0 means no image, so the image group is hidden.
            binding.imageGroup.visibility = when (value) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }

    init {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ComponentSettingsProductLabel, 0, 0
        )

        // Passed as the style argument of setTypeface below, where the default 1 is Typeface.BOLD.
        val titleTypeface = a.getInt(1, 1)

        // Uses the card elevation dimension when the attribute is not set.
        val cardElevation = a.getDimension(
            0,
            a.resources.getDimension(R.dimen.elevation_card)
        )

        setCardElevation(cardElevation)
        a.recycle()

        val typedValue = TypedValue()
        // With resolveRefs true, data holds the final surface color of the theme.
        context.theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        setCardBackgroundColor(typedValue.data)
        setCardForegroundColor(null)

        setBackgroundTintList(null)
        setForegroundTintList(null)

        setRadius(resources.getDimension(R.dimen.content_radius))

        // Passing this as the root attaches the inflated children directly to the card.
        val view = LayoutInflater.from(context).inflate(R.layout.component_settings_product_label, this)

        // Looks up a child view that the layout must contain
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val copySerialNumber = requireView<MaterialCardView>(R.id.copySerialNumber)
        val deviceImage = requireView<ImageView>(R.id.deviceImage)
        val editDeviceName = requireView<MaterialCardView>(R.id.editDeviceName)
        // Looked up only so that inflation fails early when the view is missing.
        requireView<AppCompatImageView>(R.id.editDeviceNameIcon)
        val editSerialNumber = requireView<MaterialCardView>(R.id.editSerialNumber)
        requireView<View>(R.id.imageDivider)
        val imageGroup = requireView<Group>(R.id.imageGroup)
        val productNameTitle = requireView<TextView>(R.id.productNameTitle)
        val productNameValue = requireView<TextView>(R.id.productNameValue)
        val productSerialNumberTitle = requireView<TextView>(R.id.productSerialNumberTitle)
        val productSerialNumberValue = requireView<TextView>(R.id.productSerialNumberValue)
        val productTypeTitle = requireView<TextView>(R.id.productTypeTitle)
        val productTypeValue = requireView<TextView>(R.id.productTypeValue)

        // The card itself serves as the binding's root.
        binding = ProductLabelBinding(
            this,
            copySerialNumber,
            deviceImage,
            editDeviceName,
            editSerialNumber,
            imageGroup,
            productNameTitle,
            productNameValue,
            productSerialNumberTitle,
            productSerialNumberValue,
            productTypeTitle,
            productTypeValue
        )

        // Keeps each title's current typeface family and applies only the configured style.
        binding.productNameTitle.setTypeface(binding.productNameTitle.typeface, titleTypeface)
        binding.productTypeTitle.setTypeface(binding.productTypeTitle.typeface, titleTypeface)
        binding.productSerialNumberTitle.setTypeface(
            binding.productSerialNumberTitle.typeface,
            titleTypeface
        )
    }

    fun setOnCopySerialNumberClickListener(listener: OnClickListener) {
        binding.copySerialNumber.setOnClickListener(listener)
    }

    fun setOnEditDeviceNameClickListener(listener: OnClickListener) {
        binding.editDeviceName.setOnClickListener(listener)
    }

    fun setOnEditSerialNumberClickListener(listener: OnClickListener) {
        binding.editSerialNumber.setOnClickListener(listener)
    }

    /**
     * Editing takes priority, so (true, true) shows only the edit button. At most one of the two
     * actions is ever visible.
     */
    fun setSerialNumberActionsVisible(isEditable: Boolean, isCopyable: Boolean) {
        when {
            isEditable -> {
                binding.editSerialNumber.visibility = View.VISIBLE
                binding.copySerialNumber.visibility = View.GONE
            }

            isCopyable -> {
                binding.editSerialNumber.visibility = View.GONE
                binding.copySerialNumber.visibility = View.VISIBLE
            }

            else -> {
                binding.editSerialNumber.visibility = View.GONE
                binding.copySerialNumber.visibility = View.GONE
            }
        }
    }
}
