/*
 * Builds one of four results from target, picked by caseId. Case 0 gives a click stream for a
 * tile's icon, case 1 an ExceptionStateBottomSheetFragment with its arguments filled in, and case
 * 2 a subscription to a remote-controller presenter's state stream. Every other caseId wraps a
 * WorkDatabase_Impl in a WorkDatabaseDao. target must have the type the chosen case casts it to,
 * or invoke throws ClassCastException.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.work.impl.WorkDatabase_Impl

import com.zenbetor.vicare.screen.dashboard.tile.view.TileViews
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetFragment
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetTrackingParams
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax
import io.reactivex.internal.operators.flowable.FlowableMap
import unnamed.getOrCreateArguments as argumentsBundle

class MultiCaseFunction0(
    val target: Any,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.caseId) {
            0 -> ViewObservables.clicks(
                (this.target as TileViews.IconTileView).binding.icon as AppCompatImageView,
            )

            1 -> {
                val params = this.target as ExceptionStateBottomSheetParams
                val x = VehicleChargingStationDetailsFragment.initMarker
                // Fixed tracking names for the vcs details exception states and for their cancel
                // event.
                val trackingParams = ExceptionStateBottomSheetTrackingParams(
                    "vcs_details_exception_states",
                    "vcs_details_exception_states_cancel",
                )
                val fragment: BaseBottomSheetFragment = ExceptionStateBottomSheetFragment()
                // Both parcelables go into the fragment's argument bundle, under the keys PARAMS
                // and TRACKING_PARAMS.
                fragment.argumentsBundle().putParcelable("PARAMS", params)
                fragment.argumentsBundle().putParcelable("TRACKING_PARAMS", trackingParams)
                fragment
            }

            2 -> {
                val model = this.target as AssignRemoteControllerPresenter
                val states = model.stateProcessor
                val mapper = RxFunctionAdapter(IndexedLambda(4), 14)
                // Each presenter state passes through the mapper before the flowable is wrapped.
                val mapped = FlowableMap(states, mapper)
                val flowable = WrappedFlowable(mapped)
                // Requests items without bound through RequestMax and sends values and errors to
                // lambdas bound to the presenter. Completion runs an empty action. invoke returns
                // the Disposable that subscribe returns.
                flowable.subscribe(
                    RxConsumerAdapter(12, ModelLambda(model, 2)),
                    RxErrorConsumerAdapter(11, ModelErrorLambda(model, 3)),
                    Functions.EMPTY_ACTION,
                    RequestMax.INSTANCE,
                )
            }

            else -> WorkDatabaseDao(this.target as WorkDatabase_Impl)
        }
    }
}
