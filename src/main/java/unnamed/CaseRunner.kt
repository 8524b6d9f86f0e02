/*
 * Packs many unrelated small actions into one function object: kind picks the branch, and first
 * and second carry the two captured values that the branch casts to the types it needs. Calling
 * invoke runs only that branch. Most branches return Unit, while kinds 4, 6, 7 and 9 return
 * whatever their last expression yields. The creator must pair each kind with arguments of the
 * matching types, or the casts throw ClassCastException when invoke runs.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.ChangeNameViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinPresenter
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.rxkotlin.subscribeBy
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Optional
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletablePeek
import androidx.compose.runtime.State as ObservableState
import unnamed.ResultDispatcher as MapFunction

// Several small callbacks share this class; [kind] selects which one runs.
class CaseRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    override fun invoke(): Any? {

        return when (kind) {
            // requireNotNull throws IllegalArgumentException when no compared time frame is set;
            // otherwise the repository is moved to the period before it.
            0 -> {
                val presenter = first as AdvancedReportsComparisonPresenter
                val currentConfiguration = second as ComparisonConfiguration
                presenter.dataRepository.applyTimeFrame(
                    requireNotNull(currentConfiguration.comparedTimeFrame).previousPeriod()
                )
                Unit
            }
            // The cast to a function type is unchecked, so a wrong argument type shows up only
            // when the function runs.
            1 -> {
                (first as Function1<IndexedValues2, Unit>).invoke(second as IndexedValues2)
                Unit
            }
            2 -> {
                // first may be null, and then onShow is skipped; onErrorDismissed still runs.
                val viewCallbacks = first as ViewCallbacks?
                val renameView = second as DeviceRename.View2
                viewCallbacks?.onShow()
                renameView.onErrorDismissed()
                Unit
            }
            3 -> {
                val composer = first as androidx.compose.runtime.Composer
                val invocation = second as ContentInvocation
                composer.f0(invocation.content, invocation.environment, invocation.argument)
                Unit
            }
            // Zips the geofence-added Single with the geofencing-enabled flag, merges the two
            // results through ArrayUtils2.combiner, and returns the Disposable from subscribeBy.
            // The first handler passed to subscribeBy, SheetDraggedController, receives errors;
            // the second, CodeAdapter, receives the combined result.
            4 -> {
                val viewModel = first as GeofencingStatusViewModel
                val geofencingState = second as GeofencingState
                val repository = viewModel.geofencingRepository
                val geofenceAddedObservable = repository.geofenceAdded()
                val geofencingEnabledPositional = MaybeFlatten(
                    repository.geofencingEnabled(),
                    MaybeSourceFunction(MaybeSourceLambda(14), 23)
                ).defaultIfEmpty(Optional.empty())
                Single.zip(
                    geofenceAddedObservable,
                    MaybeFlatMapSingle(
                        geofencingEnabledPositional,
                        SingleSourceFunction(SingleSourceLambda(14), 26)
                    ),
                    ArrayUtils2.combiner
                ).subscribeBy(
                    SheetDraggedController(viewModel, 18),
                    CodeAdapter(6, viewModel, geofencingState)
                )
            }
            5 -> {
                val presenter = first as HeatingDeviceSettingsPresenter
                val deviceMaterialName = second as DeviceMaterialName
                presenter.onDeviceMaterialSelected(deviceMaterialName.deviceSerialNumber)
                Unit
            }
            // Reads the latest content out of the observable state on each invoke and returns a
            // new PagerItemProvider built from the pager state, that content and a lookup made
            // from both.
            6 -> {
                val content = first as ObservableState<*>
                val state = second as PagerState
                val latestContent = content.value as PagerContentBuilder
                val pagerItemInfoLookup =
                    androidx.compose.foundation.lazy.layout.g(state.d.f.value as IntRange, latestContent)
                PagerItemProvider(state, latestContent, pagerItemInfoLookup)
            }
            // Starts setting the sensor name taken from the view state; that cast throws if the
            // view state is of any other type.
            7 -> {
                val configurableValue = first as ConfigurableValue<*>
                val viewModel = second as ChangeNameViewModel
                val setNameCompletable = configurableValue.setName(
                    (viewModel.viewState as LeakageSensorChangeName.ViewState).sensorName
                )
                val onSubscribe = ConsumerWrapper(10, MapFunction(viewModel, 19))
                val emptyAction = Functions.EMPTY_ACTION
                // Of the peek hooks, only onSubscribe does any work; every other hook is a no-op.
                val observedCompletable =
                    CompletablePeek(setNameCompletable, onSubscribe, Functions.emptyConsumer(), emptyAction, emptyAction, emptyAction, Functions.EMPTY_ACTION)
                val onError = ViewModelConsumer(viewModel, 3)
                observedCompletable.p(ActionWrapper(7, ViewModelCallback(viewModel, 20)), onError)
            }
            8 -> {
                val onEvent = first as Function1<Boolean, Unit>
                // Passes the opposite of the current agreement flag: if it is checked, the event
                // receives false.
                onEvent.invoke(!(second as PurchasePackage.ScreenState).agreementsChecked)
                Unit
            }
            // Returns a Boolean. getMethod finds only public methods, including inherited ones,
            // and throws NoSuchMethodException if the class has no method with that name and
            // parameter types.
            9 -> {
                val serviceClass = first as Class<*>
                val serviceDeclaredMethod = second as Method
                val namedMethod = serviceClass.getMethod(
                    serviceDeclaredMethod.name,
                    *serviceDeclaredMethod.parameterTypes
                )
                // True only when the method found is public and has the same return type as the
                // declared method.
                Modifier.isPublic(namedMethod.modifiers) &&
                    namedMethod.returnType == serviceDeclaredMethod.returnType
            }
            10 -> {
                val controller = first as SheetController
                val holder = second as SheetControllerHolder
                // When the holder already has this controller, nothing happens. Otherwise the
                // sheet state is updated and the scope, if there is one, is invalidated.
                if (controller != holder.controller) {
                    SheetStateUtils.update(holder.state, SheetUpdateHandler(controller, 27))
                    holder.scope?.invalidate()
                }
                Unit
            }
            else -> {
                // Any kind other than 0 to 10, negative numbers included, runs this branch.
                val tariffsView = first as TariffsView
                val currentPresenter = second as TariffsFeedinPresenter
                tariffsView.setEnabled3(false)
                tariffsView.hideLegend()
                // Inverter content is shown only when the presenter has an inverterId.
                if (currentPresenter.inverterId != null) {
                    tariffsView.showInverterContent()
                }
                Unit
            }
        }
    }
}
