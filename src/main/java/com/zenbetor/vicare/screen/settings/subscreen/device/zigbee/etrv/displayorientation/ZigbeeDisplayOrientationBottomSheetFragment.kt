/*
 * Shows a fixed information bottom sheet about display orientation. The base
 * BasicInfoBottomSheetFragment pulls its title and body through the overridden getters, and this
 * subclass answers with one image and one description text, both taken from app resources.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation

import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfo
import com.zenbetor.vicare.view.bottomsheet.info.BasicInfoBottomSheetFragment

class ZigbeeDisplayOrientationBottomSheetFragment : BasicInfoBottomSheetFragment() {

    companion object {
        fun newInstance(): ZigbeeDisplayOrientationBottomSheetFragment = ZigbeeDisplayOrientationBottomSheetFragment()
    }

    override fun getTrackingName() = TAG

    /**
     * Lazy because reading resources needs the fragment to be attached; built on the first
     * getScreenContent call and then reused for every later call.
     */
    private val screenContent: BasicInfoBottomSheetFragment.ScreenContent by lazy {
        BasicInfoBottomSheetFragment.ScreenContent(
            image = BasicInfo.Content.Item.ImageItem(
                image = AppResources.DrawableIds.display_orientation_image,
            ),
            textSection = BasicInfo.Content.Item.TextItem(
                text = resources.getString(AppResources.StringIds.display_orientation_description),
                textStyle = BasicInfo.Content.Item.TextItem.TextStyle.DefaultStyle,
            )
        )
    }

    override fun getScreenContent(): BasicInfoBottomSheetFragment.ScreenContent = screenContent

    override fun getTitle(): String = resources.getString(AppResources.StringIds.display_orientation_title)
}

/**
 * File-private, so this tracking name is separate from the tag string the opening screen passes
 * when it shows this sheet.
 */
private const val TAG = "display_orientation_bottom_sheet"
