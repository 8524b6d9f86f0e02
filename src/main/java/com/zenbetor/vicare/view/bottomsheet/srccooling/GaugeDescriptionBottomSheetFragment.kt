/*
 * Shows one GaugeDescription in the shared info bottom sheet. newInstance stores it as a
 * parcelable argument and the lazy property reads it back. The base class then gets a header from
 * the description text and unit, an image from its drawable resource, a help text body and a sheet
 * title.
 */
package com.zenbetor.vicare.view.bottomsheet.srccooling

import android.os.Bundle
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfoBottomSheetFragment
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.ImageItem
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.MeasurementItem
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.MeasurementItem.MeasurementAlignment
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.TextItem
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo.Content.Item.TextItem.TextStyle

class GaugeDescriptionBottomSheetFragment : BasicInfoBottomSheetFragment() {

    /**
     * Resolved on first use and cached. It throws if the fragment has no arguments or no
     * parcelable under GAUGE_ARGS, so the fragment must be created through newInstance.
     */
    private val gaugeDescription by lazy {
        requireNotNull(requireArguments().getParcelable<GaugeDescription>(GAUGE_ARGS))
    }

    override val trackingName: String
        get() = BOTTOM_SHEET_TAG

    override val screenContent: ScreenContent by lazy {
        ScreenContent(
            header = MeasurementItem(
                headline = gaugeDescription.description(),
                measurement = gaugeDescription.unit(),
                alignment = MeasurementAlignment.MeasurementAlignmentCenter,
            ),
            image = ImageItem(
                drawableResId = gaugeDescription.drawableResId(),
            ),
            textSection = TextItem(
                text = gaugeDescription.help(),
                style = TextStyle.DefaultStyle,
            ),
        )
    }

    override val title: String
        get() = gaugeDescription.title()

    companion object {

        fun newInstance(description: GaugeDescription) =
            GaugeDescriptionBottomSheetFragment().apply {
                // The arguments are assigned before the put, so requireArguments returns this new
                // bundle. The framework keeps that bundle when it recreates the fragment.
                arguments = Bundle()
                requireArguments().putParcelable(GAUGE_ARGS, description)
            }

        private const val GAUGE_ARGS = "GAUGE_ARGS"
        private const val BOTTOM_SHEET_TAG = "gauge_description_bottom_sheet"
    }
}
