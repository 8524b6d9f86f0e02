/*
 * Wraps one of several side effects as an Rx Action, with the kind fixed at construction choosing
 * which method runs on the stored target when the action fires. The target must be of the type its
 * branch casts to, or run throws a ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResult;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultViewModel;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.EcoWattSignalsNextDaysPresenter;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingRecoveryWorker;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingMonetizationSubscriptionApi;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.CompletableSubject;

public final class PresenterTaskRunnable implements io.reactivex.functions.Action {
  public final int kind;
  public final Object target;

  public PresenterTaskRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0: {
        AbstractScreenPresenter presenter = (AbstractScreenPresenter)target;
        presenter.onActionComplete();
        return;
      }
      case 1: {
        ((CachingMonetizationSubscriptionApi)target).clearCaches();
        return;
      }
      case 2: {
        ((CompletableSubject)target).onComplete();
        return;
      }
      case 3: {
        EcoWattSignalsNextDaysPresenter presenter = (EcoWattSignalsNextDaysPresenter)target;
        // Only turns off the view's loading state.
        presenter.view.setLoading(false);
        return;
      }
      case 4: {
        com.zenbetor.viconnect.logic.lifecycle.ResumeHandle handle = (com.zenbetor.viconnect.logic.lifecycle.ResumeHandle)target;
        TaggedLogger logger = GeofencingRecoveryWorker.logger;
        handle.release();
        return;
      }
      default: {
        ScuCommissioningResultViewModel viewModel = (ScuCommissioningResultViewModel)target;
        // Any kind other than 0 to 4 lands here. It locks the view model so that pushing the
        // SUCCESS state, with content looked up for that status and false as the last flag, does
        // not interleave with other code synchronised on it.
        synchronized (viewModel) {
          BehaviorProcessor stateProcessor = viewModel.stateProcessor;
          ScuCommissioningResult.ScreenState currentState = (ScuCommissioningResult.ScreenState)viewModel.getViewState();
          ScuCommissioningResultStatus status = ScuCommissioningResultStatus.SUCCESS;
          ScuCommissioningResultContent content = ScuCommissioningResultContents.contentFor(status);
          stateProcessor.onNext(new ScuCommissioningResult.ScreenState(status, content, false));
        }
        return;
      }
    }
  }
}
