/*
 * Packs eleven numbered one-argument callbacks, plus a fallback, into one Function1 class.
 * caseIndex, fixed at construction, picks the branch. The two captured values and the invoke
 * argument are then cast to the types that branch needs, so a caseIndex paired with the wrong
 * captures fails with ClassCastException. The branches bind legend views, feed a lazy list,
 * register a lifecycle observer, handle errors, update form state, store a session, and track a
 * drag offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryViewModel
import com.zenbetor.vicare.service.geofencing.worker.GeofencingEventWorker
import com.zenbetor.vicare.view.PillLabelItemView
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlin.jvm.internal.Ref
import io.reactivex.Single
import androidx.compose.runtime.DisposableEffectScope as ScopeOwner
import androidx.lifecycle.LifecycleOwner as mn8

// One Function1 class shared by several small lambdas; caseIndex selects which body runs.
class SwitchLambda3(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // Rebuilds the legend from scratch. Removing every child first keeps repeated binds
            // from stacking pills, so three items always leave exactly three PillLabelItemView
            // children.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = capturedFirst as ArrayList<AirQualitySensorStatisticsBottomSheetScreen.Item>
                val fragment = capturedSecond as AirQualitySensorStatisticsBottomSheetFragment
                val holder = value as AirQualitySensorStatisticsViewHolder
                // Returns the value of run, which is the Unit from forEach.
                return holder.legendContainer.run {
                    removeAllViews()
                    items.forEach {
                        addView(
                            PillLabelItemView(fragment.requireContext()).apply {
                                setPillIndicatorAttrColor(it.colorIndicator)
                                title = it.level
                                setUpperValue(it.description)
                                setLowerValueVisible(false)
                                showPillIndicator()
                            }
                        )
                    }
                }
            }
            1 -> {
                val items = capturedFirst as List<*>
                val itemContent = capturedSecond as Function1<*, *>
                val builder = value as LazyListBuilder
                // Only the item count comes from items. Each item's content is rendered through
                // ListItemContent2, which holds both the list and itemContent.
                builder.renderLayout(items.size, null, NoOpIntConsumer.INSTANCE, composableLambdaInstance(-2143282668, true, ListItemContent2(items, itemContent)))
                return Unit
            }
            2 -> {
                val viewModel = capturedFirst as StateViewModel<*>
                val lifecycleOwner = capturedSecond as mn8
                // The cast result is unused. It only checks the argument's type and throws on a
                // mismatch, as the bare casts in the branches below also do.
                value as ScopeOwner
                val observer = LifecycleObserverAdapter(viewModel, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                // The observer stays attached to the lifecycle. The returned object carries the
                // owner, the observer and the view model together.
                return ModelLifecycleDisposable(lifecycleOwner, observer, viewModel)
            }
            3 -> {
                val viewModel = capturedFirst as DhwHysteresisViewModel
                val pickerState = capturedSecond as PickerState.Editable
                value as Throwable
                // The failure is logged with the picker's type, and then a long toast is shown.
                viewModel.log.error("Couldn't set hysteresis switch ${pickerState.type} value", value)
                viewModel.navigator.showToast(R.string.screen_homeDetail_SetTargetTemperatureErrorText, 1)
                return Unit
            }
            4 -> {
                val viewModel = capturedFirst as PlanViewModel
                val stores = capturedSecond as List<*>
                value as Throwable
                // The error is dropped, and the stream continues with the same view model and
                // store list as a single pair.
                return Single.just(Pair(viewModel, stores))
            }
            5 -> {
                val mobile = capturedFirst as String
                val viewModel = capturedSecond as AddressEditViewModel
                value as EditAddress.ViewState
                // An empty number counts as valid, so clearing the field removes its error
                // message.
                val isValid = PhoneNumberValidator.isEmptyOrValid(mobile)
                val field = value.mobilePhoneNumberField
                val state = value.copy(
                    mobilePhoneNumberField = field.copy(
                        value = mobile,
                        isValid = isValid,
                        errorMessage = if (isValid) null else viewModel.addressContext.context.getString(R.string.common_main_error_phone_validation)
                    )
                )
                // canSaveForm is computed from the updated state. Using the incoming value would
                // judge the form on the old phone field.
                return state.copy(canSaveForm = viewModel.canSaveForm(state))
            }
            6 -> {
                val worker = capturedFirst as GeofencingEventWorker
                val fenceEvent = capturedSecond as FenceListingEvent
                value as Throwable
                // The failure is handed to the event logger along with the worker's context and
                // the fence event.
                worker.geofencingEventLogger.onDispatchPostponed(worker.context, fenceEvent, value)
                return Unit
            }
            7 -> {
                val email = capturedFirst as String
                val iamAuthManager = capturedSecond as IamAuthManager
                value as ManagedSession
                IamAuthManager.logger.info("Session created successfully for: %s", email)
                // The email is logged before the session is stored on the auth manager.
                iamAuthManager.setSession(value)
                return Unit
            }
            8 -> {
                val monetizationManager = capturedFirst as MonetizationManager
                val plan = capturedSecond as MonetizationPlan
                value as Throwable
                // Publishes an Error state that carries the plan whose purchase failed.
                monetizationManager.stateSubject.accept(MonetizationManager.PurchaseState.Error(plan))
                return Unit
            }
            9 -> {
                val viewModel = capturedFirst as RemoteControllerSummaryViewModel
                val gatewayId = capturedSecond as String
                value as RemoteControllerSummary.ScreenState
                val messageSource = viewModel.messageSource
                // The incoming state is ignored. A new one is built from the message source's
                // configuration and from gatewayId, formatted as a MAC address.
                return RemoteControllerSummary.ScreenState(
                    productName = (messageSource.configuration.get() as SharedPrefsConfiguration).getString("nameKey", "").ifEmpty { null } ?: "",
                    productSerialNumber = FormatUtils.formatMacAddress(gatewayId)
                )
            }
            10 -> {
                val tempX = capturedFirst as Ref.FloatRef
                @Suppress("UNCHECKED_CAST")
                val xValueRange = capturedSecond as Function1<Float, Unit>
                value as Float
                // Accumulates across calls through the shared FloatRef. For example, element 10f
                // and value 3f give 7f, which is then passed to xValueRange.
                tempX.element -= value
                xValueRange.invoke(tempX.element)
                return Unit
            }
            else -> {
                // Reached for any caseIndex outside 0 to 10, including negative values.
                val builder = capturedFirst as TextLinkScope
                val annotator = capturedSecond as Function1<*, *>
                value as ScopeOwner
                val annotators = builder.c
                // The annotator is added to the builder's list before the builder and annotator
                // are passed on.
                annotators.add(annotator)
                return TextLinkScope.a(builder, annotator)
            }
        }
    }
}
