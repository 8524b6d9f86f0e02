/*
 * Packs eleven unrelated zero-argument callbacks into one Function0. caseId picks the branch, and
 * receiver and argument are cast to whatever types that branch expects. A caseId that does not
 * match the values passed in fails with a ClassCastException when invoked. Branches either run a
 * side effect and return Unit, or return what they build: a binding, a bottom sheet, a purchase
 * subscription or a date picker. The two secondary constructors fix caseId and drop their first
 * parameter, keeping only the two values that the branch reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3PickHmiTypeFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiType
import com.zenbetor.vicare.screen.details.room.bottomsheet.ModifierHelpBottomSheetFragment
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.internal.operators.completable.CompletablePeek
import unnamed.ViewModelActionHandler2 as SubscriptionLambdaDispatcher
import unnamed.IndexSelectable as IndexSelector

class LambdaDispatcher3(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    /**
     * caseId 10 has no branch of its own and falls to else. The fragment parameter is not stored.
     */
    constructor(frame: TimeFrame, constraints: TimeConstraints, fragment: ThermalAnalysisFragment?) :
        this(10, frame, constraints)

    /**
     * Selects branch 9. The scope parameter is not kept, so only the range and the uri handler
     * reach invoke.
     */
    constructor(scope: TextLinkScope, range: AnnotatedString.Range<*>, uriHandler: StringCallback) :
        this(9, range, uriHandler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseId outside 0 to 9, negative ones included, takes the else branch and must carry
        // a TimeFrame and TimeConstraints.
        return when (caseId) {
            0 -> {
                // The receiver is a nullable Int. Null means nothing is selected, and the selector
                // is left untouched.
                val index = receiver as Int?
                val selector = argument as IndexSelector
                if (index != null) {
                    selector.selectIndex(index)
                }
                Unit
            }
            1 -> {
                val item = receiver as SelectableItem
                val fragment = argument as E3PickHmiTypeFragment
                // Each hmi type maps to one presenter callback. Standard and StandardAlternative
                // both map to onStandardSelected. The branch returns whatever that callback
                // returns.
                when ((item as PickHmiTypeItem).type) {
                    PickHmiType.Standard ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onStandardSelected()
                    PickHmiType.StandardAlternative ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onStandardSelected()
                    PickHmiType.Compact ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onCompactSelected()
                    PickHmiType.Display ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onDisplaySelected()
                    PickHmiType.Control ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onControlSelected()
                    PickHmiType.Touch ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onTouchSelected()
                    PickHmiType.Basic ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onBasicSelected()
                    PickHmiType.Hybrid ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onHybridSelected()
                    PickHmiType.Module.Single ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onSingleModuleSelected()
                    PickHmiType.Module.Dual ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onDualModuleSelected()
                    PickHmiType.Module.Multi ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onMultiModuleSelected()
                    PickHmiType.Advanced ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onAdvancedSelected()
                    PickHmiType.Other ->
                        (fragment.getPresenter() as E3PickHmiTypePresenter).onOtherSelected()
                }
            }
            2 -> {
                val component = receiver as InflatingComponent
                // The inflater comes from the Context passed as argument. The component is passed
                // both as receiver and as the second parameter of createBinding, and the binding
                // is the result.
                val inflater = LayoutInflater.from(argument as Context)
                component.createBinding(inflater, component)
            }
            // Loading is shown exactly when the pump is not included. For example,
            // includeHotWaterCirculationPump false calls setLoadingVisible(true).
            3 -> {
                (receiver as ScheduleView3).setLoadingVisible(
                    !(argument as IncludedGatewayDevicesConfiguration.ScreenState).includeHotWaterCirculationPump
                )
                Unit
            }
            4 -> {
                val fragment = receiver as LegendFragment
                val item = argument as LegendFragment.LegendItem
                // The clicked legend item goes into the bundle under its own key and is posted
                // under the request key. Only after that is the fragment dismissed.
                FragmentResultHelper.setResult(
                    CommonExtensions.bundleOf(Pair("LegendFragmentAdditionalCardExternalLinkClicked", item)),
                    fragment,
                    "LegendFragmentRequestKey"
                )
                fragment.dismiss()
                Unit
            }
            5 -> {
                val viewModel = receiver as PurchasePackageViewModel
                val plan = argument as PurchasePackage.BasePlan
                val monetizationManager = viewModel.monetizationManager
                // With no current activity, checkNotNull throws IllegalStateException before any
                // purchase starts.
                val activity = checkNotNull(viewModel.activityHolder.currentActivity())
                val completable = monetizationManager.purchase(activity, plan.productId, plan.offerToken)
                val onSubscribe = FunctionConsumerAdapter(SubscriptionLambdaDispatcher(viewModel, 4), 16)
                // CompletablePeek wraps the purchase so that the onSubscribe consumer runs when it
                // is subscribed. Its error, complete, terminate, after-terminate and dispose hooks
                // are all empty.
                val peeked = CompletablePeek(
                    completable,
                    onSubscribe,
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION
                )
                val onComplete = ActionLambdaDispatcher(viewModel, 0)
                // Errors go to dispatcher case 27 and completion goes to action case 0, both bound
                // to the view model. The Disposable from subscribeBy is the branch's result.
                peeked.subscribeBy(ThrowableLambdaDispatcher(viewModel, 27), onComplete)
            }
            6 -> {
                val helpItem = receiver as ModifierHelpItem
                val fragment = argument as RoomModifierFragment
                // Title and description are resolved against the fragment's resources. They are
                // stored in the new bottom sheet's arguments under paramsKey, and the sheet is
                // returned without being shown.
                val title = helpItem.title.getString(fragment.resources)
                val description = helpItem.description.getString(fragment.resources)
                val params = ModifierHelpBottomSheetFragment.Params(title, helpItem.iconRes, description)
                val bottomSheet = ModifierHelpBottomSheetFragment()
                bottomSheet.getArgumentsOrCreate().putParcelable("paramsKey", params)
                bottomSheet
            }
            7 -> {
                (receiver as SmartResultView).applyFilter(argument as ResultFilter)
                Unit
            }
            8 -> {
                (receiver as Function1<SoftwareUpdatesAgreement.AgreementFailureDialogType, Any?>)
                    .invoke(argument as SoftwareUpdatesAgreement.AgreementFailureDialogType)
                Unit
            }
            9 -> {
                val range = receiver as AnnotatedString.Range<*>
                val uriHandler = argument as StringCallback
                val link = range.item as LinkAnnotation
                // Only Url annotations are handed to the uri handler. Any other LinkAnnotation
                // kind does nothing.
                if (link is LinkAnnotation.Url) {
                    try {
                        uriHandler.accept(link.url)
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored
                    }
                }
                Unit
            }
            else -> {
                val frame = receiver as TimeFrame
                val constraints = argument as TimeConstraints
                // Returns a new date picker with fixed tracking event names and the
                // ThermalAnalysisFragment tag. The picker is not shown here.
                DatePickerBottomSheet.newInstance(
                    frame,
                    DatePickerTracking(
                        "hems_energy_date_dialog",
                        null,
                        "analysis_thermal_date_dialog_set",
                        "analysis_thermal_date_dialog_cancel"
                    ),
                    constraints,
                    "ThermalAnalysisFragment"
                )
            }
        }
    }
}
