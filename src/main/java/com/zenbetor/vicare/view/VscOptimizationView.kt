/*
 * Shows the VSC optimization state in a constraint layout inflated from item_vsc_optimization.
 * Init looks up the image, the status container, the status icon and the status text in that
 * order, and fails on the first one that is missing. The last three are kept in the binding.
 * setStatus switches the icon and message between the active and defective states, and
 * setStatusOnClickListener makes the status container respond to clicks.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.ErrorReporter
import unnamed.VscOptimizationBinding

class VscOptimizationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: VscOptimizationBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_vsc_optimization, this)
        binding = run {
            // Each successful lookup advances this id, so the error names exactly the absent
            // child. For example, if the status icon is missing, the message names
            // vscOptimizationStatusIcon.
            var missingId = R.id.vscOptimizationImage
            // The image is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById(this, R.id.vscOptimizationImage) as ImageView? != null) {
                missingId = R.id.vscOptimizationStatus
                val status = ViewBindings.findChildViewById(this, R.id.vscOptimizationStatus) as LinearLayout?
                if (status != null) {
                    missingId = R.id.vscOptimizationStatusIcon
                    val statusIcon = ViewBindings.findChildViewById(this, R.id.vscOptimizationStatusIcon) as ImageView?
                    if (statusIcon != null) {
                        missingId = R.id.vscOptimizationStatusText
                        val statusText = ViewBindings.findChildViewById(this, R.id.vscOptimizationStatusText) as TextView?
                        if (statusText != null) {
                            return@run VscOptimizationBinding(this, status, statusIcon, statusText)
                        }
                    }
                }
            }
            // The missing resource name goes to ErrorReporter before the exception aborts the
            // constructor.
            ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    /**
     * True shows the climate sensor icon with the active text, and false shows the warning icon
     * with the defective text. Each branch sets both the icon and the text, so they always match.
     */
    fun setStatus(isActive: Boolean) {
        with(binding) {
            if (isActive) {
                (vscOptimizationStatusIcon as ImageView).setImageResource(R.drawable.ic_climate_sensor)
                vscOptimizationStatusText.setText(R.string.heating_circuit_vsc_optimization_active)
            } else {
                (vscOptimizationStatusIcon as ImageView).setImageResource(R.drawable.ic_warning)
                vscOptimizationStatusText.setText(R.string.heating_circuit_vsc_optimization_defective)
            }
        }
    }

    /**
     * The listener is attached to the status container only, not to the whole view.
     */
    fun setStatusOnClickListener(clickListener : OnClickListener) {
        with(binding) {
            (vscOptimizationStatus as LinearLayout).setOnClickListener(clickListener)
        }
    }
}
