/*
 * Implements a collapsible row for editing a temperature. The collapsed header shows a title,
 * icon, formatted value, colour indicator and arrow, and the expanded area holds a float picker, a
 * static value view, a tooltip and a divider. Each setter first stores its input in settings and
 * then updates only the view holders that exist, so checkExpandedViewHolder can replay the stored
 * settings onto an expanded area that is inflated later. Expanding attaches the picker's change
 * listener and calls presenter.dismiss; collapsing settles the picker, detaches the listener and
 * calls presenter.reset. Outside edit mode, the presenter comes from the application's component
 * at construction.
 */
package com.zenbetor.vicare.view.temperature.item

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.FloatPicker
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import unnamed.CollapsedItemBinding
import unnamed.CommonHelpers2
import unnamed.DeferredAction
import unnamed.DeviceHelper
import unnamed.DispatchAdapter
import unnamed.DispatcherAdapter
import unnamed.DispatchingFunction
import unnamed.DisplayedValueUpdater
import unnamed.ExpandCollapseTransition
import unnamed.ExpandableLayout
import unnamed.ExpandedItemBinding
import com.zenbetor.vicare.view.FloatValueView
import unnamed.InstanceFactory
import unnamed.ItemSourceProvider
import unnamed.LayoutBinding
import unnamed.ModuleProvider
import unnamed.MultiCaseFunction
import unnamed.PresenterProvider
import unnamed.ResourceUtils
import unnamed.ServiceHolder
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale.ValueFormatter
import unnamed.ValuePickerView
import unnamed.ViewLabelHelper
import unnamed.ViewWrapper
import unnamed.AnimationsKt.animateRotation
import unnamed.TemperatureConverter
import dagger.internal.DoubleCheck

