/*
 * Provides the content views a dashboard tile can host, each a variant of one sealed type that
 * inflates its own view binding into a given root and then offers setters that fill its child
 * views and show or hide them. A caller picks a variant, calls inflate, and only then uses the
 * setters, setInverted, reset or transitionViews, because each binding is lateinit and each
 * transitionViews list is built lazily from the bound views. The bound flag records that inflate
 * has run. Temperature, TemperatureOrIcon and Ventilation switch between a value, a placeholder
 * and an icon by toggling the visibility of sibling views, while Icon also resizes and offsets its
 * image through the nested IconSize and IconOffset types.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import com.zenbetor.vicare.mobile.AppResources
import unnamed.context
import com.zenbetor.vicare.util.formatter.PlaceholderFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureConverter
import com.zenbetor.vicare.view.invertible.InvertibleImageView
import com.zenbetor.viconnect.logic.installation.value.sensor.DaggerFactory
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import unnamed.HeroValueBinding
import unnamed.IconBinding
import unnamed.IconWithStatusBinding
import unnamed.TemperatureBinding
import unnamed.TemperatureOrIconBinding
import unnamed.VentilationBinding
import unnamed.FunctionalState
import functionalview.FunctionalParent
import com.zenbetor.vicare.view.invertible.Invertible

/**
 * Sealed parent of every tile content variant; being Invertible, each variant decides how
 * setInverted reaches its children, and IconWithStatus and Icon ignore it.
 */
sealed class TileContentView : Invertible {

    /**
     * Clears content so a tile can be reused; some variants drop the main icon drawable, the rest
     * do nothing.
     */
    abstract fun reset()

    /**
     * Must run before any other member that touches the binding, otherwise the lateinit binding
     * throws on access.
     */
    abstract fun inflate(root: ViewGroup)

    /**
     * Views handed to the tile's transition; empty unless a variant overrides it.
     */
    open val transitionViews: List<View> = emptyList()

    /**
     * Set to true by every inflate; nothing here sets it back to false.
     */
    var bound: Boolean = false

    open class Temperature : TileContentView() {

        /**
         * Protected so TemperatureLayout can reach the inflated root view.
         */
        protected lateinit var binding: TemperatureBinding

        /**
         * Lazy, so the first read must come after inflate; the list is then fixed for the life of
         * this object.
         */
        override val transitionViews: List<View> by lazy {
            binding.temperatureView.transitionViews
        }

        override fun inflate(root: ViewGroup) {
            // Passing true attaches the inflated layout to root right away.
            binding = TemperatureBinding.inflate(LayoutInflater.from(root.context), root, true)
            bound = true
        }

        override fun setInverted(inverted: Boolean) {
            binding.temperatureView.setInverted(inverted)
        }

        fun setTemperature(temperature: Float) {
            with(binding) {
                // Rounds to one fraction digit before display; the level indicator is hidden
                // because a single value carries no range colour.
                val localizedValue = TemperatureConverter.convert(temperature, NumberRounder.OneFractionDigit.step())
                temperatureView.setTemperature(localizedValue)

                levelIndicator.isVisible = false
                temperatureView.isVisible = true
            }
        }

        fun setTemperatureValue(temperature: Float?) {
            with(binding) {
                // Same steps as setTemperature but accepts null; how null is shown is left to
                // TemperatureConverter and the temperature view.
                val localizedValue = TemperatureConverter.convert(temperature, NumberRounder.OneFractionDigit.step())
                temperatureView.setTemperature(localizedValue)

                levelIndicator.isVisible = false
                temperatureView.isVisible = true
            }
        }

        fun setTemperatureRange(min: Float?, max: Float?, @ColorRes colorRes: Int) {
            with(binding) {
                // Range conversion takes no rounding step, unlike the single-value setters.
                val localizedValue = TemperatureConverter.convert(min, max)
                temperatureView.setTemperature(localizedValue)

                levelIndicator.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(temperatureView.context, colorRes))
                temperatureView.isVisible = true
                // The indicator shows only when the converter returns a value, so a range it
                // cannot format leaves the tint set but the indicator hidden.
                levelIndicator.isVisible = localizedValue != null
            }
        }

