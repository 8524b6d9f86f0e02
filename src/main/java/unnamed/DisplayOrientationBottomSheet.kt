/*
 * Supplies a bottom sheet on display orientation through the BasicInfoBottomSheet hooks. It has a
 * fixed analytics name, a title and description from resources, an image, and no button.
 */
package unnamed

import com.zenbetor.vicare.R

class DisplayOrientationBottomSheet : BasicInfoBottomSheet() {

    override val analyticsName: String = "display_orientation_bottom_sheet"

    /**
     * The title is read from resources on each access, so it needs the sheet to be attached to a
     * context.
     */
    override val title: String
        get() = resources.getString(R.string.bottomSheet_displayOrientation_title)

    /**
     * The content is built once, on first access, and needs resources to be available at that
     * point.
     */
    override val screenContent: BasicInfoBottomSheet.ScreenContent by lazy {
        BasicInfoBottomSheet.ScreenContent(
            isButtonVisible = false,
            details = resources.getString(R.string.bottomSheet_displayOrientation_description),
            imageViewDocument = ImageViewDocument.BasicImage(
                    imageResId = R.raw.ic_bottom_sheet_display_orientation
            )
        )
    }

    companion object {
        const val VERSION = 0
    }
}
