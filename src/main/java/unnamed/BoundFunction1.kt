/*
 * Acts as a one-argument function whose behaviour is picked by kind: each branch casts the two
 * captured values and the call argument to its own types. It then either builds a result (a copied
 * view state, an RxJava Single or Completable, a wrapper object) or performs a side effect and
 * returns Unit. Kinds 0 to 8 have their own branches, and any other kind goes to the transition
 * branch. A value of the wrong type for its branch makes the cast fail.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$a`
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.SettingsFragment
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetails
import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import kotlinx.serialization.KSerializer
import io.reactivex.Completable
import io.reactivex.Single

// Runs one of several operations on two captured values, selected by [kind]
class BoundFunction1(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val presenter = first as AirConditioningDetailsPresenter
                val mode = second as AirConditioningFanMode
                val state = arg as AirConditioningDetails.ViewState
                // Only snackbarMessage changes in the copy: Silent selects the silent-on text, and
                // every other fan mode selects the silent-off text.
                state.copy(
                    snackbarMessage = presenter.resources.getString(
                        if (mode == AirConditioningFanMode.Silent) R.string.air_to_air_fan_silent_on_snackbar else R.string.air_to_air_fan_silent_off_snackbar
                    )
                )
            }

            1 -> {
                val repository = first as AnalysisRepositoryBase
                val frame = second as TimeFrame
                val constraints = arg as TimeConstraints
                // Null is passed as the third argument, and the repository's result is returned as
                // is.
                repository.getAnalysisData(frame, constraints, null)
            }

            2 -> {
                val actions = first as DhwHysteresisActions
                val state = second as ScreenState
                // The argument may be null, but the captured state's offState must be
                // PickerState.Editable, or the cast fails before the callback runs.
                actions.onHysteresisChanged(
                    arg as Float?,
                    state.offState as PickerState.Editable
                )
                Unit
            }

            3 -> {
                val manager = first as FreemiumManager
                val feature = second as MonetizationFeature
                val access = arg as FreemiumManager.MonetizationAccess
                // Only two access cases are handled. NotAvailableState yields a Single holding
                // NotAvailablePlanAccess. BehindPlanState requests a trial for the feature under
                // its required plan and maps the trial result through the adapter built below.
                when {
                    access == FreemiumManager.MonetizationAccess.NotAvailableState ->
                        Single.just(FreemiumManager.PlanAccess.NotAvailablePlanAccess)

                    access is FreemiumManager.MonetizationAccess.BehindPlanState -> {
                        val plan = access.requiredPlan.details.plan
                        val trial = manager.checker.requestFeatureTrial(feature, plan)
                        val mapper = LambdaAdapter(CapturedLambda3(access, manager, plan, 3), 23)
                        io.reactivex.internal.operators.single.SingleMap(trial, mapper)
                    }

                    else -> {
                        // Any other access state goes to noBranchMatched, and null is returned if
                        // that call comes back.
                        Checks.noBranchMatched()
                        null
                    }
                }
            }

            4 -> {
                val presenter = first as InvitationDetailsPresenter
                val details = second as InvitationDetails
                val contractors = arg as List<*>
                // A list of zero or one contractors goes on to addContractor with the invitation's
                // configuration id. Two or more give a Completable that fails with
                // TooManyContractorsException, and the manager is not called.
                if (contractors.size >= 2) {
                    Completable.error(InvitationDetailsPresenter.TooManyContractorsException())
                } else {
                    presenter.contractorManager.addContractor(details.configurationId)
                }
            }

            5 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val builder = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Elements are declared key first, then value, so they get indices 0 and 1;
                // swapping these calls changes the descriptor layout.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                Unit
            }

            6 -> {
                val colorState = first as ValueHolder7<*>
                val sizeState = second as ValueHolder7<*>
                val drawScope = arg as DrawingScope
                // The stroke is 2dp in pixels; at density 2.0 that is 4px, so halfStroke is 2px.
                val strokeWidth = drawScope.toPx(2.0f)
                val color = colorState.value as Color
                val ringRadius = drawScope.toPx(SettingsColorTokens.iconSize / 2.0f)
                val halfStroke = strokeWidth / 2.0f
                // Insetting by half the stroke keeps the whole ring inside half the icon size:
                // with a 24dp icon at density 2.0, the outer edge is 24px and the stroke is
                // centred at 22px.
                drawScope.drawCircle(
                    color = color,
                    radius = ringRadius - halfStroke,
                    style = StrokeStyle(width = strokeWidth)
                )
                // The filled dot is drawn only for a positive size, and it is also inset by
                // halfStroke, so 5dp at density 2.0 gives a radius of 8px.
                if (Dp((sizeState.value as Dp).value).compareTo(Dp(0.0f)) > 0) {
                    drawScope.drawCircle(
                        color = colorState.value as Color,
                        radius = drawScope.toPx((sizeState.value as Dp).value) - halfStroke,
                        style = FillStyle
                    )
                }
                Unit
            }

            7 -> {
                val listener = first as AppSettingsTab.Listener
                val fragment = second as SettingsFragment
                // A null response or a null consent list reaches the listener as an empty list,
                // and the pending consentRequest is cleared afterwards.
                val response = arg as ConsentResponse?
                val consents: List<UsercentricsServiceConsent>? = response?.consents
                listener.onConsentsChanged(consents ?: emptyList())
                fragment.consentRequest = null
                Unit
            }

            8 -> {
                val source = first as ContractorSource
                val presenter = second as TariffsFeedinDetailsPresenter
                val value = arg as String
                // Nothing runs here: a new bound function of kind 5 holding the string, source and
                // presenter is returned.
                BoundLambda3(5, value, source, presenter)
            }

            else -> {
                val transition = first as Transition<*>
                val animation = second as Transition<*>.a<*, *>
                `TransitionKt$a`(transition, animation)
            }
        }
    }
}
