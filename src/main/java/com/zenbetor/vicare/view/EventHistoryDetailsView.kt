/*
 * Shows an event's time row (icon and text) and, optionally, a device row with its own icon and
 * text separated by a divider, inside a ConstraintLayout. The constructor inflates the layout and
 * gathers five children into a holder. Callers set the time row, then either hide the device row
 * or fill it through showDetails, which fixes the device text width once sizes are known.
 * adjustLayout moves the device row under the time row by editing a cloned ConstraintSet and
 * applying it back.
 */
package com.zenbetor.vicare.view

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenbetor.vicare.R
import unnamed.EventHistoryDetailsBinding
import androidx.core.view.doOnPreDraw

class EventHistoryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: EventHistoryDetailsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_newsfeed_message_details, this)

        // Each required child is looked up by ID; a missing one ends construction with a
        // NullPointerException naming the resource.
        val deviceIcon = ViewBindings.findChildViewById(this, R.id.deviceIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.deviceIcon))
        val deviceText = ViewBindings.findChildViewById(this, R.id.deviceText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.deviceText))
        val divider = ViewBindings.findChildViewById<View>(this, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.divider))
        val iconTime = ViewBindings.findChildViewById(this, R.id.iconTime) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iconTime))
        val textTime = ViewBindings.findChildViewById(this, R.id.textTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textTime))

        binding = EventHistoryDetailsBinding(
            this,
            deviceIcon,
            deviceText,
            divider,
            iconTime,
            textTime
        )
    }

    /**
     * Each read builds a fresh clone of the current constraints, so edits only take effect once
     * applyTo is called on that same instance.
     */
    private val constraintSet: ConstraintSet
        get() = ConstraintSet().apply { clone(this@EventHistoryDetailsView) }

    fun setIcon(icon: Int?) {
        if (icon != null) {
            binding.iconTime.setImageResource(icon)
        }
        // A null icon hides the time icon and leaves its previous image in place.
        binding.iconTime.isVisible = icon != null
    }

    fun setText(text: String) {
        binding.textTime.text = text
    }

    fun hideContent() {
        binding.divider.isVisible = false
        binding.deviceIcon.isVisible = false
        binding.deviceText.isVisible = false
    }

    fun showDetails(deviceIcon: Int?, deviceText: String) {
        binding.divider.isVisible = true
        binding.deviceText.isVisible = true
        binding.deviceIcon.isVisible = deviceIcon != null
        // The image is set only when an icon is given; its visibility was already decided above.
        deviceIcon?.apply(binding.deviceIcon::setImageResource)

        with(binding.deviceText) {
            text = deviceText

            // Runs once just before the next draw, when this view's width and the icon's width are
            // known.
            this@with.doOnPreDraw {
                val params = layoutParams as ConstraintLayout.LayoutParams

                // Width left for the text is this view's width minus the text's own start and end
                // margins.
                val availableWidth: Int =
                    this@EventHistoryDetailsView.width - params.marginEnd - params.marginStart

                val hasLeftStrongDependency =
                    params.startToStart == ConstraintSet.PARENT_ID ||
                            params.startToEnd == ConstraintSet.PARENT_ID ||
                            params.leftToLeft == ConstraintSet.PARENT_ID ||
                            params.leftToRight == ConstraintSet.PARENT_ID

                val hasRightStrongDependency =
                    params.endToEnd == ConstraintSet.PARENT_ID ||
                            params.endToStart == ConstraintSet.PARENT_ID ||
                            params.rightToRight == ConstraintSet.PARENT_ID ||
                            params.rightToLeft == ConstraintSet.PARENT_ID

                // Anchored to the parent on both sides, the text gets the whole space; otherwise
                // the icon's width is taken off too. For example, a 400 px view with 16 px margins
                // gives 368, and with a 24 px icon beside it, 344.
                if (hasLeftStrongDependency && hasRightStrongDependency) {
                    availableWidth
                } else {
                    availableWidth - binding.deviceIcon.width
                }.let { heightSpec ->
                    updateLayoutParams<ConstraintLayout.LayoutParams> { width = heightSpec }
                    requestLayout()
                }
            }
        }
    }

    companion object {
        /**
         * Hides the divider, moves the device icon below the time row and places the device
         * text next to it.
         */
        @JvmStatic
        fun adjustLayout(view: EventHistoryDetailsView) {
            with(view.binding) {
                divider.isVisible = false
                (deviceIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    view.updateLayoutParams<ViewGroup.LayoutParams> {
                        params.marginStart = 0
                        params.topMargin = view.resources.getDimensionPixelSize(R.dimen.margin)
                    }
                }
                // The icon is tied to the root's start and placed under the time icon, and the
                // text sits right of the icon, top-aligned with it, ending at the root's end.
                view.constraintSet.apply {
                    connect(deviceIcon.id, ConstraintSet.START, root.id, ConstraintSet.START)
                    connect(deviceIcon.id, ConstraintSet.TOP, iconTime.id, ConstraintSet.BOTTOM)

                    connect(deviceText.id, ConstraintSet.START, deviceIcon.id, ConstraintSet.END)
                    connect(deviceText.id, ConstraintSet.TOP, deviceIcon.id, ConstraintSet.TOP)
                    connect(deviceText.id, ConstraintSet.END, root.id, ConstraintSet.END)
                    applyTo(view)
                }
            }
        }
    }
}
