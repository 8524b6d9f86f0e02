/*
 * Shows one MeasurementDescription in the shared info bottom sheet. newInstance stores it as a
 * parcelable argument and the lazy property reads it back. The base class then gets a header built
 * from the description's image and title, a body text from its description, and a sheet title from
 * its name.
 */
package com.zenbetor.vicare.view.bottomsheet.measurement

import android.os.Bundle
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfoBottomSheetFragment
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.MeasurementItem
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.MeasurementItem.MeasurementAlignment
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.TextItem
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.TextItem.TextStyle

class MeasurementDescriptionBottomSheetFragment : BasicInfoBottomSheetFragment() {

    /**
     * Read on first use and then cached. This throws if the fragment was not built through
     * newInstance: requireArguments fails when there is no bundle, and requireNotNull fails when
     * the parcelable is missing.
     */
    private val measurementDescription by lazy {
        requireNotNull(requireArguments().getParcelable<MeasurementDescription>(MEASUREMENT_DESCRIPTION))
    }

    override val trackingName: String
        get() = BOTTOM_SHEET_TAG

    override val screenContent: ScreenContent by lazy {
        ScreenContent(
            header = MeasurementItem(
                headline = measurementDescription.image(),
                measurement = measurementDescription.title(),
                alignment = MeasurementAlignment.MeasurementAlignmentCenter,
            ),
            textSection = TextItem(
                text = measurementDescription.description(),
                style = TextStyle.DefaultStyle,
            ),
        )
    }

    override val title: String
        get() = measurementDescription.name()

    companion object {

        // Passing the description through the arguments bundle lets the framework restore it
        // whenever it recreates the fragment.
        fun newInstance(description: MeasurementDescription) =
            MeasurementDescriptionBottomSheetFragment().apply {
                arguments = Bundle()
                requireArguments().putParcelable(MEASUREMENT_DESCRIPTION, description)
            }

        private const val MEASUREMENT_DESCRIPTION = "MEASUREMENT_DESCRIPTION"
        private const val BOTTOM_SHEET_TAG = "sensor_description_bottom_sheet"
    }
}
