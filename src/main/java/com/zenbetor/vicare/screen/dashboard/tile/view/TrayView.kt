/*
 * Shows up to three icons in a horizontal row, one slot per IconType, kept in iconViews by
 * ordinal. setIcon creates a slot's image view on first use and inserts it among the existing
 * children in IconType order. Later calls reuse that view, changing its image and tint and making
 * it visible again. Hiding only makes views gone and clears their tint, so slots and child order
 * persist. The tray's inverted state is stored and passed to existing icons and to any icon
 * created later.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.view.invertible.InvertibleImageView
import com.zenbetor.vicare.view.invertible.Invertible

/**
 * Tray is a custom LinearLayout to render a list of ImageViews
 */
class TrayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
    Invertible {

    /**
     * Priority in display. Order of elements reflects priority.
     */
    enum class IconType {
        Notification,
        Alert,
        Elevated,
    }

    private var inverted = false

    /**
     * The size of 3 matches the three IconType values.
     */
    private val iconViews: Array<InvertibleImageView?> = arrayOfNulls(3)

    /** The slots by IconType ordinal; a slot is null until its type is first shown. */
    val icons: Array<InvertibleImageView?>
        get() = iconViews

    init {
        orientation = HORIZONTAL

        // Layout previews show all three icons.
        if (isInEditMode) {
            setIcon(R.drawable.ic_tray_notification, IconType.Notification)
            setIcon(R.drawable.ic_tray_alert, IconType.Alert)
            setIcon(R.drawable.ic_tray_elevated, IconType.Elevated)
        }
    }

    @SuppressLint("UseKtx")
    private fun addIconView(iconRes: Int, tintAttr: Int, type: IconType, descriptionRes: Int) {
        val imageView = InvertibleImageView(context)
        imageView.tag = type
        val defaultTint = TypedValue()
        imageView.context.theme.resolveAttribute(R.attr.trayIconTint, defaultTint, true)
        imageView.defaultTint = ColorStateList.valueOf(defaultTint.data)
        imageView.invertedTint = ContextCompat.getColor(imageView.context, R.color.tray_icon_inverted_tint)
        // Uses the stored state, so an icon created after setInverted matches the others.
        imageView.setInverted(inverted)
        applyTint(imageView, tintAttr)

        imageView.setImageResource(iconRes)

        if (descriptionRes != 0) {
            imageView.contentDescription = imageView.context.getString(descriptionRes)
        }

        iconViews[type.ordinal] = imageView
        // Insert at the priority position, or append when fewer children exist
        val index = if (type.ordinal > childCount) {
            -1
        } else {
            iconViews.take(type.ordinal).count { it != null }
        }

        val params = generateDefaultLayoutParams().apply {
            width = resources.getDimensionPixelSize(R.dimen.tray_icon_size)
            height = resources.getDimensionPixelSize(R.dimen.tray_icon_size)
            marginEnd = resources.getDimensionPixelOffset(R.dimen.tray_icon_margin_end)
        }

        addView(imageView, index, params)
    }

    private fun applyTint(imageView: InvertibleImageView, @AttrRes tintAttr: Int) {
        // A non-zero attribute is resolved against the tray's theme and used as a single colour. 0
        // falls back to the image view's own tintColorList.
        if (tintAttr != 0) {
            val tintAttr1 = TypedValue()
            context.theme.resolveAttribute(tintAttr, tintAttr1, true)

            imageView.imageTintList = ColorStateList.valueOf(tintAttr1.data)
        } else {
            imageView.imageTintList = imageView.tintColorList
        }
    }

    /**
     * @param iconRes       the resource for the icon.
     * @param priority      the priority of the icon. Lowest priority displayed first.
     * @param tintAttr      theme attribute for tint.
     * @param descriptionRes content description for accessibility features.
     */
    @JvmOverloads
    fun setIcon(
        iconRes: Int,
        priority: IconType,
        @AttrRes tintAttr: Int = 0,
        @StringRes descriptionRes: Int = 0,
    ) {
        val existingItem = iconViews[priority.ordinal]

        if (existingItem == null) {
            addIconView(iconRes, tintAttr, priority, descriptionRes)
        } else {
            existingItem.tag = priority
            applyTint(existingItem, tintAttr)
            existingItem.setImageResource(iconRes)
            existingItem.isVisible = true
            // With descriptionRes 0, the earlier description is kept.
            if (descriptionRes != 0) existingItem.contentDescription = context.getString(descriptionRes)
        }
    }

    fun hideIcon(priority: IconType) {
        iconViews[priority.ordinal]?.run {
            // applyTint sets the tint again when setIcon shows the slot.
            imageTintList = null
            // isVisible false sets GONE, so hidden icons take no space in the row.
            isVisible = false
        }
    }

    fun hideAllIcons() {
        iconViews.forEach {
            (it as? AppCompatImageView?)?.imageTintList = null
            it?.isVisible = false
        }
    }

    override fun setInverted(inverted: Boolean) {
        this.inverted = inverted
        // Empty slots are skipped; addIconView reads the stored flag when they are created.
        iconViews.filterNotNull().forEach {
            it.setInverted(inverted)
        }
    }
}
