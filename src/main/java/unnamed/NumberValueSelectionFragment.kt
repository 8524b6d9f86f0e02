/*
 * Lets a presenter drive a float picker screen: it fills the picker with evenly stepped values
 * from a range, sets the title and current value, and shows or hides a progress layout. The
 * binding is inflated once by looking up each required child. Picker changes go to
 * ForwardingCallback kind 9 and the save button to ClickDispatcher6 kind 12, both with this
 * fragment as target.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.FloatPicker
import com.zenbetor.vicare.view.ValuePicker

internal abstract class NumberValueSelectionFragment<P : FloatValueSink> : BindingFragment4<P, NumberValueSelectionBinding>(), DashedBorderView {
    /**
     * true makes the progress layout VISIBLE and false makes it GONE; no other control is touched.
     */
    override fun setControlsEnabled(aaa: Boolean) {
        val bitmap = getBinding()
        val layout22 = bitmap.progressLayout
        val vis = if ((aaa)) {
            FrameLayout.VISIBLE
         } else {
            FrameLayout.GONE
        }
        (layout22.root as FrameLayout).setVisibility(vis)
    }

    override fun setRange(min: Float, max: Float, step: Float) {
        val picker = getBinding().valuePicker
        // Only sizes the list; e.g. 0 to 1 by 0.5 gives 3.
        val intbox0 = ((max - min) / step) + 1.0f
        val list = ArrayList<Float>(intbox0.toInt())
        var current = min

        // current adds step unrounded, so drift builds up while each stored value is rounded. E.g.
        // 0 to 1 by 0.5 stores 0, 0.5 and 1, then leaves current at 1.5, which the check below
        // rejects.
        while ((current <= max) != false) {
            list.add(NumberRounder.roundToStep(current, step))
            current += step
        }
        // The drift can leave current just above max at the last step (0 to 1 in tenths ends at
        // 1.0000001), so that step is added when its rounded value is still in range.
        val lastStep = NumberRounder.roundToStep(current, step)
        if (min <= max && lastStep <= max) {
            list.add(lastStep)
        }
        picker.setValues(list)
    }

    override fun setTitle(title: String) {
        getBinding().toolbar.setTitle(title)
    }

    /**
     * Moves the picker to the given value; the progress layout is left as is.
     */
    override fun setProgress(progress: Float) {
        getBinding().valuePicker.setCurrentValue(progress)
    }

    override fun onBindBinding(binding: NumberValueSelectionBinding, savedInstanceState: Bundle?) {
        // Views are read through getBinding(), not the binding parameter.
        val z = getBinding()
        var floatPicker = z.valuePicker
        floatPicker.setValueViewResource(R.layout.view_picker_float_value)
        floatPicker.setSelectorMiddleItemRatio(0.4f)

        val listener9 = ForwardingCallback(this, 9)
        // ForwardingCallback (Java) implements the raw listener; its kind 9 reads the value as a Float.
        floatPicker.setOnValueChangedListener(listener9 as ValuePicker.OnValueChangedListener<Float>)

        var toolbar = z.toolbar
        var host = this
        ToolbarBindings.bindNavigationClick(toolbar, host)

        val listener12 = ClickDispatcher6(this, 12)
        z.buttonSave.setOnClickListener(listener12)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: View?, parent: ViewGroup?, savedInstanceState: Bundle?): NumberValueSelectionBinding? {
        // attachToRoot is false, so parent only supplies layout params and the root comes back
        // unattached.
        val layoutInflater = inflater.inflate(R.layout.fragment_number_value_selection, parent, false)
        val view = layoutInflater
        // layoutId is set before each lookup, so after a failed lookup it still names the missing
        // view for the message below.
        var layoutId = R.id.appBar
        // The app bar must exist but is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, layoutId) as AppBarLayout?) != null) {
            layoutId = R.id.buttonSave
            val button = ViewBindings.findChildViewById(view, layoutId) as Button?
            if (button != null) {
                layoutId = R.id.progressLayout
                val progressView = ViewBindings.findChildViewById<View>(view, layoutId)
                if (progressView != null) {
                    val screenBinding = ScreenBinding.bindProgress(progressView)
                    layoutId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, layoutId) as MaterialToolbar?
                    if (toolbar != null) {
                        layoutId = R.id.valuePicker
                        val floatPicker = ViewBindings.findChildViewById(view, layoutId) as FloatPicker?
                        if (floatPicker != null) {
                            return NumberValueSelectionBinding(view as ConstraintLayout, button, screenBinding, toolbar, floatPicker)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, e.g. a missing toolbar gives the resource name of
        // R.id.toolbar.
        var n = view.resources.getResourceName(layoutId)
        CommonHelpers2.throwNullPointer("Missing required view with ID: $n")
        return null
    }

    companion object {
        const val REQUEST_KEY: Int = 0
    }
}
