/*
 * Shows a framed alert with an icon, a title, an optional body and an optional button, styled by
 * severity. Construction inflates the layout and reads the title, body and type from XML
 * attributes; in the layout editor, fixed preview text replaces these values. After that, the
 * title, body and type setters update the views. Setting the type swaps the icon and tints a layer
 * of the container background with a theme colour.
 */
package com.zenbetor.vicare.view.alert

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources
import unnamed.AlertViewBinding

class AlertView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in the init block before any property setter runs, and every setter below reaches
     * into it.
     */
    lateinit var binding: AlertViewBinding
        private set

    init {
        initFromAttributes(attrs)
    }

    /**
     * The getter never returns null. Null hides the title and its spacer, while an empty string
     * keeps both visible.
     */
    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            with(binding.title) {
                text = value
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
            with(binding.titleSpace) {
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
        }

    var body: String?
        get() = binding.body.text.toString()
        set(value) {
            with(binding.body) {
                text = value
                // Null hides the body view; any other text, including an empty string, shows it.
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
        }

    // initialized after the attributes are applied, so the stored type is reset to Info without restyling
    var type: Type = Type.Info
        set(value) {
            field = value
            // Every assignment, even of the current type, resets the icon and the tint, so an icon
            // set with setIcon is replaced.
            when (value) {
                Type.Error -> applyErrorStyle()
                Type.Warning -> applyWarningStyle()
                Type.Info -> applyInfoStyle()
            }
        }

    private fun initFromAttributes(attrs: AttributeSet?) {
        binding = AlertViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Lets children draw into the padding area.
        clipToPadding = false

        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.AlertView)
        try {
            val title = a.getString(AppResources.Styleable.AlertViewTitle)
            val body = a.getString(AppResources.Styleable.AlertViewBody)
            // A missing attribute defaults to Info's ordinal, 2; fromIndex turns this back into
            // the enum.
            val type = a.getInt(AppResources.Styleable.AlertViewType, Type.Info.ordinal)
            // A missing title becomes an empty string and stays visible, while a missing body
            // stays null and hidden.
            this.title = title ?: ""
            this.body = body
            this.type = Type.fromIndex(type)
        } finally {
            // Recycled in finally, so the typed array is released even if reading an attribute
            // throws.
            a.recycle()
        }

        // Only in the layout editor preview, and it overrides the values read from attributes.
        if (isInEditMode) {
            this.title = context.getString(AppResources.StringIds.previewTitle)
            this.body = context.getString(AppResources.StringIds.previewBody)
            this.type = Type.Warning
        }
    }

    private fun applyErrorStyle() {
        binding.icon.setImageResource(AppResources.DrawableIds.iconError)

        val color = TypedValue()
        context.theme.resolveAttribute(AppResources.Attrs.colorError, color, true)

        // The resolved data is taken as the colour; the error, info and warning styles differ only
        // in their icon and attribute.
        applyTint(color.data)
    }

    private fun applyInfoStyle() {
        binding.icon.setImageResource(AppResources.DrawableIds.iconInfo)

        val color = TypedValue()
        context.theme.resolveAttribute(AppResources.Attrs.colorInfo, color, true)

        applyTint(color.data)
    }

    private fun applyWarningStyle() {
        binding.icon.setImageResource(AppResources.DrawableIds.iconWarning)

        val color = TypedValue()
        context.theme.resolveAttribute(AppResources.Attrs.colorWarning, color, true)

        applyTint(color.data)
    }

    /**
     * This has an effect only when the container background is a LayerDrawable with a layer of
     * that id. Whichever of the three drawable kinds that layer is gets the colour; other kinds,
     * or a missing layer, are left unchanged.
     */
    private fun applyTint(color: Int) {
        (binding.container.background as? LayerDrawable)?.let { layers ->
            (layers.findDrawableByLayerId(AppResources.Id.alertLayer) as? GradientDrawable)?.setColor(color)
            (layers.findDrawableByLayerId(AppResources.Id.alertLayer) as? ShapeDrawable)?.paint?.setColor(color)
            (layers.findDrawableByLayerId(AppResources.Id.alertLayer) as? ColorDrawable)?.setColor(color)
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        // A later type assignment overwrites this icon.
        binding.icon.setImageResource(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        title = context.getString(resId)
    }

    fun setBody(@StringRes resId: Int) {
        body = context.getString(resId)
    }

    /**
     * Sets title, body and type in one call; a null body hides the body view.
     */
    fun setContent(title: String, body: String?, type: Type) {
        this.title = title
        this.body = body
        this.type = type
    }

    /**
     * Shows the button with the given text; clicks go to the listener.
     */
    fun setButton(@StringRes text: Int, onClickListener: View.OnClickListener) {
        // Each call replaces the previous text and click listener.
        with(binding.button) {
            setText(text)
            setOnClickListener(onClickListener)
            visibility = View.VISIBLE
        }
    }


    enum class Type {
        Error, Warning, Info;

        companion object {

            /**
             * Indices follow declaration order, so ordinals round-trip: 0 gives Error and 1 gives
             * Warning, while 2 or any other value, such as 7, gives Info.
             */
            fun fromIndex(index: Int) = when (index) {
                0 -> Error
                1 -> Warning
                else -> Info
            }

        }
    }
}
