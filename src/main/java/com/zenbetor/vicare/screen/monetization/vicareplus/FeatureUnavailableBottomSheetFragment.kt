/*
 * Shows one feature item in a bottom sheet: newInstance stores the item in the fragment arguments,
 * and the lazily read model supplies the sheet's title, an image from its icon and a body text
 * built from its details.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus

import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfoBottomSheetFragment
import model.FeatureItem

class FeatureUnavailableBottomSheetFragment : BasicInfoBottomSheetFragment() {
    private val tag = "feature_unavailable_bottom_sheet"

    /**
     * Read on first use, so the item must already be in the arguments as newInstance puts it; if
     * it is absent, requireNotNull throws.
     */
    private val featureModel by lazy {
        requireNotNull(argumentsOrCreate.getParcelable<FeatureItem>(FEATURE_MODEL))
    }

    override val title: String
        get() = featureModel.title

    override val screenContent by lazy {
        // Details are joined with a blank line between entries, so two details "A" and "B" become
        // "A\n\nB", aligned to the start.
        ScreenContent(
            image = BasicInfo.Content.Item.ImageItem(featureModel.icon),
            textSection = BasicInfo.Content.Item.TextItem(
                text = featureModel.details.joinToString("\n\n"),
                alignment = BasicInfo.Content.Item.TextItem.Alignment.Start,
                textAppearance = AppResources.Attrs.bodyTextAppearance
            )
        )
    }

    override val trackingName: String
        get() = tag

    companion object {
        fun newInstance(featureModel: FeatureItem): FeatureUnavailableBottomSheetFragment {
            val fragment = FeatureUnavailableBottomSheetFragment()
            fragment.argumentsOrCreate.putParcelable(FEATURE_MODEL, featureModel)
            return fragment
        }

        private const val FEATURE_MODEL = "FEATURE_MODEL"
    }
}
