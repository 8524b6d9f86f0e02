/*
 * Adapts one of several presenter methods to an RxJava Consumer, picking the method by the integer
 * kind given at construction. accept casts the incoming value to Disposable or Throwable and calls
 * the matching method on target. getFunctionDelegate builds a Kotlin function reference that
 * describes that same method. equals and hashCode both go through that delegate, so adapters
 * compare by the method they point at rather than by instance. kind and target must agree, because
 * a target of the wrong type throws ClassCastException on first use.
 */
package unnamed

import io.reactivex.disposables.Disposable
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

// kind selects which method of target this consumer delegates to
class ConsumerFunctionAdapter(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, FunctionAdapter {
    /**
     * A new reference object is built on every call, and arity 1 matches the single argument that
     * accept receives. Any kind outside 0..10, such as -1 or 11, falls to the StartPresenter
     * branch.
     */
    override fun getFunctionDelegate(): Function<*> = when(kind) {

        0 -> FunctionReferenceImpl(1, target as DailyBlocksPresenter, ScheduleBlockPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        1 -> FunctionReferenceImpl(
                1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        2 -> FunctionReferenceImpl(
                1, target as AnalysisReportsPresenter, AnalysisReportsPresenter::class.java,
                "onError", "onError(Ljava/lang/Throwable;)V", 0)

        3 -> FunctionReferenceImpl(
                1, target as ManualWifiPresenter, ManualWifiPresenter::class.java,
                "disposeOnStop",
                "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        4 -> FunctionReferenceImpl(1, target as EcoWattSignalsTodayPresenter,
                EcoWattSignalsTodayPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        5 -> FunctionReferenceImpl(1, target as DashboardPresenterBase, DashboardPresenterBase::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        // Kind 6 uses AdaptedFunctionReference because consumeConnectionError returns a Boolean,
        // as its signature string shows, while a Consumer returns nothing.
        6 -> AdaptedFunctionReference(1, target as NavigationManager, NavigationManager::class.java, "consumeConnectionError",
                "consumeConnectionError(Ljava/lang/Throwable;)Z", 8)

        7 -> FunctionReferenceImpl(1, target as GeoSetupSummaryPresenter, GeoSetupSummaryPresenter::class.java,
                "navigateToErrorScreen", "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0)

        8 -> FunctionReferenceImpl(1, target as GeofencingAssistantDeviceCompletedPresenter,
                GeofencingAssistantDeviceCompletedPresenter::class.java,
                "navigateToErrorScreen", "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0)

        9 -> FunctionReferenceImpl(1, target as MonthlyPdfReportsPresenter, MonthlyPdfReportsPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

        10 -> FunctionReferenceImpl(
                1,
                target as SavingsOverviewRedesignedPresenter,
                SavingsOverviewRedesignedPresenter::class.java,
                "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0
            )

        else -> FunctionReferenceImpl(1, target as StartPresenter, StartPresenter::class.java,
                "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)

    }

    /**
     * Each branch casts the value itself, so a Disposable delivered to an error-handling kind such
     * as 2 throws ClassCastException before the presenter is called.
     */
    override fun accept(t: Any?) {

        when(kind) {

            0 -> (target as DailyBlocksPresenter).disposeOnStop(t as Disposable)
            1 -> (target as AdvancedReportsPresenter).disposeOnStop(t as Disposable)
            2 -> (target as AnalysisReportsPresenter).onError(t as Throwable)
            3 -> (target as ManualWifiPresenter).disposeOnStop(t as Disposable)
            4 -> (target as EcoWattSignalsTodayPresenter).disposeOnStop(t as Disposable)
            5 -> (target as DashboardPresenterBase).disposeOnStop(t as Disposable)
            // The Boolean returned by consumeConnectionError is discarded here.
            6 -> (target as NavigationManager).consumeConnectionError(t as Throwable)
            7 -> (target as GeoSetupSummaryPresenter).navigateToErrorScreen(t as Throwable)
            8 -> (target as GeofencingAssistantDeviceCompletedPresenter)
                    .navigateToErrorScreen(t as Throwable)
            9 -> (target as MonthlyPdfReportsPresenter).disposeOnStop(t as Disposable)
            10 -> (target as SavingsOverviewRedesignedPresenter).handleOneTimeOperationError(t as Throwable)
            else -> (target as StartPresenter).disposeOnStop(t as Disposable)

        }
    }

    /**
     * Any Consumer that also implements FunctionAdapter can compare equal, not only this class,
     * and the comparison is left to the delegates' own equals.
     */
    override fun equals(other: Any?) = (other is Consumer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate())

    /**
     * Hashes the same delegate that equals compares, so equal adapters get equal hash codes, and
     * the delegate is rebuilt on each call.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
