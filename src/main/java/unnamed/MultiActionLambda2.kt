/*
 * Bundles five unrelated one-argument callbacks into one class, with op choosing which body runs.
 * Each branch casts context, after and extra to the types it captured and treats p1 as its own
 * argument, so a wrong pairing of op and captured values fails with a ClassCastException. Ops 0 to
 * 3 are matched exactly and any other value falls to the edit-command branch. Only op 3 returns a
 * value other than Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import kotlin.jvm.internal.Ref

class MultiActionLambda2(val context : Any?, val after : Any?, val extra : Any?, val op : Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (op) {
            0 -> {
                // Places the content at the anchored offset along the drag orientation
                val scope = context as androidx.compose.ui.layout.MeasureScope
                val node = after as DraggableAnchorsNode
                val placeable = extra as androidx.compose.ui.layout.Placeable
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val state = node.state
                val offset = if (scope.t0()) {
                    state.e().e(node.state.h.value)
                } else {
                    state.g()
                }
                val orientation = node.orientation
                // Only the axis that matches the orientation receives the offset; the other
                // coordinate stays 0.
                val xOffset = if (orientation == Orientation.Horizontal) offset else 0.0f
                val yOffset = if (orientation == Orientation.Vertical) offset else 0.0f
                placementScope.c = true
                placementScope.j(placeable, MathUtils.roundToInt(xOffset), MathUtils.roundToInt(yOffset), 0.0f)
                placementScope.c = false
                return Unit
            }
            1 -> {
                val searchState = context as HelpCenterSearchState
                @Suppress("UNCHECKED_CAST")
                val onActiveChange = after as Function1<Boolean, Unit>
                @Suppress("UNCHECKED_CAST")
                val onQuery = extra as Function1<String, Unit>
                val query = p1 as String
                // The search is closed and the active-change listener notified before the query is
                // passed on.
                searchState.setSearchActive(false)
                onActiveChange(false)
                onQuery(query)
                return Unit
            }
            2 -> {
                val presenter = context as TariffBasePresenter<*>
                val tag = after as String
                val view = extra as TariffsView2
                val error = p1 as Throwable
                // The error is handed to the presenter under the captured tag before the loading
                // indicator is hidden.
                presenter.handleError(tag, error)
                view.showLoading(false)
                return Unit
            }
            3 -> {
                val state = context as TariffsContractData.ViewState
                val model = after as TariffsContractDataPresenter
                val data = extra as TariffsContractData.ValidationData
                // The cast only checks the argument's type and throws if it is not a ViewState;
                // the result is built from the captured state instead.
                p1 as TariffsContractData.ViewState
                val currentState = model.viewState as TariffsContractData.ViewState
                // All fields except validationData come from the captured state, and
                // validationData keeps the presenter's current values apart from errors and
                // isValid, which come from the captured validation data.
                return state.copy(
                    validationData = currentState.validationData.copy(
                        errors = data.errors,
                        isValid = data.isValid
                    )
                )
            }
            else -> {
                val applier = context as EditCommandApplier
                @Suppress("UNCHECKED_CAST")
                val onValueChange = after as Function1<EditorValue, Unit>
                @Suppress("UNCHECKED_CAST")
                val dispatcherRef = extra as Ref.ObjectRef<GuardedDispatcher?>
                val commands = p1 as List<*>
                // The dispatcher is read from the shared ref at call time, so an assignment made
                // after this lambda was created is still seen; a null dispatcher is simply not
                // updated.
                val dispatcher = dispatcherRef.element
                val value = applier.applyCommands(commands)
                dispatcher?.updateState(null, value)
                // The dispatcher receives the new value before the value-change callback.
                onValueChange(value)
                return Unit
            }
        }
    }

}
