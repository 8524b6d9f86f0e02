/*
 * Wraps the layouts a dashboard tile can show in TileContent variants. A caller first calls bind
 * with a host ViewGroup, which inflates one layout into host, stores the generated binding and
 * sets bound; only then may it use root, unbind or the setters. Some unbind methods clear image
 * drawables and others do nothing.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import unnamed.ItemTileContentAirQualityBinding
import unnamed.ItemTileContentHeroValueBinding
import unnamed.ItemTileContentIconBinding
import unnamed.ItemTileContentIconWithStatusBinding
import unnamed.ItemTileContentTemperatureBinding
import unnamed.ItemTileContentTemperatureOrIconBinding
import unnamed.ItemTileContentVentilationBinding
import unnamed.TemperatureConverter
import unnamed.context

/**
 * Represents content of a tile in a generic way.
 */
abstract class TileContent {

    /**
     * Every bind in this file sets it true, and no unbind here resets it, so it records only that
     * a layout was inflated at least once.
     */
    var bound = false

    /**
     * Calling any setter, unbind or root before bind throws, because the lateinit binding is still
     * unset.
     */
    abstract fun bind(host: ViewGroup)
    abstract fun unbind()

    class HeroValueContent : TileContent() {
        private lateinit var binding: ItemTileContentHeroValueBinding
        // Lazy caches the root on first read, so it must not be read before bind, and a later
        // rebind does not change it.
        val root: View by lazy { binding.root }

        override fun bind(host: ViewGroup) {
            LayoutInflater.from(host.context)
                    .inflate(R.layout.item_tile_content_hero_value, host)
            // The previous call already attached the layout to host, so the binding is made from
            // host itself and its views are looked up among host's children.
            binding = ItemTileContentHeroValueBinding.bind(host)
            bound = true
        }

        override fun unbind() {
            // Dropping the drawable releases the image reference; bound stays true.
            binding.mainIcon.setImageDrawable(null)
        }

        fun setIcon(@DrawableRes iconId: Int) {
            binding.mainIcon.setImageResource(iconId)
        }

        fun setValueAndUnit(valueText: String, unitText: String) {
            val view = binding.heroValueView
            view.setValueText(valueText)
            view.setUnitText(unitText)
        }

        // Sets placeholder text on the hero value view, then makes that view's root visible.
        fun showPlaceholder() {
            val view = binding.heroValueView
            // Only the value text is replaced; any unit text from an earlier setValueAndUnit call
            // stays shown.
            view.setValueText("\u2010\u2010")
            view.binding.root.visibility = View.VISIBLE
        }
    }

    class IconContent : TileContent() {
        internal lateinit var binding: ItemTileContentIconBinding
        val root: View by lazy { binding.root }

        override fun bind(host: ViewGroup) {
            LayoutInflater.from(host.context)
                .inflate(R.layout.item_tile_content_icon, host)
            binding = ItemTileContentIconBinding.bind(host)
            bound = true
        }

        override fun unbind() {
            binding.mainIcon.setImageDrawable(null)
        }

        fun applyIconStyle(@DrawableRes mainIconId: Int, size: IconSize,
            margin: IconMargin) {
            binding.mainIcon.apply {
                setImageResource(mainIconId)
                // The cast needs the parent to supply margin layout params, otherwise it throws
                // ClassCastException; assigning layoutParams back makes the view lay out again.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = resources.getDimensionPixelSize(size.size)
                    // Height copies the pixel width, so the icon is always square at the chosen
                    // size.
                    height = width

                    val topMargin = margin.margin.let {
                        // ID_NULL marks NoIconMargin and gives a zero top margin without a
                        // resource lookup; any other id is read as a pixel offset.
                        if (it != ResourcesCompat.ID_NULL) {
                            resources.getDimensionPixelOffset(it)
                        } else 0
                    }
                    setMargins(0, topMargin, 0, 0)
                }
            }
        }

        companion object {
            @JvmStatic
            fun applyDefaultIconStyle(content: IconContent, @DrawableRes mainIconId: Int) {
                // Shortcut for the default tile icon size with a zero top margin.
                content.applyIconStyle(mainIconId, IconSize.DefaultIconSize, IconMargin.NoIconMargin)
            }
        }

        abstract class IconSize(@param:DimenRes val size: Int) {
            object DefaultIconSize : IconSize(R.dimen.default_tile_icon_size)
            object AnalysisIconSize : IconSize(R.dimen.analysis_tile_icon_size)
        }

