/*
 * Smart-note card for four geofencing phone-setting problems. After bind stores the note, its type
 * picks the title and message, the primary action opens the app settings and the secondary action
 * persists a dismissal of that type. Messages are fetched together with the app name from
 * resources. Any other note type is handed to throwIllegalStateWith.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class GeofencingSmartNoteView(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    gatewayModelManager: InstallationModelManager,
) : SmartNoteItemBase(
    navigationManager,
    smartNoteStore,
    deviceLabelProvider,
    resources,
    gatewayModelManager
) {

    /**
     * Set only in bind; reading it earlier, from getMessage, getTitle or a click listener, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var smartNote: SmartNote
    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        this.smartNote = smartNote
    }

    /**
     * The listener reads smartNote at click time, so it dismisses whatever type is bound then; the
     * data argument is not used.
     */
    override fun getSecondaryClickListener(data: ErrorReporter): View.OnClickListener =
        View.OnClickListener { smartNoteStore.persistDismiss(smartNote.type) }

    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss
    /**
     * Each supported type maps to its own message resource passed with the app name, e.g. the
     * battery note yields the battery message together with app_name.
     */
    override fun getMessage(): String? {
        return when (smartNote.type) {
            SmartNoteType.GeofencingPhoneSettingsLocation -> ResourceStrings.getStringSafe(
                resources,
                R.string.geofencing_permission_revoked_smartnote_description_brand_any,
                resources.getString(R.string.app_name)
            )
            SmartNoteType.GeofencingPhoneSettingsBattery -> ResourceStrings.getStringSafe(
                resources,
                R.string.geofencing_notification_message_battery_brand_any,
                resources.getString(R.string.app_name)
            )
            SmartNoteType.GeofencingPhoneSettingsHibernation -> ResourceStrings.getStringSafe(
                resources,
                R.string.geofencing_notification_message_hibernation_brand_any,
                resources.getString(R.string.app_name)
            )
            SmartNoteType.GeofencingPhoneSettingsBackground -> ResourceStrings.getStringSafe(
                resources,
                R.string.geofencing_notification_message_background_brand_any,
                resources.getString(R.string.app_name)
            )
            else -> {
                // If throwIllegalStateWith returns, the message falls back to null.
                throwIllegalStateWith(smartNote.type, "Unsupported smart note type: ")
                null
            }
        }
    }

    override fun getPrimaryClickListener(data: ErrorReporter): View.OnClickListener =
        View.OnClickListener { navigationManager.openAppSettings() }

    /**
     * Label resource returned by getPrimaryLabelRes, fixed to the go-to-settings string.
     */
    val settingsText: Int = R.string.common_go_to_settings

    override fun getPrimaryLabelRes(): Int = settingsText

    /**
     * Titles are fetched without the app name; the same four types are supported as in getMessage.
     */
    override fun getTitle(): String? {
        return when (smartNote.type) {
            SmartNoteType.GeofencingPhoneSettingsLocation -> ResourceStrings.getStringSafe(resources, R.string.geofencing_notification_title_location)
            SmartNoteType.GeofencingPhoneSettingsBattery -> ResourceStrings.getStringSafe(resources, R.string.geofencing_notification_title_battery)
            SmartNoteType.GeofencingPhoneSettingsHibernation -> ResourceStrings.getStringSafe(resources, R.string.geofencing_notification_title_hibernation)
            SmartNoteType.GeofencingPhoneSettingsBackground -> ResourceStrings.getStringSafe(resources, R.string.geofencing_notification_title_background)
            else -> {
                throwIllegalStateWith(smartNote.type, "Unsupported smart note type: ")
                null
            }
        }
    }
}
