/*
 * Serves as one Function1 for many unrelated single-argument callbacks. invoke casts its argument
 * to the type the chosen variant expects and returns that branch's result, with Unit for branches
 * that only log or change state. An argument of the wrong type for the variant fails with
 * ClassCastException at the cast.
 */
package unnamed

import io.reactivex.internal.functions.ObjectHelper as NullChecks
import android.content.Context
import android.view.LayoutInflater
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.screen.analysis.AnalysisScreen
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.SmartHysteresisDetailsParams
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import java.util.NoSuchElementException
import java.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

// Shared function object; variant selects which body runs.
class MultiCaseFunction(val variant: Int) : Function1<Any?, Any?>
{
    override fun invoke(it: Any?): Any?
    {
        // Variants 3 and 19 run the same check. Any variant outside 0 to 28 treats the argument as
        // AnalysisScreen.ViewState and wraps its selection in an Optional, which is empty when
        // selection is null.
        return when (variant)
        {
            0 -> {
                AirConditioningGatewayBackend.logger.debug("Air conditioning reachable networks: $it")
                Unit
            }
            1 -> (it as BalanceSheetItem).value
            2 -> {
                // Disables the node, then asks its owner to react to the change; the branch always
                // yields false.
                val node = it as ToggleableNode
                node.enabled = false
                LayoutNodeUtils.requireOwner(node).onStateChanged()
                false
            }
            3 -> (it as List<*>).isNotEmpty()
            4 -> it is DashboardTile<*, *>
            5 -> com.zenbetor.vicare.R.drawable.ic_discharging
            6 -> {
                val access = it as FreemiumManager.PlanAccess
                // ShowDetails becomes a navigation target built from its params and plan
                // resources, and Hidden maps to NONE. Any other access calls Unreachable.fail
                // before yielding null.
                if (access is FreemiumManager.PlanAccess.ShowDetails) {
                    NavigationTargets.of(SmartHysteresisDetailsParams(access.params, access.planResources))
                } else if (access == FreemiumManager.PlanAccess.Hidden) {
                    NavigationTarget.NONE
                } else {
                    Unreachable.fail()
                    null
                }
            }
            7 -> {
                val error = it as Throwable
                // The tag is ErrorReporter's simple class name, and an error without a message is
                // logged with fixed text instead.
                Logger.logError(ErrorReporter::class.java.simpleName, error.message ?: "Exception doesn't have message", error)
                Unit
            }
            8 -> InstallationFilters.supportedTypes.contains((it as Installation).descriptor().type())
            9 -> {
                val error = it as Throwable
                // NoSuchElementException is turned into PlanDoesNotExistException, while other
                // errors pass through unchanged; both come back as a failing Single.
                if (error is NoSuchElementException)
                    Single.error<Any>(MonetizationPlanBuildingException.PlanDoesNotExistException())
                else
                    Single.error<Any>(error)
            }
            10 -> {
                // An empty list still loads, reported as Loaded(false).
                val hasItems = (it as List<*>).isNotEmpty()
                LoadResultEvent(LoadResult.Loaded(hasItems))
            }
            11 -> (it as HeatingRodInformation).data
            12 -> Observable.fromIterable(it as List<*>)
            13 -> (it as GeofencingHeatingCircuit).circuitIdentifier
            14 -> {
                val fallback = AnalysisTilesManagerImpl.TileResult.Failed
                // Checks a constant, then wraps it in a source that yields Failed.
                NullChecks.requireNonNull(fallback, "item is null")
                JustItemSource(fallback)
            }
            15 -> {
                SessionCreator.LOG.debug("Session creation started")
                Unit
            }
            // True only with two or more components; zero or one gives false.
            16 -> (it as Installation).components().size > 1
            17 -> (it as Installation).descriptor().type()
            18 -> {
                (it as SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            19 -> (it as List<*>).isNotEmpty()
            20 -> Unit
            21 -> IncludePriceTrendChartBinding.bind(
                LayoutInflater.from(it as Context)
                    .inflate(com.zenbetor.vicare.R.layout.include_price_trend_chart, null, false)).root
            // Returns SELECTED when the list holds it, and FALLBACK otherwise, including for an
            // empty list.
            22 -> (it as List<ListOption>).firstOrNull { option -> option == ListOption.SELECTED } ?: ListOption.FALLBACK
            23 -> NumericId(it as Int)
            24 -> IndexValue(it as Int)
            25 -> TextValue(it as String)
            26 -> {
                val connection = it as DatabaseConnection
                // Collects the distinct work_spec_id values in row order. The finally block closes
                // the statement even when step or getText throws.
                val statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                try {
                    val ids = ArrayList<String>()
                    while (statement.step()) {
                        ids.add(statement.getText(0))
                    }
                    ids
                } finally {
                    statement.close()
                }
            }
            27 -> ValueStreams.of(RefreshStatus.DEFAULT)
            28 -> {
                (it as ChannelCompat).actionButton.isEnabled = true
                Unit
            }
            else -> Optional.ofNullable((it as AnalysisScreen.ViewState).selection)
        }
    }
}
