/*
 * Helpers that show a dialog fragment under a tag only when none exists yet, dismiss one by tag,
 * and build a listener that opens a measurement description bottom sheet. That listener keeps the
 * given title and description. Each item passed to it supplies the icon and value, and the sheet
 * is shown through showDialogIfAbsent.
 */
package com.zenbetor.vicare.util.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescriptionBottomSheetFragment
import unnamed.ResultListener6
import unnamed.SensorValueViewItem

/**
 * Does nothing when the tag is absent or names a fragment that isn't a DialogFragment. With
 * allowStateLoss true, the default, it dismisses even after state has been saved.
 */
fun FragmentManager.dismissDialogByTag(tag: String, allowStateLoss: Boolean = true) {
    val fragment = findFragmentByTag(tag) as? DialogFragment
    fragment?.let { if (allowStateLoss) fragment.dismissAllowingStateLoss() else fragment.dismiss() }
}

fun Fragment.produceMeasurementDescriptionBottomSheet(
    title: String,
    description: String,
    requestCode: Int = -1
): ResultListener6 = ResultListener6 {
    showMeasurementDescriptionBottomSheet(this, requestCode, title, description, it)
}

private fun showMeasurementDescriptionBottomSheet(
    it: Fragment,
    requestCode: Int,
    title: String,
    description: String,
    item: SensorValueViewItem
) {
    it.showDialogIfAbsent("MeasurementDescriptionBottomSheetFragment", requestCode) {
        MeasurementDescriptionBottomSheetFragment.newInstance(
            MeasurementDescription(
                title = title,
                measurementIcon = item.drawableRes,
                measurementValue = item.value,
                description = description,
                descriptionGravity = 17
            )
        )
    }
}

fun Fragment.showDialogIfAbsent(
    tag: String,
    requestCode: Int,
    cancelable: Boolean = true,
    createDialog: () -> DialogFragment
): DialogFragment? {
    // Avoid showing a new dialog if the fragment already showing one.
    if (parentFragmentManager.findFragmentByTag(tag) == null) {
        val dialog = createDialog()
        dialog.isCancelable = cancelable
        // Makes this fragment the target under requestCode so the dialog can send results back.
        // The default of -1 from produceMeasurementDescriptionBottomSheet is passed through
        // unchanged.
        dialog.setTargetFragment(this, requestCode)
        dialog.show(parentFragmentManager, tag)
        return dialog
    }
    return null
}
