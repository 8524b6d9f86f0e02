/*
 * Closed set of info items for a room screen, each bundling a title locator, an icon resource and
 * the locators for a help title and a help description. Three variants are singletons; Preheating
 * is a data class carrying a Context and a subtitle resource.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator

sealed class RoomInfoItem(
    val titleLocator: StringResourceLocator,
    val iconRes: Int,
    val helpTitleLocator: StringResourceLocator,
    val helpDescriptionLocator: StringLocator
) {

    data object FrostProtection : RoomInfoItem(
        titleLocator = StringResourceLocator(R.string.room_details_frost_protection_info_title),
        iconRes = R.drawable.ic_frost_protection,
        helpTitleLocator = StringResourceLocator(R.string.dialog_frost_protection_title),
        helpDescriptionLocator = StringResourceLocator(R.string.room_details_frost_protection_help_description)
    )

    /**
     * Unlike the other items, Preheating instances are compared by their context and
     * subtitleWithArg, with the subtitle defaulting to room_details_preheating_subtitle; the
     * shared fields are the same for every instance.
     */
    data class Preheating(
        val context: Context,
        val subtitleWithArg: Int = R.string.room_details_preheating_subtitle
    ) : RoomInfoItem(
        titleLocator = StringResourceLocator(R.string.screen_settings_roomSettings_preheating),
        iconRes = R.drawable.ic_heat_on_time,
        helpTitleLocator = StringResourceLocator(R.string.screen_settings_roomSettings_preheating),
        helpDescriptionLocator = StringResourceLocator(R.string.room_details_preheating_help_description)
    )

    data object Geofencing : RoomInfoItem(
        titleLocator = StringResourceLocator(R.string.room_details_geofencing_active_info_title),
        iconRes = R.drawable.ic_geofencing_away,
        helpTitleLocator = StringResourceLocator(R.string.room_details_geofencing_help_title),
        helpDescriptionLocator = StringResourceLocator(R.string.room_details_geofencing_help_description)
    )

    data object OpenWindowDetected : RoomInfoItem(
        titleLocator = StringResourceLocator(R.string.screen_settings_roomSettings_openWindowDetected),
        iconRes = R.drawable.ic_open_window,
        helpTitleLocator = StringResourceLocator(R.string.screen_settings_roomSettings_openWindowDetected),
        helpDescriptionLocator = ParameterisedIntStringResourceLocator(
            res = R.string.room_details_open_window_help_description_brand_any,
            listOf(R.string.app_name_smart_climate)
        )
    )
}
