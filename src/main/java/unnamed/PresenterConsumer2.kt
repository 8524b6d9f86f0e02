/*
 * Adapts one presenter method to an RxJava Consumer, choosing the method by kind: 0 to 9 each pick
 * a specific presenter class and method, and any other value treats the presenter as
 * StartPresenter and calls disposeOnDestroy. accept casts both the presenter and the incoming
 * value to the types that method needs, so a kind that does not match the presenter's class, or a
 * value of the wrong type, throws ClassCastException. getFunctionDelegate describes the same
 * method as a function reference, and equals and hashCode both go through it, so two consumers are
 * equal when their references name the same method on equal receivers.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayPresenter
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.screen.warning.boilererror.page2.BoilerErrorPage2Presenter
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * kind must stay in step with the presenter's class; nothing checks this at construction.
 */
class PresenterConsumer2(@JvmField val presenter: AbstractScreenPresenter<*>, @JvmField val kind: Int) : Consumer<Any>, FunctionAdapter {
  override fun accept(value: Any?) {
    when (kind) {
      // Kinds 0 and 6 take a Throwable and kind 3 a view model, while the rest take a Disposable
      // to release on stop, or on destroy in the fallback case.
      0 -> (presenter as AdvancedReportsPresenter).handleOneTimeOperationError(value as Throwable)
      1 -> (presenter as BoilerErrorPage2Presenter).disposeOnStop(value as Disposable)
      2 -> (presenter as DashboardPresenter).disposeOnStop(value as Disposable)
      3 -> (presenter as EcoWattSignalsTodayPresenter).updateView(value as EcoWattSignalsTodayViewModel)
      4 -> (presenter as DashboardPresenterBase).disposeOnStop(value as Disposable)
      5 -> (presenter as SupportRequestPresenter).disposeOnStop(value as Disposable)
      6 -> (presenter as GeofencingAssistantDeviceCompletedPresenter).navigateToErrorScreen(value as Throwable)
      7 -> (presenter as MonthlyPdfReportsPresenter).disposeOnStop(value as Disposable)
      8 -> (presenter as SavingsOverviewRedesignedPresenter).disposeOnStop(value as Disposable)
      9 -> (presenter as SoftwareUpdateConsentPresenter).disposeOnStop(value as Disposable)
      else -> (presenter as StartPresenter).disposeOnDestroy(value as Disposable)
    }
  }

  override fun equals(other: Any?): Boolean = when (kind) {
    // Both branches apply the same test, so kind makes no difference here; equality needs the
    // other object to be a Consumer and a FunctionAdapter with an equal delegate.
    0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    else -> other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> = when (kind) {
      // Each reference has arity 1, the presenter as bound receiver, and the JVM signature of the
      // method that accept calls for that kind.
      0 -> FunctionReferenceImpl(1, presenter as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java, "handleOneTimeOperationError", "handleOneTimeOperationError(Ljava/lang/Throwable;)V", 0)
      1 -> FunctionReferenceImpl(1, presenter as BoilerErrorPage2Presenter, BoilerErrorPage2Presenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      2 -> FunctionReferenceImpl(1, presenter as DashboardPresenter, DashboardPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      3 -> FunctionReferenceImpl(1, presenter as EcoWattSignalsTodayPresenter, EcoWattSignalsTodayPresenter::class.java, "updateView", "updateView(Lcom/zenbetor/vicare/screen/roomsettings/ecowatt/today/EcoWattSignalsTodayViewModel;)V", 0)
      4 -> FunctionReferenceImpl(1, presenter as DashboardPresenterBase, DashboardPresenterBase::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      5 -> FunctionReferenceImpl(1, presenter as SupportRequestPresenter, SupportRequestPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      6 -> FunctionReferenceImpl(1, presenter as GeofencingAssistantDeviceCompletedPresenter, GeofencingAssistantDeviceCompletedPresenter::class.java, "navigateToErrorScreen", "navigateToErrorScreen(Ljava/lang/Throwable;)V", 0)
      7 -> FunctionReferenceImpl(1, presenter as MonthlyPdfReportsPresenter, MonthlyPdfReportsPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      8 -> FunctionReferenceImpl(1, presenter as SavingsOverviewRedesignedPresenter, SavingsOverviewRedesignedPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      9 -> FunctionReferenceImpl(1, presenter as SoftwareUpdateConsentPresenter, SoftwareUpdateConsentPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      else -> FunctionReferenceImpl(1, presenter as StartPresenter, StartPresenter::class.java, "disposeOnDestroy", "disposeOnDestroy(Lio/reactivex/disposables/Disposable;)V", 0)
    }

  /**
   * Hashes the delegate, keeping hashCode consistent with equals; a new reference object is built
   * on each call.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
