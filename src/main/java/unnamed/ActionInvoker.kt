/*
 * Wraps one captured object and a case index as a no-argument function, so that many small
 * behaviours can share one Function0 type. invoke reads the index and takes one branch. Most
 * branches either build something from the object and return it (an alert dialog fragment, a
 * bottom sheet, a color, a string, a converter or a view model) or call one method on it and
 * return Unit. Both fields are fixed at construction, and invoke only reads them. A caller must
 * pair each index with an object of the type that branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.compose.material3.internal.AnchoredDraggableState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.commissioning.device.impl.QRCodeErrorFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.wifiextendedinstruction.ScuWifiCommissioningExtendedInstructionFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice.SelectSmartControlDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import retrofit2.Converter

class ActionInvoker(
  val typeArgument0:Any?,
  val type0:Int
):Function0<Any?> {
	@Suppress("CastToNullableType")
	override fun invoke():Any? {
		// Indices 0 to 28 each have their own branch. Any other value, negative ones included,
		// falls to the else branch. If typeArgument0 has the wrong type for its index, the cast
		// throws ClassCastException.
		when(type0) {
			0->{
					val fragment=typeArgument0 as PairingProcessFragment
					// This dialog has a title and two button labels but no message. The strings
					// come from the fragment's getString, which needs the fragment to be attached
					// to a context.
					return AlertDialogFragment.Companion.newInstance(AlertDialogFragmentParams(title= fragment.getString(R.string.common_generic_error),positiveButtonName= fragment.getString(R.string.common_retry),negativeButtonName= fragment.getString(R.string.common_close)))
				}
			1->{
					return(typeArgument0 as Context).getColor(android.R.color.transparent)
				}
			2->{
					val state=typeArgument0 as AnchoredDraggableState<Any?>
					// A drag target that is set is returned as it is. The threshold and anchor
					// lookup below runs only while no drag target is set.
					val dragTarget=state.dragTargetState.value
					if(dragTarget==null) {
						val positionalThreshold=state.positionalThresholdState.floatValue
						// A NaN stored value cannot be compared with anchor positions, so the
						// current value is returned unchanged.
						if(positionalThreshold.isNaN()) {
							return state.currentValueState.value
						} else {
							val currentValue=state.currentValueState.value
							val anchors=state.anchors
							// positionOf gives NaN when the current value has no anchor, and that
							// case keeps the current value.
							val anchor=anchors.positionOf(currentValue)
							if(anchor!=positionalThreshold) {
								if(!anchor.isNaN()) {
									// Example: the current anchor is at 0f and the stored value is
									// 300f. Since 0 < 300, closestAnchor(300f, true) is asked. An
									// anchor at 500f would pass false instead. If no anchor is
									// found, the current value is kept.
									if(anchor<positionalThreshold) {
										return anchors.closestAnchor(positionalThreshold,true)?:currentValue
									} else {
										return anchors.closestAnchor(positionalThreshold,false)?:currentValue
									}
								} else {
									return currentValue
								}
							} else {
								return currentValue
							}
						}
					} else {
						return dragTarget
					}
				}
			3->{
					val fragment=typeArgument0 as DashboardFragment
					return AlertDialogFragment.Companion.newInstance(AlertDialogFragmentParams(title= fragment.getString(R.string.vi_share_closing_confirmation_dialog_title),htmlMessage= fragment.getString(R.string.vi_share_closing_confirmation_dialog_message),positiveButtonName= fragment.getString(R.string.common_yes),negativeButtonName= fragment.getString(R.string.common_no)))
				}
			4->{
					val info=typeArgument0 as SavingsCalculatorInfo
					val sheet=SavingsCalculatorHelpSheet()
					// Only the info's name is stored, as a String under SAVINGS_CALCULATOR_INFO.
					// getOrCreateArguments makes sure a Bundle exists before the put.
					sheet.getOrCreateArguments().putString("SAVINGS_CALCULATOR_INFO",info.name)
					return sheet
				}
			5->{
					val descriptions=typeArgument0 as EnergyManagementDescriptions
					return descriptions.stringProvider.getString(R.string.energy_management_tariff_data_usage)
				}
			6->{
					(typeArgument0 as Function0<*>).invoke()
					return Unit
				}
			7->{
					val fragment=typeArgument0 as GeofencingManageDevicesFragment
					return AlertDialogFragment.Companion.newInstance(AlertDialogFragmentParams(title= fragment.getString(R.string.geofencing_dialog_remove_device_title),htmlMessage= fragment.getString(R.string.geofencing_dialog_remove_device_message),positiveButtonName= fragment.getString(R.string.geofencing_dialog_remove),negativeButtonName= fragment.getString(R.string.common_CancelButtonTitle)))
				}
			8->{
					val view=typeArgument0 as ScheduleView
					view.hideKeyboard()
					return Unit
				}
			9->{
					val factory=typeArgument0 as ResponseConverterLoader
					// The loader's result must be a Retrofit Converter, or this cast throws.
					return factory.invoke() as Converter<*,*>
				}
			10->{
					val value=typeArgument0 as String
					// The view model is built from the string alone; its other two constructor
					// arguments are null.
					return ValueStateViewModel(value,null,null)
				}
			11->{
					val fragment=typeArgument0 as PeaceOfMindFragment
					(fragment.getPresenter() as InfoScreenManageable2).refresh()
					return Unit
				}
			12->{
					val sheet=typeArgument0 as PeaceOfMindBottomSheet
					// Reads the data from the sheet's argument bundle. If nothing is stored under
					// the key, Preconditions.fail is called with a null-value message, and null
					// follows it.
					val parcelable=sheet.getOrCreateArguments().getParcelable<Parcelable>("arg_peace_of_mind_lite_data")
					if(parcelable!=null) {
						return parcelable as PeaceOfMindData
					}
					Preconditions.fail("Required value was null.")
					return null
				}
			13->{
					val registry=typeArgument0 as ProcessInstanceRegistry
					return getCurrentProcessInfo(registry.context)
				}
			14->{
					val fragment=typeArgument0 as QRCodeErrorFragment
					(fragment.getPresenter() as Startable).onStart()
					return Unit
				}
			15->{
					val factory=typeArgument0 as RecommendationSourceFactory
					factory.scheduler.trigger()
					return Unit
				}
			16->{
					val gotCta=typeArgument0 as Function1<SavingsActivation.BottomSheetType, Any?>
					gotCta.invoke(SavingsActivation.BottomSheetType.Three)
					return Unit
				}
			17->{
					val params=typeArgument0 as AnalysisDateBottomSheetParams
					return AnalysisDateBottomSheetScreen.Companion.newInstance(params)
				}
			18->{
					val activity=typeArgument0 as BasePresenterActivity<*>
					// The safe cast gives null, instead of throwing, when the presenter does not
					// implement UpdateCallback.
					return activity.presenter as? UpdateCallback
				}
			19->{
					val fragment=typeArgument0 as ScuWifiCommissioningExtendedInstructionFragment
					// requireActivity throws IllegalStateException if the fragment is not attached
					// to an activity when this runs.
					fragment.requireActivity().finish()
					return Unit
				}
			20->{
					val fragment=typeArgument0 as SelectSmartControlDeviceFragment
					// Unlike the other dialog branches, this dialog has only a positive button.
					return AlertDialogFragment.Companion.newInstance(AlertDialogFragmentParams(title= fragment.getString(R.string.add_system_maximum_reached_title),htmlMessage= fragment.getString(R.string.add_climateSensor_tempere_sensor_present_description),positiveButtonName= fragment.getString(R.string.common_ButtonTitleOK)))
				}
			21->{
					val holder=typeArgument0 as SessionStateHolder
					// Returns the value held at the moment of the call.
					return holder.currentState.value
				}
			22->{
					val view=typeArgument0 as PresenterView
					view.hideProgress()
					return Unit
				}
			23->{
					(typeArgument0 as TariffsEntry.Listener).onTariffTypeSelected(TariffType.Heating)
					return Unit
				}
			24->{
					val model=typeArgument0 as EnergyBalanceChartModel
					val data=model.data
					// Only the thermal output series is converted. It is tagged "thermal" and uses
					// the data's own time frame and time zone.
					return TimeSeriesConverter.toChartEntries(data.thermalOutput, "thermal", data.timeFrame, data.timeZone)
				}
			25->{
					val content=typeArgument0 as TileContent.TemperatureContent
					return(content.binding.temperatureValue as TemperatureValueWidget).getTransitionViews()
				}
			26->{
					return(typeArgument0 as MutableValue<*>).value
				}
			27->{
					val view=typeArgument0 as RecommendedConsentView
					view.hideLoading()
					return Unit
				}
			28->{
					val navigation=typeArgument0 as NavigationController
					navigation.finish()
					return Unit
				}
			else->{
					val fragment=typeArgument0 as SmartNoteErrorFragment
					(fragment.getPresenter() as Refreshable8).retry()
					return Unit
				}
			}
	}
}
