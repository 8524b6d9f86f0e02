/*
 * A settings-style row that inflates its layout into itself and exposes setters that show or hide
 * each part: start and end images, title, caption, label, counter, notification icons, a switch,
 * geofencing badges and a subscription description block. The constructor reads styled XML
 * attributes once and routes each present value through those same public setters. It then applies
 * padding, recycles the attribute array and installs theme-derived foreground and background. Most
 * setters treat a null, empty or zero argument as hide (GONE) and anything else as show. setToggle
 * drives the switch or label from one of two parcelable data classes.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.ResourceIds
import unnamed.TrvItemBinding
import unnamed.ViewLabelHelper

class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Wraps the inflated content view; every setter reaches its child views through this binding.
     */
    val binding: TrvItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot false and adds the view explicitly, so the content view is
        // the single child of this FrameLayout.
        val contentView = inflater.inflate(R.layout.view_menu_item, this, false)
        addView(contentView)
        // Must be assigned before the attribute block, because every setter called there
        // dereferences binding.
        binding = TrvItemBinding.bind(contentView)

        // Passes 0 for both defStyleAttr and defStyleRes, so values come only from the XML tag and
        // the theme.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, 0, 0)

        // Each optional attribute is applied only when present, so an absent one leaves the
        // inflated layout's default in place.
        if (attributes.hasValue(10)) {
            setDrawableStart(attributes.getResourceId(10, 0))
        }
        if (attributes.hasValue(11)) {
            setDrawableStartTint(attributes.getColor(11, 0))
        }
        if (attributes.hasValue(6)) {
            setDrawableEnd(attributes.getResourceId(6, 0))
        }
        if (attributes.hasValue(9)) {
            setDrawableEndTint(attributes.getColor(9, 0))
        }
        // Two attributes both feed setNotification. When both are set, the one read second (the
        // next block) wins because its call runs later.
        if (attributes.hasValue(14)) {
            setNotification(attributes.getResourceId(14, 0))
        }
        if (attributes.hasValue(4)) {
            setNotification(attributes.getResourceId(4, 0))
        }
        // getString returns null when an attribute is absent, and these setters treat null as a
        // request to hide the view. Title, caption and label are therefore hidden unless given in
        // XML.
        setTitle(attributes.getString(20))
        setCaption(attributes.getString(5))
        setLabel(attributes.getString(12))
        if (attributes.hasValue(13)) {
            setLabelTextColor(attributes.getColor(13, 0))
        }
        if (attributes.hasValue(8)) {
            setDrawableEndMarginStart(
                attributes.getDimensionPixelSize(8, 0)
            )
        }
        if (attributes.hasValue(7)) {
            setDrawableEndMarginEnd(
                attributes.getDimensionPixelSize(7, 0)
            )
        }
        // The let skips a null string, so a present but non-string value never reaches
        // setSubscriptionText.
        if (attributes.hasValue(17)) {
            attributes.getString(17)?.let { text ->
                setSubscriptionText(text)
            }
        }
        // The theme color is only the fallback argument to getColor; a value given in XML takes
        // precedence.
        if (attributes.hasValue(19)) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSubscriptionFeatureInfoText, typedValue, true)
            setSubscriptionTextColor(attributes.getColor(19, typedValue.data))
        }
        if (attributes.hasValue(18)) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSubscriptionFeatureInfoBackground, typedValue, true)
            setSubscriptionTextBackgroundTint(
                attributes.getColor(18, typedValue.data)
            )
        }
        if (attributes.hasValue(16)) {
            setSubscriptionIcon(attributes.getResourceId(16, 0))
        }

        // Every side of the row's padding defaults to this dimension, and each side can be
        // overridden independently. For example, if only the start padding attribute is set, the
        // other three sides stay at margin_2x.
        val padding = context.resources.getDimensionPixelSize(R.dimen.margin_2x)
        val paddingStart =
            if (attributes.hasValue(2)) {
                attributes.getDimensionPixelSize(2, padding)
            } else {
                padding
            }
        val paddingTop =
            if (attributes.hasValue(0)) {
                attributes.getDimensionPixelSize(0, padding)
            } else {
                padding
            }
        val paddingEnd =
            if (attributes.hasValue(3)) {
                attributes.getDimensionPixelSize(3, padding)
            } else {
                padding
            }
        val paddingBottom =
            if (attributes.hasValue(1)) {
                attributes.getDimensionPixelSize(1, padding)
            } else {
                padding
            }
        // When the attribute is absent the beta badge keeps the visibility from the layout. When
        // it is present, true shows the badge and false removes it from layout.
        if (attributes.hasValue(15)) {
            val isBetaBadgeVisible =
                attributes.getBoolean(15, false)
            when (isBetaBadgeVisible) {
                true -> binding.betaBadge.visibility = View.VISIBLE
                else -> binding.betaBadge.visibility = View.GONE
            }
        }

        // Padding goes on the FrameLayout itself, so it insets the whole inflated content.
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // Recycling must come after the last read from attributes; the theme lookups below do not
        // use it.
        attributes.recycle()

        // These assignments run after the FrameLayout constructor, so they replace any foreground
        // or background set through XML on the tag.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        foreground = context.getDrawable(typedValue.resourceId)

        val surfaceTypedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorSurface, surfaceTypedValue, true)
        background = context.getDrawable(surfaceTypedValue.resourceId)
    }

    fun setDrawableEndVisibility(visible: Boolean) {
        binding.imageEnd.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showInfoButton() {
        binding.infoButton.visibility = View.VISIBLE
    }

    fun setNotificationVisibility(visible: Boolean) {
        binding.notification.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSwitchVisibility(visible: Boolean) {
        binding.switchEnd.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gives the barrier a small margin only while at least one geofencing badge is visible;
     * otherwise the margin is 0, so hidden badges leave no gap.
     */
    fun updateBarrierMargin() {
        val barrier = binding.geofencingBarrier
        val awayBadge = binding.geofencingAway
        val homeBadge = binding.geofencingHome
        if (awayBadge.visibility == VISIBLE || homeBadge.visibility == VISIBLE) {
            barrier.margin = resources.getDimensionPixelSize(R.dimen.margin_0_5x)
        } else {
            barrier.margin = 0
        }
    }

    /**
     * Reads the switch even while it is hidden.
     */
    fun getSwitchStatus(): Boolean = binding.switchEnd.isChecked

    /**
     * Returns the text even when the title is hidden.
     */
    fun getTitle(): String {
        return binding.title.text.toString()
    }

    /**
     * A resourceId of 0 hides the view and clears its image; any other id shows it.
     */
    fun setAdditionalNotification(resourceId: Int) {
        val showNotification = resourceId != 0
        binding.additionalNotification.visibility = if (showNotification) View.VISIBLE else View.GONE
        binding.additionalNotification.setImageResource(resourceId)
    }

    fun setAdditionalNotificationTint(color: Int) {
        binding.additionalNotification.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Resolves the theme attribute and uses its data as a color. Passing 0 removes the tint
     * instead of resolving anything.
     */
    fun setAdditionalNotificationTintAttr(@AttrRes colorAttr: Int) {
        if (colorAttr != 0) {
            val resolvedColorAttr = TypedValue().also {
                context.theme.resolveAttribute(colorAttr, it, true)
            }
            setAdditionalNotificationTint(resolvedColorAttr.data)
        } else {
            binding.additionalNotification.imageTintList = null
        }
    }

    /**
     * Visibility must change before updateBarrierMargin, because that method reads both badges'
     * current visibility.
     */
    fun setAwayBadge(visible: Boolean) {
        binding.geofencingAway.visibility = if (visible) View.VISIBLE else View.GONE
        updateBarrierMargin()
    }

    /**
     * Always shows the caption, whatever the id; unlike the CharSequence overload, it has no hide
     * path.
     */
    fun setCaption(@StringRes textId: Int) {
        binding.caption.visibility = View.VISIBLE
        binding.caption.setText(textId)
    }

    /**
     * Both null and "" hide the caption.
     */
    fun setCaption(caption: CharSequence?) {
        if (caption.isNullOrEmpty()) {
            binding.caption.visibility = View.GONE
        } else {
            binding.caption.visibility = View.VISIBLE
            binding.caption.text = caption
        }
    }

    /**
     * Width 0 is match-constraint in ConstraintLayout, so the percentage applies. For example,
     * 0.5f makes the caption half the width between its constraints. The cast requires the
     * caption's parent to be a ConstraintLayout.
     */
    fun setCaptionConstraint(percentage: Float) {
        val params = binding.caption.layoutParams as ConstraintLayout.LayoutParams
        params.width = 0
        params.matchConstraintPercentWidth = percentage
        binding.caption.requestLayout()
    }

    /**
     * Null or empty hides the counter; any other text shows it.
     */
    fun setCounter(counter: CharSequence?) {
        if (counter.isNullOrEmpty()) {
            binding.counter.visibility = View.GONE
        } else {
            binding.counter.visibility = View.VISIBLE
            binding.counter.text = counter
        }
    }

    /**
     * Puts the label on the whole row and removes the switch from accessibility, so the row is
     * read as a single item.
     */
    fun setCustomAccessibilityNodeInfo(stringResourceId: Int) {
        val label = resources.getString(stringResourceId)
        ViewLabelHelper.setAccessibilityLabel(this, label)
        binding.switchEnd.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * Records the id so the drawableEnd getter can return it. Visibility is then set from the same
     * id, where 0 hides the view.
     */
    fun setDrawableEnd(resource: Int) {
        drawableEndResource = resource
        setDrawableEndVisibility(resource != 0)
        binding.imageEnd.setImageResource(resource)
    }

    /**
     * The cast requires imageEnd to sit in a LinearLayout. Reassigning layoutParams makes the view
     * re-layout with the new margin.
     */
    fun setDrawableEndMarginEnd(marginEnd: Int) {
        val basicParams = binding.imageEnd.layoutParams as LinearLayout.LayoutParams
        basicParams.setMarginEnd(marginEnd)
        binding.imageEnd.layoutParams = basicParams
    }

    fun setDrawableEndMarginStart(marginStart: Int) {
        val basicParams = binding.imageEnd.layoutParams as LinearLayout.LayoutParams
        basicParams.setMarginStart(marginStart)
        binding.imageEnd.layoutParams = basicParams
    }

    fun setDrawableEndTint(color: Int) {
        binding.imageEnd.imageTintList = ColorStateList.valueOf(color)
    }

    fun setDrawableEndTintAttr(@AttrRes colorAttr: Int) {
        if (colorAttr != 0) {
            val resolvedColorAttr = TypedValue().also {
                context.theme.resolveAttribute(colorAttr, it, true)
            }
            setDrawableEndTint(resolvedColorAttr.data)
        } else {
            binding.imageEnd.imageTintList = null
        }
    }

    /**
     * Same contract as setDrawableEnd except nothing is recorded: 0 hides the view and clears its
     * image.
     */
    fun setDrawableStart(resource: Int) {
        val drawableStartVisibility = if (resource != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.imageStart.visibility = drawableStartVisibility
        binding.imageStart.setImageResource(resource)
    }

    fun setDrawableStartMarginEnd(marginEnd: Int) {
        val basicParams = binding.imageStart.layoutParams as LinearLayout.LayoutParams
        basicParams.setMarginEnd(marginEnd)
        binding.imageStart.layoutParams = basicParams
    }

    fun setDrawableStartTint(color: Int) {
        binding.imageStart.imageTintList = ColorStateList.valueOf(color)
    }

    fun setDrawableStartTintAttr(@AttrRes colorAttr: Int) {
        if (colorAttr != 0) {
            val resolvedColorAttr = TypedValue().also {
                context.theme.resolveAttribute(colorAttr, it, true)
            }
            setDrawableStartTint(resolvedColorAttr.data)
        } else {
            binding.imageStart.imageTintList = null
        }
    }

    /**
     * Keeps the current start and end margins and sets top and bottom to the same value.
     */
    fun setDrawableStartVerticalMargin(verticalMargin: Int) {
        val basicParams = binding.imageStart.layoutParams as LinearLayout.LayoutParams
        basicParams.setMargins(basicParams.marginStart, verticalMargin, basicParams.marginEnd, verticalMargin)
        binding.imageStart.layoutParams = basicParams
    }

    /**
     * Keeps the switch's enabled state in step with the row, which setToggle relies on.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.switchEnd.isEnabled = enabled
    }

    fun setHomeBadge(visible: Boolean) {
        binding.geofencingHome.visibility = if (visible) View.VISIBLE else View.GONE
        updateBarrierMargin()
    }

    /**
     * Only the info button gets this listener; showInfoButton makes it visible.
     */
    fun setInfoButtonListener(listener: OnClickListener) {
        binding.infoButton.setOnClickListener(listener)
    }

    fun setLabel(labelCaption: CharSequence?) {
        if (labelCaption.isNullOrEmpty()) {
            binding.label.visibility = View.GONE
        } else {
            binding.label.visibility = View.VISIBLE
            binding.label.text = labelCaption
        }
    }

    /**
     * The label as a property: assigning it calls setLabel, so null or empty hides the label. Reads
     * null while the label is hidden.
     */
    var label: CharSequence?
        get() = if (binding.label.visibility == View.VISIBLE) binding.label.text else null
        @JvmName("assignLabel") set(value) = setLabel(value)

    /**
     * The resource id last given to setDrawableEnd (0: none) as a property; assigning it calls
     * setDrawableEnd.
     */
    private var drawableEndResource = 0

    var drawableEnd: Int
        get() = drawableEndResource
        @JvmName("assignDrawableEnd") set(value) = setDrawableEnd(value)

    fun setLabelTextColor(color: Int) {
        binding.label.setTextColor(color)
    }

    /**
     * Visibility is set before the image, and the image is cleared when resourceId is 0.
     */
    fun setNotification(resourceId: Int) {
        setNotificationVisibility(resourceId != 0)
        binding.notification.setImageResource(resourceId)
    }

    fun setNotificationTint(color: Int) {
        binding.notification.imageTintList = ColorStateList.valueOf(color)
    }

    fun setNotificationTintAttr(@AttrRes colorAttr: Int) {
        if (colorAttr != 0) {
            val resolvedColorAttr = TypedValue().also {
                context.theme.resolveAttribute(colorAttr, it, true)
            }
            setNotificationTint(resolvedColorAttr.data)
        } else {
            binding.notification.imageTintList = null
        }
    }

    /**
     * Shows both the description container and its icon; nothing shown here hides them again.
     */
    fun setSubscriptionIcon(icon: Int) {
        binding.subscriptionDescription.visibility = View.VISIBLE

        val iconView = binding.subscriptionDescriptionIcon
        iconView.visibility = View.VISIBLE
        iconView.setImageResource(icon)
    }

    /**
     * Also shows the container, so the text is visible even if no icon was set.
     */
    fun setSubscriptionText(text: String) {
        binding.subscriptionDescription.visibility = View.VISIBLE
        binding.subscriptionDescriptionText.text = text
    }

    fun setSubscriptionText(@StringRes stringResId: Int) {
        binding.subscriptionDescription.visibility = View.VISIBLE
        binding.subscriptionDescriptionText.setText(stringResId)
    }

    fun setSubscriptionTextBackgroundTint(color: Int) {
        binding.subscriptionDescription.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Resolves colorResAttr as a theme attribute and uses its data as the tint. Unlike the other
     * Attr setters, there is no 0 branch that clears the tint.
     */
    fun setSubscriptionTextBackgroundTintAttrRes(colorResAttr: Int) {
        val resolvedColorAttr = TypedValue().also {
            context.theme.resolveAttribute(colorResAttr, it, true)
        }
        setSubscriptionTextBackgroundTint(resolvedColorAttr.data)
    }

    fun setSubscriptionTextColor(color: Int) {
        binding.subscriptionDescriptionText.setTextColor(color)
    }

    /**
     * Resolves colorResAttr as a theme attribute and passes its data as the text color.
     */
    fun setSubscriptionTextColorRes(colorResAttr: Int) {
        val resolvedColorAttr = TypedValue().also {
            context.theme.resolveAttribute(colorResAttr, it, true)
        }
        setSubscriptionTextColor(resolvedColorAttr.data)
    }

    /**
     * The description is rebuilt from the current title and caption text plus the localized state
     * word. Call this after setTitle or setCaption so the description reflects them.
     */
    fun setSwitchChecked(checked: Boolean) {
        binding.switchEnd.isChecked = checked

        /* add on/off attribute to content description */
        val state = context.getString(if (checked) R.string.common_enabled else R.string.common_disabled)
        binding.root.contentDescription = "${binding.title.text} ${binding.caption.text} $state"
    }

    /**
     * The listener goes on the whole row, not the switch. A tap anywhere fires it, and the
     * callback must update the switch itself, for example through setSwitchChecked.
     */
    fun setSwitchListener(listener: OnClickListener) {
        setSwitchVisibility(true)
        setOnClickListener(listener)
    }

    /**
     * Null or empty hides the title; any other text shows it.
     */
    fun setTitle(titleCaption: CharSequence?) {
        if (titleCaption.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = titleCaption
        }
    }

    fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * The toggle branch applies its enabled flag, hides the label, shows the switch and sets its
     * checked state with the matching description. The label branch disables the row, shows the
     * text in the theme's secondary text color and hides the switch.
     */
    fun setToggle(switchState: MenuItemSwitchData) {
        when (switchState) {
            is MenuItemToggleData -> {
                setEnabled(switchState.enabled)
                setLabel(null)
                setSwitchVisibility(true)
                setSwitchChecked(switchState.state)
            }
            is MenuItemLabelData -> {
                setEnabled(false)
                setLabel(switchState.label)
                val typedValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
                setLabelTextColor(typedValue.data)
                setSwitchVisibility(false)
            }
            else -> {
                // MenuItemSwitchData is a plain interface, not sealed, so any other implementation
                // reaches this branch and throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Parcelable, so toggle or label states can be stored in a Bundle, for example to restore a
     * row after configuration changes.
     */
    interface MenuItemSwitchData : Parcelable

    /**
     * Drives setToggle's switch branch: state is the checked value and enabled applies to the
     * whole row.
     */
    @Parcelize
    data class MenuItemToggleData(
        val state: Boolean,
        val enabled: Boolean
    ) : MenuItemSwitchData

    /**
     * Drives setToggle's label branch: the row is disabled and shows this text in place of the
     * switch.
     */
    @Parcelize
    data class MenuItemLabelData(
        val label: String
    ) : MenuItemSwitchData
}
