/*
 * Acts as one click listener shared by many screens, where `kind` picks the action and `target` is
 * the view, fragment or item the action needs. Most kinds cast the fragment's presenter to a
 * screen presenter and call one handler on it. Kind 3 opens a generic push note's link or its
 * details screen. Kind 13 opens the info note for an ending subscription. A `target` whose type
 * does not fit its kind throws `ClassCastException` on click.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.heatingcurvediy.season.HeatingCurveDiySeasonFragment
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import unnamed.HeatingDetailsPresenter as HeatingCircuitScreenPresenter
import unnamed.SmartNotePushItem as GenericPushSmartNoteItem
import unnamed.SmartNotePushItem
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter as AdvancedReportsScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter as GeofencingManageDevicesScreenPresenter

class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The generic push note's secondary button: kind 3 opens the note's link or its details.
     */
    constructor(item: SmartNotePushItem) : this(item, 3)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> ((target as AdvancedReportsFragment).presenter as AdvancedReportsScreenPresenter).showTimeRangePicker()
            1 -> (target as ConnectionAlertChecklistFragment).startPresenter()
            2 -> ((target as ComparisonComparedPickerFragment).presenter as ComparisonComparedPickerScreenPresenter).onComparedPickerClicked()
            3 -> {
                val item = target as GenericPushSmartNoteItem
                val content = item.smartNoteContent
                val navigator = item.navigationManager
                // This is the note's URL. It is null when the note has no link.
                val trackingInfo = content.url
                // Without details text the link is opened directly, otherwise the details screen is shown
                if (item.smartNoteContent.details == null && trackingInfo != null && item.smartNoteContent.browserType != null) {
                    // The property is read again through `checkNotNull` because it belongs to
                    // another object and cannot be smart-cast. The `when` covers both browser
                    // types.
                    when (checkNotNull(item.smartNoteContent.browserType)) {
                        SmartNoteGenericPushContent.BrowserType.INTERNAL -> {
                            val cacheService = item.cache
                            // An internal link the cache can handle is parsed into a `Uri`, mapped
                            // with the item's dispatcher and handed to the cache. Any other
                            // internal link opens in a web view titled with the note's title.
                            if (cacheService.canHandle(trackingInfo)) {
                                val uri = Uri.parse(trackingInfo)
                                cacheService.handle(DeeplinkAndMetadataUtils.mapDeeplink(uri, item.dispatcher), SmartNoteCache.SmartNoteCacheListenerAdapter)
                            } else {
                                navigator.openWebView(WebViewData(item.smartNoteContent.title, trackingInfo))
                            }
                        }
                        // An external link is passed to the navigator's `openUrl` as a raw string,
                        // without parsing.
                        SmartNoteGenericPushContent.BrowserType.EXTERNAL -> navigator.openUrl(trackingInfo)
                    }
                } else {
                    // Newlines become HTML breaks, so "Hot\nwater" turns into "Hot<br>water". Null
                    // details stay null.
                    val text = content.title.replace("\n", "<br>")
                    val longText = content.details?.replace("\n", "<br>")
                    // The URL and browser type are passed on unchanged, even when null. The icon,
                    // the action key and the bottom button are fixed for every generic push note.
                    val infoData = GenericPushData(text, longText, content.url, content.browserType,
                            R.drawable.ic_notifications_generic_push_info_details,
                            "generic_push_button_action",
                            GenericPushData.ButtonToUse.Bottom
                    )
                    navigator.showGenericPushInfo(infoData)
                }
            }
            4 -> ((target as GeofencingManageDevicesFragment).presenter as GeofencingManageDevicesScreenPresenter).showRetry()
            5 -> ((target as HeatingCircuitFragment).presenter as HeatingCircuitScreenPresenter).onHeatingCircuitActionClicked()
            6 -> ((target as ContractorSettingsFragment).presenter as ContractorSettingsScreenPresenter).onContractorSettingsClicked()
            7 -> ((target as HeatingCurveDiySeasonFragment).presenter as HeatingCurveDiySeasonScreenPresenter).onSeasonActionClicked()
            8 -> ((target as HeatingZoneSettingsFragment).presenter as HeatingZoneSettingsScreenPresenter).onHeatingZoneSettingsClicked()
            9 -> ((target as ManualCodeEntryFragment).presenter as ManualCodeEntryPresenter).onNextClicked()
            // Invokes the banner item's own click callback rather than a presenter method.
            10 -> (target as PromotionalBannerView.BannerAdapter).item.onBannerClicked.invoke()
            // Passes the temperature widget's current value. The value is null when the widget or
            // its presenter is absent.
            11 -> ((target as SceneSetupViewFragment).presenter as SceneSetupScreenPresenter).onTemperatureConfirmed(target.temperatureWidget?.presenter?.value)
            12 -> ((target as SelectRoomFragment).presenter as SelectRoomScreenPresenter).onSelectRoomActionClicked()
            13 -> {
                val item = target as SubscriptionEndingSmartNoteItem
                item.navigator.openInfoNoteAction(InfoNoteActionConfiguration(
                        item.content.title,
                        item.content.details ?: item.content.message,
                        SmartNoteType.SubscriptionWillEndSemperTrial
                ))
            }
            14 -> ((target as UpdatedTermsOfUseFragment).presenter as UpdatedTermsOfUseScreenPresenter).onTermsOfUseActionClicked()
            15 -> ((target as UserTestRegistrationFragment).presenter as UserTestRegistrationScreenPresenter).onUserTestRegistrationClicked()
            16 -> ((target as VentilationDeviceSettingsFragment).presenter as VentilationDevicePresenter).openAutomaticModeLevels()
            17 -> ((target as WaterSoftenerFragment2).presenter as WaterSoftenerScreenPresenter).onWaterSoftenerActionClicked()
            else -> ((target as ZigbeeDeviceInfoFragment).presenter as ZigbeeDeviceInfoScreenPresenter).onZigbeeDeviceActionClicked()
        }
    }
}
