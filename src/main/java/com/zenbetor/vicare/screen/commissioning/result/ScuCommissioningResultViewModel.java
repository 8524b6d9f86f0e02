/*
 * Handles the two buttons on the commissioning result screen and picks each action from the status
 * in the current view state. On success the primary button turns on auto-connect and completes
 * commissioning. On failure it retries the gateway connection, setting a flag in the state while
 * the attempt runs and clearing it on completion or error. The secondary button acts only on
 * failure, navigating to the entry destination.
 */
package com.zenbetor.vicare.screen.commissioning.result;

import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.mvi.StateDispatch;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.CommissioningView;
import unnamed.ErrorReporter;
import unnamed.FragmentHolder;
import unnamed.PendingCompletion;
import unnamed.TaggedLogger;

public final class ScuCommissioningResultViewModel extends StateViewModel<ScuCommissioningResult.ScreenState>
    implements ScuCommissioningResult.Listener {

  public final CommissioningView presenter;
  public final FragmentHolder fragmentHost;
  public final TaggedLogger logger;

  public ScuCommissioningResultViewModel(ScuCommissioningResult.ScreenState initialState,
      CommissioningView presenter, FragmentHolder fragmentHost) {
    super(initialState, StateDispatch.Default.INSTANCE);
    this.presenter = presenter;
    this.fragmentHost = fragmentHost;
    CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    logger = new TaggedLogger(ScuCommissioningResultViewModel.class);
  }

  @Override
  public final void onPrimaryClicked() {
    switch (getViewState().status) {
      case SUCCESS:
        presenter.setAutoConnect(true);
        presenter.completeCommissioning();
        break;
      case FAILURE:
        // Reading the state and pushing its copy happen under one lock, so an update between
        // getViewState and onNext cannot be lost; the copy sets the boolean argument to true.
        synchronized (this) {
          stateProcessor.onNext(
              ScuCommissioningResult.ScreenState.copy$default(getViewState(), null, null, true, 3));
        }
        PendingCompletion connection =
            presenter.connectGateway(presenter.getWifiSsid(), presenter.getDisplayName());
        // Handlers are attached before subscribe, so a completion or error delivered at once is
        // still seen; the error path both logs and clears the flag.
        SafeCompletableObserver observer = new SafeCompletableObserver();
        observer.addCompleteAction(() -> {
          synchronized (ScuCommissioningResultViewModel.this) {
            stateProcessor.onNext(
                ScuCommissioningResult.ScreenState.copy$default(getViewState(), null, null, false, 3));
          }
        });
        observer.addErrorConsumer(error ->
            logger.warn("Connecting gateway error", error));
        observer.addErrorConsumer(error -> {
          synchronized (ScuCommissioningResultViewModel.this) {
            stateProcessor.onNext(
                ScuCommissioningResult.ScreenState.copy$default(getViewState(), null, null, false, 3));
          }
        });
        observer.addDisposableConsumer(this::add);
        connection.subscribe(observer);
        break;
      // Any other status is reported as unexpected and no action runs.
      default:
        ErrorReporter.unexpectedState();
        break;
    }
  }

  @Override
  public final void onSecondaryClicked() {
    switch (getViewState().status) {
      case FAILURE:
        // The fragment held by fragmentHost must be a ScuCommissioningResultFragment, or the cast
        // throws ClassCastException.
        NavHostFragment.Companion.findNavController((ScuCommissioningResultFragment) fragmentHost.fragment)
            .navigate(R.id.action_entry, null, null);
        break;
      // Every other status, success included, only logs a warning.
      default:
        logger.warn("Secondary click action unsupported for status " + getViewState().status);
    }
  }
}
