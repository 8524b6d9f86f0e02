/*
 * Routes a click to one of many screens; the integer action fixed at construction decides how
 * target is cast and which handler runs. Most codes cast target to a fragment or activity and call
 * one method on its presenter. Others read nullable data from a view holder and do nothing while
 * it is missing, or open a URL only when the navigator can handle the intent. Codes 0 to 26 are
 * listed, and any other code treats target as a CtaViewHolder. A target whose type does not match
 * its code throws ClassCastException on click.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsFragment
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.heatingcurvediy.entry.HeatingCurveDiyEntryFragment
import com.zenbetor.vicare.screen.heatingcurvediy.welcomeback.HeatingCurveDiyWelcomeBackFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryFragment
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.view.snackbar.AppSnackbar
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryPresenter
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter

/**
 * Click listener shared by several screens; [action] selects which handler runs for [target].
 */
class SharedClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Branches of this shape need the presenter to be the named presenter type as well as
            // the target to be the named screen type; either cast failing throws.
            0 -> ((target as AdvancedReportsFragment).presenter as AdvancedReportsPresenter).onButtonClicked()
            // Logs the analytics event before routing. The presenter must be set by click time,
            // and the circuit screen opens with null args.
            1 -> {
                val fragment = target as AdvancedSettingsFragment
                val presenter = fragment.presenter as AdvancedSettingsPresenter?
                AnalyticsTracker.trackNamed("src_advanced_settings_action", "show_heating_circuit_settings")
                presenter!!.router.openCircuitRoomInfluence(CircuitRoomInfluence.Args(null))
            }
            2 -> ((target as AutomaticAddressDetectionActivity).presenter as AutomaticAddressDetectionPresenter).onButtonClicked()
            3 -> ((target as ActionFragment).presenter as ActionPresenter).onActionClicked()
            4 -> ((target as StepFragment).presenter as StepPresenter).onNextClicked()
            5 -> ((target as CongratulationsFragment).presenter as CongratulationsPresenter).onButtonClicked()
            // Does nothing while the holder has no invitation bound; otherwise it passes the
            // invitation's id with false.
            6 -> {
                val holder = target as InvitationViewHolder
                val invitation = holder.invitation
                if (invitation != null) {
                    holder.callbacks.onInvitationSelected(invitation.id, false)
                }
            }
            // Tracks the quotation event only when a CTA is bound, then opens cta.url in an
            // ACTION_VIEW intent. If the navigator cannot handle that intent, the click ends after
            // tracking.
            7 -> {
                val holder = target as QuotationCtaView
                val cta = holder.cta
                if (cta != null) {
                    AnalyticsTracker.trackNamed("cta_element", "ask_for_quotation")
                    val uri = Uri.parse(cta.url)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    val navigator = cta.navigator
                    if (navigator.canHandle(intent)) {
                        navigator.launch(intent)
                    }
                }
            }
            8 -> ((target as PromptFragment).presenter as PromptPresenter).onConfirmClicked()
            // Opens the web view, titled with app_name_smart_climate and pointed at a URL built
            // from the presenter's path, before dismissing first the host sheet and then this
            // sheet. The services' context and urlFactory are cast, so they must be a Context and
            // a UrlFactory.
            9 -> {
                val sheet = target as RoomManagementBottomSheet
                val presenter = sheet.presenter
                AnalyticsTracker.trackNamed("src_room_management_bs_action", "button_clicked")
                val navigator = presenter.navigator
                val services = presenter.services
                val title = (services.context as Context).getString(R.string.app_name_smart_climate)
                val url = (services.urlFactory as UrlFactory).create(presenter.path)
                navigator.openWebView(WebViewData(title, url))
                presenter.hostSheet.dismiss()
                sheet.dismiss()
            }
            // Does nothing while no device error is bound.
            10 -> {
                val holder = target as DeviceErrorViewHolder
                val error = holder.deviceError
                if (error != null) {
                    holder.listener.onDeviceErrorClicked(error)
                }
            }
            11 -> ((target as GeofencingSettingsOwnerFragment).presenter as GeofencingSettingsOwnerPresenter).onButtonClicked()
            12 -> ((target as HeatingCurveDiyEntryFragment).presenter as HeatingCurveDiyEntryPresenter).onButtonClicked()
            13 -> ((target as HeatingCurveDiyWelcomeBackFragment).presenter as HeatingCurveDiyWelcomeBackPresenter).onButtonClicked()
            14 -> ((target as NoticeFragment).presenter as NoticePresenter).onAcknowledgeClicked()
            15 -> ((target as DetailFragment).presenter as DetailPresenter).onDetailClicked()
            // 3 is the manual dismiss event code
            16 -> (target as AppSnackbar).dispatchDismiss(3)
            17 -> ((target as RoomControlFragment).presenter as RoomControlPresenter).onButtonClicked()
            18 -> ((target as OptionFragment).presenter as OptionPresenter).onOptionClicked()
            19 -> ((target as HintFragment).presenter as HintPresenter).onHintClicked()
            // Passes the holder itself rather than a position, and does nothing when no listener
            // is set.
            20 -> {
                val item = target as ListItemViewHolder
                val listener = item.clickListener
                if (listener != null) {
                    listener.onItemClicked(item)
                }
            }
            // Dismisses the note in two stores. The repository saves the note details with status
            // Dismissed, then the note store records a SrcDeviceOffline dismissal under the same
            // note id.
            21 -> {
                val model = target as SrcDeviceOfflineNoteViewHolder
                val repository = model.repository
                val noteDetails = model.smartNoteDetails
                repository.update(noteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                val noteStore = model.noteStore
                val noteType = SmartNoteType.SrcDeviceOffline
                val noteDetails2 = model.smartNoteDetails
                noteStore.markDismissed(noteType, noteDetails2.id)
            }
            // Calls the start router directly to open the next step.
            22 -> ((target as StartFragment).presenter as StartPresenter).startRouter.openNext()
            23 -> ((target as SummaryFragment).presenter as SummaryPresenter).onButtonClicked()
            // Shows a new bottom sheet on the fragment's parent fragment manager, tagged with the
            // sheet's class name.
            24 -> {
                val fragment: Fragment = target as TemperatureControlFragment
                TemperatureControlBottomSheetFragment().showBottomSheet(fragment.parentFragmentManager, "TemperatureControlBottomSheetFragment")
            }
            25 -> ((target as ChoiceFragment).presenter as ChoicePresenter).onChoiceClicked()
            26 -> ((target as PanelFragment).presenter as PanelPresenter).onPanelClicked()
            else -> {
                // Fallback for every other code. With a bound CTA, it tracks the CTA's analytics
                // name, then either opens the URL when the navigator can handle the intent or runs
                // the custom block with the navigator.
                val holder = target as CtaViewHolder
                val cta = holder.cta
                if (cta != null) {
                    val navigator = cta.navigator
                    AnalyticsTracker.trackNamed("cta_element", cta.analyticsName())
                    when (val ctaAction = cta.action) {
                        is CtaItem.Action.OpenUrl -> {
                            val uri = Uri.parse(ctaAction.url)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            if (navigator.canHandle(intent)) {
                                navigator.launch(intent)
                            }
                        }
                        is CtaItem.Action.Custom -> ctaAction.block.invoke(navigator)
                    }
                }
            }
        }
    }
}
