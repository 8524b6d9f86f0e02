package com.zenbetor.vicare.util.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescriptionBottomSheetFragment
import sensor.SensorItem
import sensor.SensorItemListener

/**
 * Does nothing when no DialogFragment is found under the tag, including when the tag holds another
 * kind of fragment.
 */
fun FragmentManager.dismissDialogByTag(tag: String, allowStateLoss: Boolean = true) {
    val fragment = i0(tag) as? DialogFragment
    fragment?.let { if (allowStateLoss) fragment.Qx() else fragment.dismiss() }
}

/**
 * The listener opens the sheet for whichever SensorItem it receives. It combines that item's info
 * with the fixed title and description.
 */
fun Fragment.produceMeasurementDescriptionBottomSheet(
    title: String,
    description: String,
    requestCode: Int = -1
): SensorItemListener = SensorItemListener {
    showMeasurementDescriptionBottomSheet(this, requestCode, title, description, it)
}

private fun showMeasurementDescriptionBottomSheet(
    it: Fragment,
    requestCode: Int,
    title: String,
    description: String,
    item: SensorItem
) {
    // The fixed tag allows only one description sheet at a time, whichever sensor was tapped.
    it.showDialogIfAbsent("MeasurementDescriptionBottomSheetFragment", requestCode) {
        MeasurementDescriptionBottomSheetFragment.newInstance(
            MeasurementDescription(
                title = title,
                info = item.info,
                detailedInfo = item.detailedInfo,
                description = description
            )
        )
    }
}

/**
 * Returns the new dialog, or null when nothing was shown, so callers must handle null.
 */
fun Fragment.showDialogIfAbsent(
    tag: String,
    requestCode: Int,
    cancelable: Boolean = true,
    createDialog: () -> DialogFragment
): DialogFragment? {
    // Avoid showing a new dialog if the fragment already showing one.
    if (parentFragmentManager.i0(tag) == null) {
        val dialog = createDialog()
        dialog.Zx(cancelable)
        // Results come back to this fragment with requestCode; the default from
        // produceMeasurementDescriptionBottomSheet is -1.
        dialog.setTargetFragment(this, requestCode)
        dialog.cy(parentFragmentManager, tag)
        return dialog
    }
    return null
}
