/*
 * Adapts six different one-argument handlers to one RxJava Consumer chosen by kind. Kind 0 reports
 * an error to a MoveDevicePresenter, and kind 2 passes a status update to a BackendStatusManager.
 * Every other kind adds the incoming Disposable to its presenter's disposables. Through
 * FunctionAdapter, equality and hashing follow a bound function reference built from the target
 * and kind, not the adapter object itself.
 */
package unnamed

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.HeatingContractorPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter
import com.zenbetor.viconnect.logic.status.BackendStatusManager
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * Kinds 0 to 4 pick their named target; any other kind, such as 5 or -1, falls to
 * LoginScreenPresenter.
 */
class PresenterConsumer3(val target: Any, val kind: Int) : Consumer<Any?>, FunctionAdapter {
  override fun accept(t: Any?) {
    when (kind) {
      // A target or value of the wrong type for the kind fails here with ClassCastException.
      0 -> (target as MoveDevicePresenter).onErrorOccurred(t as Throwable)
      1 -> (target as AdvancedReportsPresenter).disposables.add(t as Disposable)
      // A null status passes through to updateLastStatus unchanged.
      2 -> (target as BackendStatusManager).updateLastStatus(t as StatusUpdate?)
      3 -> (target as CongratulationsPresenter).disposables.add(t as Disposable)
      4 -> (target as HeatingContractorPresenter).disposables.add(t as Disposable)
      else -> (target as LoginScreenPresenter).disposables.add(t as Disposable)
    }
  }

  override fun equals(other: Any?): Boolean {
    // Two adapters with the same target and kind build equal delegates and so compare equal.
    return other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  }

  /**
   * A new reference object is built on each call, so equals and hashCode pay that cost every time.
   */
  override fun getFunctionDelegate(): Function<*> {
    return when (kind) {
      0 -> FunctionReferenceImpl(1, target as MoveDevicePresenter, RoomActorPresenter::class.java, "onErrorOccurred", "onErrorOccurred(Ljava/lang/Throwable;)V", 0)
      1 -> FunctionReferenceImpl(1, target as AdvancedReportsPresenter, AdvancedReportsPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      2 -> FunctionReferenceImpl(1, target as BackendStatusManager, BackendStatusManager::class.java, "updateLastStatus", "updateLastStatus(Lcom/zenbetor/viconnect/logic/status/BackendStatus;)V", 0)
      3 -> FunctionReferenceImpl(1, target as CongratulationsPresenter, CongratulationsPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      4 -> FunctionReferenceImpl(1, target as HeatingContractorPresenter, HeatingContractorPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
      else -> FunctionReferenceImpl(1, target as LoginScreenPresenter, LoginScreenPresenter::class.java, "disposeOnStop", "disposeOnStop(Lio/reactivex/disposables/Disposable;)V", 0)
    }
  }

  /**
   * Hashing the same delegate that equals compares keeps equal adapters at equal hash codes.
   */
  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
