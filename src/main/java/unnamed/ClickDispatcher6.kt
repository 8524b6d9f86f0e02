/*
 * Click listener that routes a view click by an integer action code chosen when the listener is
 * built. Each code casts the stored target to one fragment, presenter or item type and calls a
 * single handler on it, often through the fragment's presenter. A target of the wrong type for its
 * code throws ClassCastException only when the click happens. Every code outside 0 to 22 falls to
 * the else branch, which treats the target as the Zigbee display-orientation fragment.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.StatusCheckFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingtype.HeatingTypeFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryFragment
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.vicare.screen.details.room.RoomDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter
import unnamed.HeatingDetailsPresenter as HeatingCircuitPresenter

/**
 * dispatchTarget and dispatchAction must be paired, because the action picks which cast is applied
 * to the target.
 */
class ClickDispatcher6(private val dispatchTarget: Any, private val dispatchAction: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(dispatchAction) {
            0 -> ((dispatchTarget as AirConditioningDeviceFragment).presenter as AirConditioningPresenter).onRepairClick()
            // Passes the bound item's feature, name and info description to the item's own feature
            // action.
            1 -> (dispatchTarget as ExecutableFeatureItem).apply { onFeatureAction(item.feature, item.name, item.infoDescription) }
            2 -> ((dispatchTarget as Co2TargetFragment).presenter as Co2TargetPresenter).onSaveClick()
            3 -> ((dispatchTarget as DevicePreparationFragment).presenter as DevicePreparationPresenter).onAcceptClick()
            4 -> (dispatchTarget as SmartNoteItemPresenter).run {
                // Builds the trial-note parameters from the current content's title and note id,
                // then asks the navigator to show the note.
                navigator.showVicarePlusTrialNote(VicarePlusTrialNoteParams(content().title, content().noteId()))
            }
            5 -> (dispatchTarget as SmartNoteState).run {
                navigator.openCustomInfoNote(CustomInfoNote(noteTitle(), content().body))
            }
            6 -> ((dispatchTarget as FeedbackFragment).presenter as FeedbackPresenter).onCancel()
            7 -> ((dispatchTarget as GeofencingAssistantDeviceCompletedFragment).presenter as GeofencingAssistantDeviceCompletedPresenter).onClose()
            8 -> ((dispatchTarget as HeatingCircuitFragment).presenter as HeatingCircuitPresenter).onRemoveHeatingCircuitClick()
            9 -> ((dispatchTarget as HeatingTypeFragment).presenter as HeatingTypePresenter).onClose()
            10 -> (dispatchTarget as SmartNoteDetailsTile).run {
                // Marks the note dismissed in the shown content first, then persists the dismissal
                // for this instance id under the HemsLiteActive note type.
                smartNoteContent.update(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                store.persistInstanceDismiss(SmartNoteType.HemsLiteActive, smartNoteDetails.instanceId)
            }
            11 -> ((dispatchTarget as HolidayProgramFragment).presenter as HolidayProgramPresenter).onClose()
            12 -> ((dispatchTarget as NumberValueSelectionFragment<*>).presenter as NumberValueSelectionPresenter).onClose()
            13 -> (dispatchTarget as CaseRunner).invoke()
            14 -> ((dispatchTarget as RoomDetailsFragment).presenter as RoomDetailsPresenter).onRemoveClicked()
            15 -> (dispatchTarget as RoomSettingsFragment).run {
                val roomId = requireArguments().getSerializable("arg_room_id") as RoomId?
                // The options sheet is only offered when a room was passed in
                if (roomId != null) {
                    val optionsFragment = RoomSettingsOptionsFragment()
                    // The same room id is copied into the new fragment's arguments under the same
                    // key, then the sheet is shown with the parent fragment manager and a fixed
                    // tag.
                    optionsFragment.ensureArguments().putSerializable("arg_room_id", roomId)
                    optionsFragment.show(parentFragmentManager, "room_settings_options_fragment")
                }
            }
            16 -> (dispatchTarget as GenericPushSmartNotePresenter).run {
                val pushContent = content()
                // Newlines in the main and optional secondary text become <br> tags because the
                // text is passed on as HTML; a null secondary text stays null. The push always
                // uses a fixed info icon, a fixed action name and the top button.
                navigator.showGenericPush(
                    GenericPushData(
                        pushContent.text.replace("\n", "<br>"),
                        pushContent.secondaryText?.replace("\n", "<br>"),
                        pushContent.link,
                        pushContent.browserType,
                        R.drawable.ic_notifications_info,
                        "salesforce_marketing_campaign_action",
                        GenericPushData.ButtonToUse.Top
                    )
                )
            }
            17 -> ((dispatchTarget as StatusCheckFragment).presenter as StatusCheckPresenter).onClose()
            18 -> (dispatchTarget as HemsAnalysisSummaryItem).onAutarkyClick()
            // This screen's close handler takes an argument, and 0 is passed on every click.
            19 -> ((dispatchTarget as TariffVolumePriceSummaryFragment).presenter as TariffVolumePriceSummaryPresenter).onClose(0)
            20 -> (dispatchTarget as SmartNoteXotaUpdateCompletedViewModel).listener.onActionClick()
            21 -> ((dispatchTarget as CloseableFragment).presenter as CloseablePresenter).onClose()
            22 -> (dispatchTarget as SmartNoteItem3).stateProvider.addShortcut(ShortcutType.VentilationTemporaryShutdown)
            else -> ((dispatchTarget as ZigbeeDisplayOrientationFragment).presenter as ZigbeeDisplayOrientationActions).onClose()
        }
    }
}
