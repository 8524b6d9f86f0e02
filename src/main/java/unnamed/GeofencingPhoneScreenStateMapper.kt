/*
 * Turns a map of phone-setting states into the ordered list of sections for the advanced
 * phone-settings geofencing screen. An instance is used as a function: invoke takes the current
 * screen state and returns a copy whose sections are rebuilt from settingStates and skipAvailable,
 * and every other field stays as it was. Each applicable setting becomes a status card. Whether
 * any card needs attention decides which bottom button closes the list.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager

/**
 * Both inputs are fixed at construction, so applying the same instance twice gives the same
 * sections; reflecting new setting states needs a new mapper.
 */
internal class GeofencingPhoneScreenStateMapper constructor(
    model: GeofencingSettingsPhoneAdvancedViewModel,
    val settingStates: Map<GeofencingPhoneSettingsManager.SettingType, GeofencingPhoneSettingsManager.SettingState>,
    val skipAvailable: Boolean
) : (GeofencingSettingsPhoneAdvanced.ScreenState) -> GeofencingSettingsPhoneAdvanced.ScreenState {
    override operator fun invoke(state: GeofencingSettingsPhoneAdvanced.ScreenState): GeofencingSettingsPhoneAdvanced.ScreenState {
        // Cards follow the iteration order of settingStates, and a setting reported as
        // NotApplicable gets no card at all; for example {Battery: Fulfilled, Hibernation:
        // NotApplicable, Location: Failed} yields a Battery card labelled AllSet and a Location
        // card labelled NeedsAttention.
        val phoneSettings = settingStates.entries.mapNotNull { (type, status) ->
            val statusCardLabel = when (status) {
                GeofencingPhoneSettingsManager.SettingState.Fulfilled -> GeofencingSettingsPhoneAdvanced.StatusCardLabel.AllSet
                // An unfulfilled setting and a failed check, whatever its details, are shown to
                // the user with the same NeedsAttention label.
                GeofencingPhoneSettingsManager.SettingState.Unfulfilled -> GeofencingSettingsPhoneAdvanced.StatusCardLabel.NeedsAttention
                is GeofencingPhoneSettingsManager.SettingState.Failed -> GeofencingSettingsPhoneAdvanced.StatusCardLabel.NeedsAttention
                GeofencingPhoneSettingsManager.SettingState.NotApplicable -> return@mapNotNull null
            }
            // The app name resource id is the only format argument given to every parameterised
            // title or description below; the plain locators take no arguments.
            val appName = R.string.app_name

            when (type) {
                GeofencingPhoneSettingsManager.SettingType.Battery -> GeofencingSettingsPhoneAdvanced.Section.StatusCard(
                    R.drawable.ic_vi_care_plus_battery,
                    statusCardLabel,
                    ParameterisedIntStringResourceLocator(
                        R.string.geofencing_phone_settings_battery_title_brand_any,
                        listOf(appName)
                    ),
                    ParameterisedIntStringResourceLocator(
                        R.string.geofencing_phone_settings_battery_description_brand_any,
                        listOf(appName)
                    )
                )
                GeofencingPhoneSettingsManager.SettingType.Background -> GeofencingSettingsPhoneAdvanced.Section.StatusCard(
                    R.drawable.ic_unlocked,
                    statusCardLabel,
                    StringResourceLocator(R.string.geofencing_phone_settings_background_title),
                    ParameterisedIntStringResourceLocator(
                        R.string.geofencing_phone_settings_background_description_brand_any,
                        listOf(appName)
                    )
                )
                GeofencingPhoneSettingsManager.SettingType.Hibernation -> GeofencingSettingsPhoneAdvanced.Section.StatusCard(
                    R.drawable.ic_hibernation,
                    statusCardLabel,
                    StringResourceLocator(R.string.geofencing_phone_settings_hibernation_title),
                    ParameterisedIntStringResourceLocator(
                        R.string.geofencing_phone_settings_hibernation_description_brand_any,
                        listOf(appName)
                    )
                )
                GeofencingPhoneSettingsManager.SettingType.Location -> GeofencingSettingsPhoneAdvanced.Section.StatusCard(
                    R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing,
                    statusCardLabel,
                    StringResourceLocator(R.string.geofencing_phone_settings_location_title),
                    StringResourceLocator(R.string.geofencing_phone_settings_location_description)
                )
            }
        }

        // ChangeSettingsButton appears when at least one card is NeedsAttention. ContinueButton
        // appears when every card is AllSet or there are no cards, either because the map was
        // empty or because every setting was NotApplicable. In the example above, the Location
        // card makes it ChangeSettingsButton.
        val bottomActionButton = if (phoneSettings.isNotEmpty() && phoneSettings.any { it.label == GeofencingSettingsPhoneAdvanced.StatusCardLabel.NeedsAttention }) {
            GeofencingSettingsPhoneAdvanced.Section.ChangeSettingsButton
        } else {
            GeofencingSettingsPhoneAdvanced.Section.ContinueButton
        }

        // Sections always come in this order: the headline, the status cards, the note, then
        // SkipButton or CancelButton depending on skipAvailable, and the chosen bottom action
        // button last.
        val sections = buildList<GeofencingSettingsPhoneAdvanced.Section> {
            add(GeofencingSettingsPhoneAdvanced.Section.HeadlineText)
            addAll(phoneSettings)
            add(GeofencingSettingsPhoneAdvanced.Section.NoteText)
            if (skipAvailable) {
                add(GeofencingSettingsPhoneAdvanced.Section.SkipButton)
            } else {
                add(GeofencingSettingsPhoneAdvanced.Section.CancelButton)
            }
            add(bottomActionButton)
        }

        return state.copy(
            sections = sections
        )
    }

}