        /**
         * Holds a dimension resource id for the icon's top margin, with ID_NULL standing for no
         * margin.
         */
        abstract class IconMargin(@param:DimenRes val margin: Int) {
            object NoIconMargin : IconMargin(margin = ResourcesCompat.ID_NULL)
            object StandardIconMargin : IconMargin(margin = R.dimen.margin)
        }
    }

    class VentilationContent : TileContent() {
        internal lateinit var binding: ItemTileContentVentilationBinding
        val root: View by lazy { binding.root }

        override fun bind(host: ViewGroup) {
            binding = ItemTileContentVentilationBinding
                .inflate(LayoutInflater.from(host.context), host, true)
            bound = true
        }

        override fun unbind() {
        }

        /**
         * Each of these three methods shows exactly one of integerView and mainIcon and hides the
         * other.
         */
        fun showPlaceholder() {
            binding.textIntegerValue.text = "\u2010\u2010"
            binding.integerView.isVisible = true
            binding.mainIcon.isVisible = false
        }

        fun showIcon(@DrawableRes mainIconId: Int) {
            binding.mainIcon.setImageResource(mainIconId)
            binding.mainIcon.isVisible = true
            binding.integerView.isVisible = false
        }

        fun setValue(value: String?) {
            // A null value clears the text but still shows the number view instead of the icon.
            binding.textIntegerValue.text = value
            binding.integerView.isVisible = true
            binding.mainIcon.isVisible = false
        }
    }

    class AirQualityContent : TileContent() {
        internal lateinit var binding: ItemTileContentAirQualityBinding
        val root: View by lazy { binding.root }

        /**
         * Only inflates and attaches; this class has no setters, and its unbind does nothing.
         */
        override fun bind(host: ViewGroup) {
            binding = ItemTileContentAirQualityBinding
                .inflate(LayoutInflater.from(host.context), host, true)
            bound = true
        }

        override fun unbind() {
        }
    }

    class IconWithStatusContent : TileContent() {
        internal lateinit var binding: ItemTileContentIconWithStatusBinding
        val root: View by lazy { binding.root }

        override fun bind(host: ViewGroup) {
            binding = ItemTileContentIconWithStatusBinding
                .inflate(LayoutInflater.from(host.context), host, true)
            bound = true
        }

        override fun unbind() {
            binding.mainIcon.setImageDrawable(null)
        }

        fun setIndicatorColor(@AttrRes colorAttrId: Int?) {
            binding.levelIndicator.apply {
                // The !! throws NullPointerException for a null id before any tint is set;
                // otherwise the resolved color tints levelIndicator, which is then shown.
                imageTintList = ColorStateList.valueOf(binding.context.getColor(colorAttrId!!))
                isVisible = true
            }
        }
    }

    class TemperatureContent : TileContent() {
        internal lateinit var binding: ItemTileContentTemperatureBinding
        val root: View by lazy { binding.root }

        override fun bind(host: ViewGroup) {
            binding = ItemTileContentTemperatureBinding
                .inflate(LayoutInflater.from(host.context), host, true)
            bound = true
        }

        override fun unbind() {
        }

        fun setTemperature(celsius: Float?) {
            binding.temperatureValue.apply {
                // Hands the rounded reading to the temperature view; a null celsius is passed on
                // to roundedCelsius as it is.
                bind(TemperatureConverter.roundedCelsius(celsius, NumberRounder.OneFractionDigit.step()))
                // The label makes binding mean this tile's binding rather than any like-named
                // member of the apply receiver; the level indicator is hidden whenever a
                // temperature is set.
                this@TemperatureContent.binding.levelIndicator.isVisible = false
                isVisible = true
            }
        }
    }

    /**
     * Open, and TemperatureOrIconContentVariant extends it unchanged; getBinding returns the same
     * lateinit binding and throws the same way before bind.
     */
    open class TemperatureOrIconContent : TileContent() {
        internal lateinit var binding: ItemTileContentTemperatureOrIconBinding
        val root: View by lazy { binding.root }

        fun getBinding(): ItemTileContentTemperatureOrIconBinding = binding

        override fun bind(host: ViewGroup) {
            binding = ItemTileContentTemperatureOrIconBinding
                .inflate(LayoutInflater.from(host.context), host, true)
            bound = true
        }

        override fun unbind() {
            getBinding().mainIcon.setImageDrawable(null)
        }

        fun setIcon(@DrawableRes mainIconId: Int) {
            getBinding().mainIcon.apply {
                setImageResource(mainIconId)
                isVisible = true
            }
        }

        fun setIndicatorColor(@AttrRes colorAttrId: Int) {
            getBinding().levelIndicator.apply {
                imageTintList = ColorStateList.valueOf(getBinding().context.getColor(colorAttrId))
                isVisible = true
            }
        }
    }

    class TemperatureOrIconContentVariant : TemperatureOrIconContent()
}