        fun showTemperature() {
            with(binding) {
                levelIndicator.isVisible = false
                temperatureView.isVisible = true
                // Clears any earlier value by showing the temperature view's placeholder instead.
                temperatureView.showPlaceholder()
            }
        }

        override fun reset() = Unit
    }

    class TemperatureLayout : Temperature() {

        // Once laid out, re-anchors the functional state's gravity to this tile's parent view.
        fun runOnPreDraw(parent: FunctionalParent, functionalState: FunctionalState) {
            // Deferred to the next pre-draw, when the root is attached; its parent must then be a
            // View or the cast throws.
            binding.root.doOnPreDraw {
                val parentView = binding.root.parent as View
                parent.applyFunctionalState(
                    functionalState
                        .copy(gravity = FunctionalView.Gravity.CenterX(parentView))
                )
            }
        }
    }

    class HeroValue : TileContentView() {

        private lateinit var binding: HeroValueBinding

        /**
         * toList copies the widget's transition views at first read, so later changes to the
         * widget's list are not seen.
         */
        override val transitionViews: List<View> by lazy { binding.widget.transitionViews.toList() }

        override fun inflate(root: ViewGroup) {
            binding = HeroValueBinding.inflate(LayoutInflater.from(root.context), root)
            bound = true
        }

        fun clearValue() {
            // Empty strings blank both texts without hiding the widget.
            setValueAndUnit("", "")
        }

        fun showInvalid() {
            // Writes the invalid placeholder as the value and switches the widget to its invalid
            // state; the unit text is left as it was.
            val placeholder = PlaceholderFormatter.formatInvalid()
            binding.widget.setValue(placeholder)
            binding.widget.setInvalid()
        }

        fun setIcon(@DrawableRes iconRes: Int) {
            binding.icon.setImageResource(iconRes)
        }

        fun setValueAndUnit(value: String, unit: String) {
            binding.widget.setValue(value)
            binding.widget.setUnit(unit)
        }

        override fun setInverted(inverted: Boolean) {
            // Both the icon and the value widget follow the inversion.
            binding.icon.setInverted(inverted)
            binding.widget.setInverted(inverted)
        }

        override fun reset() = Unit
    }

    class IconWithStatus : TileContentView() {

        private lateinit var binding: IconWithStatusBinding

        /**
         * Narrows the element type to InvertibleImageView, which the override allows because List
         * is covariant.
         */
        override val transitionViews: List<InvertibleImageView> by lazy {
            listOf(binding.mainIcon)
        }

        override fun inflate(root: ViewGroup) {
            binding = IconWithStatusBinding.inflate(LayoutInflater.from(root.context), root, true)
            bound = true
        }

        override fun setInverted(inverted: Boolean) = Unit

        override fun reset() {
            // Dropping the drawable keeps a reused tile from showing the previous icon.
            binding.mainIcon.setImageDrawable(null)
        }

        fun hideLevelIndicator() {
            binding.levelIndicator.isVisible = false
        }

        fun setIcon(@DrawableRes iconRes: Int) {
            binding.mainIcon.setImageResource(iconRes)
        }

        fun setTint(@ColorRes colorResId: Int?) {
            // A null colour keeps whatever tint the indicator already had, yet the indicator is
            // still shown below.
            colorResId?.let {
                binding.levelIndicator.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(binding.context, it))
            }
            binding.levelIndicator.isVisible = true
        }
    }

    /**
     * Has three display modes, invalid text, icon only, and value with a coloured indicator; each
     * public setter sets all three visibilities, so only one mode's views stay visible.
     */
    class Ventilation : TileContentView() {

        private lateinit var binding: VentilationBinding

        override val transitionViews: List<View> by lazy {
            binding.integerView.transitionViews
        }

        override fun inflate(root: ViewGroup) {
            binding = VentilationBinding.inflate(LayoutInflater.from(root.context), root, true)
            bound = true
        }

        override fun setInverted(inverted: Boolean) {
            // Only valueText is inverted, even though transitionViews come from integerView.
            binding.valueText.setInverted(inverted)
        }

        private fun hideMainIcon() {
            binding.mainIcon.isVisible = false
        }

        private fun hideLevelIndicator() {
            binding.levelIndicator.isVisible = false
        }

        private fun hideIntegerView() {
            binding.integerView.isVisible = false
        }

        private fun showMainIcon() {
            binding.mainIcon.isVisible = true
        }

        private fun showLevelIndicator() {
            binding.levelIndicator.isVisible = true
        }

        private fun showIntegerView() {
            binding.integerView.isVisible = true
        }

        fun showInvalid() {
            binding.valueText.text = PlaceholderFormatter.formatInvalid()

            showIntegerView()
            hideLevelIndicator()
            hideMainIcon()
        }

        fun setIcon(iconRes: Int) {
            binding.mainIcon.setImageResource(iconRes)

            showMainIcon()
            hideLevelIndicator()
            hideIntegerView()
        }

        fun setValue(value: String?, @ColorRes color: Int) {
            // A null value leaves the text empty while the indicator is still tinted and shown.
            binding.valueText.text = value
            binding.levelIndicator.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.context, color))

            showIntegerView()
            showLevelIndicator()
            hideMainIcon()
        }

        override fun reset() = Unit
    }

    /**
     * Unlike Ventilation, each setter here changes only its own views, so the caller must hide the
     * others with the hide methods.
     */
    class TemperatureOrIcon : TileContentView() {

        private lateinit var binding: TemperatureOrIconBinding

        override val transitionViews: List<View> by lazy {
            // The temperature view's transition views come first, with mainIcon appended last.
            val transitionViews = binding.temperatureView.transitionViews.toMutableList()
            transitionViews.add(binding.mainIcon)
            transitionViews
        }

        override fun inflate(root: ViewGroup) {
            binding =
                TemperatureOrIconBinding.inflate(LayoutInflater.from(root.context), root, true)
            bound = true
        }

        override fun setInverted(inverted: Boolean) {
            binding.temperatureView.setInverted(inverted)
        }

        override fun reset() {
            binding.mainIcon.setImageDrawable(null)
        }

        fun hideMainIcon() {
            binding.mainIcon.isVisible = false
        }

        fun hideLevelIndicator() {
            binding.levelIndicator.isVisible = false
        }

        fun hideTemperature() {
            binding.temperatureView.isVisible = false
        }

        fun showTemperature() {
            // Placeholder is set before the view becomes visible, so no stale value shows.
            binding.temperatureView.showPlaceholder()
            binding.temperatureView.isVisible = true
        }

        fun setIcon(@DrawableRes iconRes: Int) {
            binding.mainIcon.setImageResource(iconRes)
            binding.mainIcon.isVisible = true
        }

        fun setIconTint(@ColorRes colorResId: Int) {
            // Tinting also shows the indicator; hideLevelIndicator is the only way to hide it
            // again.
            binding.levelIndicator.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.context, colorResId))
            binding.levelIndicator.isVisible = true
        }

        fun setTemperatureRange(temperatureMin: Float?, temperatureMax: Float?) {
            // Only the minimum decides the branch: a null minimum gives the placeholder even when
            // a maximum is set, while a set minimum with a null maximum still goes to the
            // converter.
            if (temperatureMin != null) {
                val localizedValue = TemperatureConverter.convert(temperatureMin, temperatureMax)
                binding.temperatureView.setTemperature(localizedValue)
            } else {
                binding.temperatureView.showPlaceholder()
            }
            binding.temperatureView.isVisible = true
        }

        fun setSensorState(sensor: DaggerFactory?) {
            // Shows the placeholder unless a sensor is given, its status is Connected and its
            // value is non-null; for example a connected sensor with a null value still shows the
            // placeholder. A reading is rounded to one fraction digit.
            if (sensor == null || sensor.status != Sensor.Status.Connected || sensor.value == null) {
                binding.temperatureView.showPlaceholder()
            } else {
                binding.temperatureView.setTemperature(
                    TemperatureConverter.convert(sensor.value, NumberRounder.OneFractionDigit.step())
                )
            }
            binding.temperatureView.isVisible = true
        }
    }

    class Icon : TileContentView() {

        private lateinit var binding: IconBinding

        override val transitionViews: List<ImageView>
            by lazy { listOf(binding.mainIcon) }

        /**
         * This variant ignores inversion.
         */
        override fun setInverted(inverted: Boolean) = Unit

        override fun inflate(root: ViewGroup) {
            binding = IconBinding.inflate(LayoutInflater.from(root.context), root)
            bound = true
        }

        override fun reset() {
            binding.mainIcon.setImageDrawable(null)
        }

        @JvmOverloads
        fun setIconResource(iconRes: Int) {
            // Uses the defaults: regular size and no offset.
            setIcon(iconRes)
        }

        @JvmOverloads
        fun setIcon(
            iconRes: Int,
            iconSize: IconSize = IconSize.IconSizeRegular,
            iconOffset: IconOffset = IconOffset.IconOffsetNone,
        ) {
            binding.mainIcon.setImageResource(iconRes)
            with(binding.mainIcon) {
                // Size and margins are written into the same MarginLayoutParams object, then set
                // back so the view lays out again; the icon's existing params must be
                // MarginLayoutParams or the cast throws.
                val iconLayoutParams =
                    iconSize.applySize(
                        layoutParams as ViewGroup.MarginLayoutParams,
                        binding.mainIcon.resources
                    )
                val layoutParams = iconOffset.applyMargins(iconLayoutParams, binding.mainIcon.resources)
                setLayoutParams(layoutParams)
            }
        }

        /**
         * Each size is one dimension resource applied to both width and height, so the icon is
         * always square.
         */
        sealed class IconSize(@DimenRes val sizeRes: Int) {

            fun applySize(
                layoutParams: ViewGroup.MarginLayoutParams,
                resources: Resources
            ): ViewGroup.MarginLayoutParams {
                // getDimensionPixelSize rounds to whole pixels and turns a non-zero dimension into
                // at least one pixel.
                val sizePx = resources.getDimensionPixelSize(sizeRes)
                layoutParams.width = sizePx
                layoutParams.height = sizePx

                return layoutParams
            }

            object IconSizeRegular : IconSize(AppResources.Dimen.iconSizeRegular)
            object IconSizeSmall : IconSize(AppResources.Dimen.iconSizeSmall)
        }

        /**
         * Each side holds a dimension resource id, where 0 means that side gets no margin.
         */
        sealed class IconOffset(
            @DimenRes private val marginLeft: Int = 0,
            @DimenRes private val marginTop: Int = 0,
            @DimenRes private val marginRight: Int = 0,
            @DimenRes private val marginBottom: Int = 0,
        ) {

            fun applyMargins(
                layoutParams: ViewGroup.MarginLayoutParams,
                resources: Resources
            ): ViewGroup.MarginLayoutParams {
                // setMargins replaces all four sides, so margins from the layout are overwritten,
                // and IconOffsetNone sets every side to 0.
                layoutParams.setMargins(
                    resolveOffset(marginLeft, resources),
                    resolveOffset(marginTop, resources),
                    resolveOffset(marginRight, resources),
                    resolveOffset(marginBottom, resources),
                )
                return layoutParams
            }

            // A resource id of 0 means no margin on that side.
            private fun resolveOffset(@DimenRes dimenResOrZero: Int, resources: Resources): Int {
                return if (dimenResOrZero != 0) {
                    // getDimensionPixelOffset truncates the dimension to whole pixels rather than
                    // rounding.
                    resources.getDimensionPixelOffset(dimenResOrZero)
                } else {
                    0
                }
            }

            object IconOffsetNone : IconOffset()

            /**
             * Offsets only the top edge; the other three sides resolve to 0.
             */
            object IconOffsetCustom : IconOffset(
                marginTop = AppResources.Dimen.iconOffsetTop
            )
        }
    }
}
