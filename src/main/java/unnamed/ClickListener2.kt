/*
 * One click listener shared by many screens and rows. caseId picks both the type the target is
 * cast to and the action it runs. The cast happens only on click, so a target that does not match
 * its caseId fails with a ClassCastException at tap time, not when the listener is built. Most
 * cases hand the tap to the target's presenter. A few act on the target itself: the expandable
 * button, the tariff pill, the checkbox and the banner. Any caseId outside 0 to 28 falls to the
 * last branch, which treats the target as a UserEmailFragment.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.commissioning.device.impl.InvalidFirmwareHb2Fragment
import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.energy.BaseHistoryFragment
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.home.GeofencingOnboardingHomeFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment
import com.zenbetor.vicare.view.ExpandableButtonView
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteHeatingCurveContent
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment

class ClickListener2(val target: Any?, val caseId: Int): View.OnClickListener {
	override fun onClick(p0: View?) {
		when (caseId) {
			0 -> (target as AdvancedReportsFragment).run {
				presenter.showRetry()
			}

			1 -> (target as BaseHistoryFragment).run {
				presenter.reload()
			}

			2 -> (target as AssistantChoiceFragment).run {
				presenter.onConfirm()
			}

			3 -> (target as ComparisonComparedPickerFragment).run {
				presenter.onBack()
			}

			4 -> (target as ContractorConfirmationFragment).run {
				presenter.onLoadingFinished()
			}

			5 -> (target as DhwDetailsFragment).run {
				presenter.showSuccess()
			}

			6 -> (target as DhwHygieneProgramFragment).run {
				presenter.startProgram()
			}

			7 -> (target as DhwSettingsFragment).run {
				presenter.showConfirm()
			}

			8 -> (target as DynamicEnergySmartNotePresenter).run {
				navigationManager.openGenericPushInfo(dynamicEnergyContent)
			}

			// The smart note is opened only when the holder has a device error; with none the tap
			// does nothing.
			9 -> (target as DeviceErrorHolder).also {
				it.deviceError?.run {
					it.navigationManager.openFlappingErrorSmartNote(this)
				}
			}

			10 -> (target as ExpandableButtonView).apply {
				state = if (state == ExpandableButtonView.State.SHOW_MORE) ExpandableButtonView.State.HIDE else ExpandableButtonView.State.SHOW_MORE
				// Read after the assignment, so the callback receives the new state. The call is skipped
				// when no callback is set.
				stateChangedListener?.invoke(state)
			}

			11 -> (target as GeofencingOnboardingHomeFragment).run {
				(presenter as GeofencingOnboardingPresenter).onContinue()
			}

			12 -> (target as HeatingCircuitFragment).run {
				(presenter as HeatingDetailsPresenter).reload()
			}

			13 -> (target as ContractorSettingsFragment).run {
				presenter.loadData()
			}

			14 -> (target as HeatingContractorRootFragment).run {
				presenter.showLoading()
			}

			// Opens the heating curve assistant tip for the circuit that the backend note's
			// content names.
			15 -> (target as SmartNotePresenter2).also {
				val smartTip = it.backendNote
				// Notes whose content is not heating curve content leave the circuit id in
				// settings unchanged.
				val content = smartTip?.content as? SmartNoteHeatingCurveContent
				if (content != null) {
					it.settings.circuitId = content.heatingCircuitId
				}
				// Reads the circuit's week program name from the thermal installation of the
				// current gateway model; every step is null-safe, so a missing model,
				// installation, measurement or program gives null.
				val circuitName = it.gatewayModelHolder.value?.thermalInstallation?.getMeasurement((it.backendNote?.content as? SmartNoteHeatingCurveContent)?.heatingCircuitId)?.weekProgram?.name
				if (circuitName == null) {
					SmartNotePresenter2.LOGGER.warn { "Circuit hasn't name" }
				}
				// A circuit without a name still opens the tip, with an empty name, after the
				// warning above.
				it.layoutNavigator.showHeatingCurveAssistantTip(circuitName ?: "")

			}

			16 -> (target as HeatingZoneSettingsFragment).run {
				presenter.save()
			}

			17 -> (target as SmartnoteHygieneTip).navigationManager.showHygieneFunctionFailedTip()

			18 -> (target as InstallationGeneralFragment).run {
				(presenter as ActivityContract).showLoading()
			}

			19 -> (target as InvalidFirmwareHb2Fragment).run {
				presenter.onStop9()
			}

			// Opens the time-based maintenance note from four fields of the item's backend
			// content: title, long description, link and browser type.
			20 -> (target as SmartNoteDetailsItem4).also {
				val backendSmartNote = it.content
				it.navigationManager.openMaintenanceTimebasedV2Note(backendSmartNote.title, backendSmartNote.longDescription, backendSmartNote.url, backendSmartNote.browserType)
			}

			21 -> (target as ManualCodeEntryFragment).run {
				presenter.submit()
			}

			// Does nothing when the banner has no call-to-action callback.
			22 -> (target as PromotionalBannerView.BannerAdapter).onCtaClick?.invoke()

			23 -> (target as RoomDetailsFragment).run {
				presenter.onDurationClick()
			}

			24 -> (target as SceneSetupViewFragment).run {
				presenter.onSetup()
			}

			25 -> (target as SecondaryHeatStrategyScreen).run {
				presenter.submit()
			}

			26 -> (target as SelectRoomFragment).run {
				presenter.showRooms()
			}

			// Reports the tapped pill's item id.
			27 -> (target as TariffPillAdapter).run {
				onClick(item.id)
			}

			// Each tap flips the checkbox, so a tap anywhere in the bound row acts like a tap on
			// the box itself.
			28 -> (target as CheckboxBinding).run {
				checkBox.toggle()
			}

			else -> (target as UserEmailFragment).run {
				(presenter as UserEmailPresenter).showProgress()
			}


		}
	}
}