/** A widget to edit a temperature value within a collapsible area. */
class TemperatureItemWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_FLAGS
) : ExpandCollapseTransition<TemperatureItemWidget.CollapsedViewHolder,
        TemperatureItemWidget.ExpandedViewHolder>(context, attrs, defStyle), ValuePickerView {

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }

    class CollapsedViewHolder(
            binding: LayoutBinding
    ) : ExpandableLayout.ViewHolder<CollapsedItemBinding>(binding)

    class ExpandedViewHolder(
            binding: LayoutBinding
    ) : ExpandableLayout.ViewHolder<ExpandedItemBinding>(binding)

    /**
     * Holds the last value each setter received, whether or not the expanded views exist at that
     * moment.
     */
    class Settings {
        var editable: Boolean = false
        var title: String = ""
        var subtitle: String = ""
        var tooltip: CharSequence? = null
        var indicatorVisible: Boolean = false
        @DrawableRes
        var iconId: Int = 0
        var constraints: FloatConstraints? = null
        /**
         * A null value makes setValue show the static value view instead of the picker.
         */
        var value: Float? = null

        /**
         * Returns the ratio from the constraints, or 1 when no constraints are set.
         */
        fun getRatio(): Float = constraints?.ratio() ?: 1f
    }

    lateinit var presenter: FloatValueView

    /**
     * The widget's starting values differ from the Settings defaults: editable and
     * indicatorVisible both start as true.
     */
    internal val settings = Settings().apply {
        editable = true
        title = ""
        subtitle = ""
        indicatorVisible = true
    }

    /**
     * A single listener instance is used everywhere, so the picker can be detached and reattached
     * with the same object.
     */
    private val valueChangeListener = DispatchingFunction(this, 15)

    /**
     * While formatter is null, setValue falls back to
     * TemperatureFormatter.formatTemperatureWithStep.
     */
    private var formatter: ValueFormatter? = null

    init {
        // In the layout editor preview the application component is skipped, so the lateinit
        // presenter stays unassigned and any later use of it would throw.
        if (!isInEditMode) {
            val component = (getContext().applicationContext as ItemSourceProvider).component()
            val instanceFactory = InstanceFactory.create(this)
            val moduleProvider = ModuleProvider(component, 14)
            presenter = DoubleCheck.provider(PresenterProvider(instanceFactory, moduleProvider, 3)).get() as FloatValueView
        }
    }

    /**
     * A non-editable item never expands.
     */
    override fun canExpand(): Boolean {
        return settings.editable
    }

    override fun inflateCollapsedViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): CollapsedViewHolder {
        // With attachToParent set to true, the collapsed layout is added to parent during
        // inflation.
        return CollapsedViewHolder(
                CollapsedItemBinding.inflate(
                        layoutInflater,
                        parent,
                        true
                )
        )
    }

    override fun inflateExpandedViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): ExpandedViewHolder? {
        // The view is inflated without attaching and then added explicitly, so view is the
        // layout's own root, which is later cast to LinearLayout, and not the parent.
        val view = layoutInflater.inflate(R.layout.item_temperature_level_edit, parent, false)
        parent.addView(view)
        // missingId is advanced before each lookup, so it always names the view whose lookup
        // failed; for example, an absent picker leaves it at pickerLevelTemperature.
        var missingId = R.id.layoutLevelTemperatureStatic
        val staticValueView = ViewBindings.findChildViewById<View>(view, R.id.layoutLevelTemperatureStatic)
        if (staticValueView != null) {
            val valueWrapper = ViewWrapper(staticValueView as TemperatureValueWidget, 1)
            missingId = R.id.layoutTemperatureDial
            if (ViewBindings.findChildViewById(view, R.id.layoutTemperatureDial) as RelativeLayout? != null) {
                missingId = R.id.pickerLevelTemperature
                val picker = ViewBindings.findChildViewById(view, R.id.pickerLevelTemperature) as FloatPicker?
                if (picker != null) {
                    missingId = R.id.textName
                    val textName = ViewBindings.findChildViewById(view, R.id.textName) as TextView?
                    if (textName != null) {
                        missingId = R.id.tooltip
                        val tooltip = ViewBindings.findChildViewById(view, R.id.tooltip) as TooltipView?
                        if (tooltip != null) {
                            missingId = R.id.tooltipDivider
                            val divider = ViewBindings.findChildViewById(view, R.id.tooltipDivider) as Divider?
                            if (divider != null) {
                                val binding = ExpandedItemBinding(
                                        view as LinearLayout,
                                        valueWrapper,
                                        picker,
                                        textName,
                                        tooltip,
                                        divider
                                )
                                return ExpandedViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the ID recorded in missingId.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collapseView(false)
    }

    override fun createExpandAnimator(
            collapsedViewHolder: CollapsedViewHolder,
            expandedViewHolder: ExpandedViewHolder
    ): AnimatorSet {
        // The base transition and the arrow's rotation from 0 to 180 degrees are played together,
        // so both start at the same moment.
        val set = AnimatorSet()
        with(set) {
            play(super.createExpandAnimator(collapsedViewHolder, expandedViewHolder))
                    .with(animateRotation(collapsedViewHolder.binding.imageArrow, 0f, 180f))
        }
        return set
    }

    override fun createCollapseAnimator(
            collapsedViewHolder: CollapsedViewHolder,
            expandedViewHolder: ExpandedViewHolder?
    ): AnimatorSet {
        // Mirrors the expand animator, rotating the arrow from 180 back to 0 degrees alongside the
        // base collapse.
        val set = AnimatorSet()
        with(set) {
            play(super.createCollapseAnimator(collapsedViewHolder, expandedViewHolder))
                    .with(animateRotation(collapsedViewHolder.binding.imageArrow, 180f, 0f))
        }
        return set
    }

    override fun notifyExpanding() {
        super.notifyExpanding()
        // The picker's listener is attached only while expanded, and notifyCollapsing removes it
        // again.
        expandedViewHolder.binding.picker.setOnValueChangedListener(valueChangeListener)

        presenter.dismiss()
    }

    override fun notifyCollapsing() {
        super.notifyCollapsing()

        with(expandedViewHolder.binding.picker) {
            // The picker is settled while valueChangeListener is still attached, and the listener
            // is removed only afterwards.
            settleValue()
            setOnValueChangedListener(null)
        }

        presenter.reset()
    }

    override fun showExpanded(
            collapsedViewHolder: CollapsedViewHolder,
            expandedViewHolder: ExpandedViewHolder
    ) {
        super.showExpanded(collapsedViewHolder, expandedViewHolder)
        // Sets the arrow's final rotation directly, matching the end state of the expand animator
        // without animating.
        collapsedViewHolder.binding.imageArrow.rotation = 180f
    }

    override fun showCollapsed(
            collapsedViewHolder: CollapsedViewHolder,
            expandedViewHolder: ExpandedViewHolder?
    ) {
        super.showCollapsed(collapsedViewHolder, expandedViewHolder)
        collapsedViewHolder.binding.imageArrow.rotation = 0f
    }

    /**
     * Replays every stored setting onto a newly inflated expanded area, because earlier setters
     * skip views that did not exist yet. Constraints reach the picker before setValue sets its
     * current value.
     */
    override fun checkExpandedViewHolder(holder: ExpandedViewHolder) = with(settings) {
        setEditable(editable)
        setUnitText(title, subtitle)
        setIcon(iconId)
        setPickerConstraints(constraints)
        setValue(value)
        setTitle(tooltip)

        with(holder.binding.picker) {
            setValueViewResource(R.layout.item_level_temperature_static)
            setSelectorMiddleItemRatio(0.4f)

            setClipToOvalEnabled(true)

            // Supplies spoken labels for the picker's decrease and increase actions.
            setAccessibilityActions(
                    this@TemperatureItemWidget.context.getString(R.string.accessibility_action_decrease_value),
                    this@TemperatureItemWidget.context.getString(R.string.accessibility_action_increase_value)
            )
            setContentDescriptionProvider(DeviceHelper())
        }
        return@with
    }

    override fun setEditable(editable: Boolean) {
        with(settings) {
            this.editable = editable
            // The arrow is shown only when the item can be expanded.
            collapsedViewHolder.binding.imageArrow.visibility = if (editable) View.VISIBLE else View.GONE

            // Turning editing off also collapses an item that is open.
            if (!editable) {
                collapseView(true)
            }

            setEnabled(editable)
        }
    }

    override fun setLoading(loading: Boolean) {
        optionalExpandedViewHolder?.binding?.picker?.isEnabled = loading
    }

    override fun setDisplayedValue(displayedTemperature: Int, target: Int?) {
        // A displayed temperature of 0 hides the colour indicator; any other value is handed, with
        // the target, to DisplayedValueUpdater for the collapsed views.
        if (displayedTemperature == 0) {
            collapsedViewHolder.binding.colorIndicator.visibility = View.GONE
        } else {
            DisplayedValueUpdater(this@TemperatureItemWidget, displayedTemperature, target)
                    .invoke(collapsedViewHolder.binding)
        }
    }

    fun setFormatter(formatter: ValueFormatter) {
        this.formatter = formatter
    }

    fun setIndicatorVisible(visible: Boolean) {
        settings.indicatorVisible = visible
        collapsedViewHolder.binding.colorIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setIcon(@DrawableRes iconId: Int) {
        settings.iconId = iconId
        with(collapsedViewHolder.binding.icon) {
            // Only a negative ID hides the icon; any non-negative ID, including the default 0,
            // keeps it visible.
            if (iconId >= 0) {
                visibility = View.VISIBLE
                setImageResource(iconId)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun setPickerConstraints(constraints: FloatConstraints?) {
        settings.constraints = constraints
        // Constraints are always stored, but they are applied now only if the expanded area
        // exists; otherwise checkExpandedViewHolder applies them after inflation.
        optionalExpandedViewHolder?.let {
            MultiCaseFunction(
                    10,
                    constraints,
                    this@TemperatureItemWidget
            ).invoke(it.binding)
        }
    }

    override fun setValue(temperature: Float?) {
        settings.value = temperature

        with(collapsedViewHolder.binding.textValue) {
            // The header uses the custom formatter when one is set; otherwise the step formatter
            // receives the value, even when it is null.
            text = formatter?.format(temperature) ?: TemperatureFormatter.formatTemperatureWithStep(
                    temperature,
                    null
            )
        }

        // The rounding uses the constraints' ratio, or 1 without constraints; a null result
        // switches the expanded area to the static value view.
        val roundedTemperature = TemperatureConverter.roundedCelsius(temperature, settings.getRatio())
        optionalExpandedViewHolder?.binding?.let { binding ->
            val staticValueView = binding.value.view as TemperatureValueWidget
            val picker = binding.picker
            if (roundedTemperature != null) {
                with(picker) {
                    // With the listener detached, nothing that stopAnimations reports can reach
                    // valueChangeListener; the listener is reattached before setCurrentValue runs.
                    setOnValueChangedListener(null)
                    stopAnimations()
                    setOnValueChangedListener(valueChangeListener)
                    setCurrentValue(roundedTemperature)
                    visibility = View.VISIBLE
                }
                staticValueView.visibility = View.GONE
            } else {
                // The picker and the static value view are mutually exclusive: each branch shows
                // one and hides the other.
                staticValueView.showValue(null)
                staticValueView.visibility = View.VISIBLE
                picker.visibility = View.GONE
            }
        }
    }

    override fun setTitle(tooltip: CharSequence?) {
        settings.tooltip = tooltip
        optionalExpandedViewHolder?.binding?.let { binding ->
            val tooltipView = binding.tooltip
            // The divider and the tooltip are shown together, and only when a tooltip is given;
            // setSpannableText still receives a null tooltip.
            binding.divider.visibility = if (tooltip != null) View.VISIBLE else View.GONE

            with(tooltipView) {
                visibility = if (tooltip != null) View.VISIBLE else View.GONE
                setSpannableText(tooltip)
            }
        }
    }

    override fun setUnitText(unit: String, subtitle: String) {
        settings.title = unit
        settings.subtitle = subtitle
        collapsedViewHolder.binding.textName.text = unit
        // The unit is written to the collapsed header, while the subtitle reaches a view only if
        // the expanded area exists.
        optionalExpandedViewHolder?.binding?.subtitle?.text = subtitle
    }

    /**
     * Returns whatever collapseView(true) reports.
     */
    override fun isValid(): Boolean = collapseView(true)

    override fun reset() {
        // Builds the spoken value by converting the stored value to Celsius, rounding it to an
        // integer and adding the degrees decoration; a null value gives the "‐‐" placeholder.
        val valueString = settings.value?.let {
            val value = DispatcherAdapter.convertTemperature(
                    ServiceHolder.provider,
                    it,
                    TemperatureUnit.Celsius
            )

            val formatted = FloatFormatter.formatWithRounder(value, NumberRounder.Integer)
            DispatchAdapter.formatTemperature(
                    ServiceHolder.provider,
                    TemperatureDecorator.Degrees,
                    formatted
            )
        } ?: "‐‐"
        // The accessibility label follows the current state: a collapsed item offers
        // expand-and-edit, and an expanded item offers collapse-and-quit.
        val accessibilityActionResId =
                if (isCollapsed)
                    R.string.accessibility_action_expand_and_edit
                else
                    R.string.accessibility_action_collapse_and_quit
        ViewLabelHelper.setAccessibilityLabel(
                collapsedViewHolder.rootView,
                context.getString(accessibilityActionResId)
        )
        // The header's content description combines the title with the spoken value built above.
        collapsedViewHolder.rootView.contentDescription = ResourceUtils.getStringSafely(
                context,
                R.string.screen_roomSettings_temperatureLevel_contentDescription,
                settings.title,
                valueString
        )
        // Only an expanded item gets the value on its picker and a DeferredAction, posted 500 ms
        // later through this view.
        if (!isCollapsed) {
            val binding = expandedViewHolder.binding
            binding.picker.contentDescription = valueString
            postDelayed(DeferredAction(binding, 5), 500)
        }
    }
}
