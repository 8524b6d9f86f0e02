/*
 * Packs several unrelated one-argument callbacks into one Function1. The kind fixed at
 * construction picks a branch of invoke, and target is the object that branch acts on, cast to the
 * type the branch expects. Three branches emit a copied view state on the target's stateProcessor
 * while holding a lock on the target. The others update a presenter field, handle a back press,
 * index a list or forward animation values. Any kind outside 0 to 5 runs the default charge-level
 * update.
 */
package unnamed;

import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryPresenter2;
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryScreen;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class LambdaDispatcher implements Function1 {
  /**
   * Selects the branch of invoke: values 0 to 5 have their own case, and every other value falls
   * to the default branch.
   */
  public final int kind;
  /**
   * Receiver of the callback; each branch casts it, so pairing a kind with the wrong target type
   * fails with ClassCastException on the first call.
   */
  public final Object target;

  public LambdaDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Each branch that returns gives Unit.INSTANCE, except kind 3, which returns the list element.
   */
  @Override
  public final Object invoke(Object arg) {
    switch (this.kind) {
      case 0:
        {
          // Error callback: logs the throwable, then replaces the view state with a copy that
          // carries the signature-failure dialog.
          var state1 = (SoftwareUpdateNoticeViewModel) this.target;
          var exception1 = (Throwable) arg;
          state1.log.error("Failed to accept agreement", exception1);
          // Reading, copying and emitting the state happen under the model's monitor, so no other
          // block synchronized on the same model can emit between the read and the emit and have
          // its change lost.
          synchronized ((Object) state1) {
            SoftwareUpdateNotice.ViewState currentState = (SoftwareUpdateNotice.ViewState)
                state1.getViewState();
            SoftwareUpdateNotice.NoticeFailureDialogType failureDialog = SoftwareUpdateNotice.NoticeFailureDialogType.NoticeSignatureFailure;
            int flags1 = 47;
            SoftwareUpdateNotice.ViewState newState = SoftwareUpdateNotice.ViewState.copy(
                currentState,
                null,
                null,
                false,
                failureDialog,
                flags1
            );
            state1.stateProcessor.onNext(newState);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          var model1 = (SoftwareUpdatesNotificationViewModel) this.target;
          // The Disposable of the starting subscription is not used; only the state change with
          // enabled set to true matters here.
          var disposable = (Disposable) arg;
          synchronized ((Object) model1) {
            SoftwareUpdatesNotificationPreference.ViewState currentState = (SoftwareUpdatesNotificationPreference.ViewState)
                model1.getViewState();
            boolean enabled = true;
            int flags2 = 6;
            SoftwareUpdatesNotificationPreference.ViewState newState = SoftwareUpdatesNotificationPreference.ViewState.copy(
                currentState,
                enabled,
                null,
                null,
                flags2
            );
            model1.stateProcessor.onNext(newState);
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          var activity2 = (SrcCommissioningActivity) this.target;
          var callback = (BackPressedCallbackRef) arg;
          int DEFAULT_INDEX = SrcCommissioningActivity.DEFAULT_INDEX;
          // getClass() only forces a NullPointerException when the callback is null; the callback
          // is otherwise unused.
          callback.getClass();
          // Nothing happens while hasPendingCommand is true; otherwise the activity finishes if
          // isNavigating is set and calls dismissPendingCommand if it is not.
          if (!activity2.hasPendingCommand) {
            if (activity2.isNavigating) {
              activity2.finish();
            } else {
              activity2.dismissPendingCommand();
            }
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          var list1 = (List) this.target;
          // A null argument fails on unboxing, and an index outside the list throws
          // IndexOutOfBoundsException.
          return list1.get((Integer) arg);
        }
      case 4:
        {
          var presenter = (SummaryPresenter2) this.target;
          var event2 = (User) arg;
          // Null-checks the user, then rebuilds the summary state from the user's first name and
          // the previous requestSent flag.
          event2.getClass();
          SummaryScreen.ViewState currentState = presenter.viewState;
          String node0FullName = event2.getFirstname();
          boolean requestSent = currentState.getRequestSent();
          currentState.getClass();
          SummaryScreen.ViewState newState = new SummaryScreen.ViewState(
              node0FullName,
              requestSent
          );
          // The new state is assigned directly, with no lock and no stream emit, unlike the other
          // state branches.
          presenter.viewState = newState;
          return Unit.INSTANCE;
        }
      case 5:
        {
          var layoutBlock = (androidx.compose.foundation.layout.x) this.target;
          var animated = (AnimationState) arg;
          var animatedComposed = ((MutableStateImpl) animated.currentValue).getValue();
          var animatedPosition = ((AnimationValue) animated.velocity).value;
          layoutBlock.invoke(animatedComposed, animatedPosition);
          throw null;
        }
      default:
        {
          // Recomputes the charge-level screen state from the model's charge-level and
          // smart-charging models; the Unit argument is ignored.
          var model = (ChargeLevelsViewModel) this.target;
          var unit = (Unit) arg;
          ChargeLevelModel chargeLevelModel = model.getChargeLevelModel();
          SmartChargingModel smartChargingModel = model.getSmartChargingModel();
          // Both models are required; if either is null, failWith reports it and the view state is
          // left unchanged.
          if (chargeLevelModel != null && smartChargingModel != null) {
            NumberValueSetting chargePlugInModel = (NumberValueSetting) chargeLevelModel;
            NumberUnit chargePlugReceivedValue = chargePlugInModel.unit;
            IntConstraints chargePlugConstraints = chargePlugInModel.constraints;
            IntNumberSetting chargeTargetModel = (IntNumberSetting) smartChargingModel;
            NumberUnit chargeTargetReceivedValue = chargeTargetModel.maxValue;
            IntConstraints chargeTargetConstraints = chargeTargetModel.maxConstraints;
            // All four unit and constraint values must be present; otherwise failWith reports it
            // and the navigator goes back.
            if (chargePlugReceivedValue != null
                && chargePlugConstraints != null
                && chargeTargetReceivedValue != null
                && chargeTargetConstraints != null) {
              Pair plugInPair;
              // A selection already held in the view state is kept; only when none exists is a
              // default derived from the received value.
              if (((VCSChargeLevels.ViewState) model.getViewState()).plugInChargeSelectedValue
                  == null) {
                int chargePlugInValue = chargePlugReceivedValue.getValue().intValue();
                int plugInStepping = chargePlugConstraints.getStepping();
                // Integer division rounds the received value down to a multiple of the stepping,
                // e.g. value 47 with stepping 5 gives 47 / 5 = 9, times 5 = 45; a stepping of 0
                // throws ArithmeticException.
                int chargePlugIn = chargePlugInValue / plugInStepping * plugInStepping;
                String formattedIntValue = ChargeLevelsViewModel.formatValue(
                    chargePlugIn,
                    chargePlugReceivedValue.getUnit()
                );
                // The pair holds the formatted label first and the rounded number second.
                plugInPair = new Pair(
                    formattedIntValue,
                    (Integer) chargePlugIn
                );
              } else {
                plugInPair = ((VCSChargeLevels.ViewState) model.getViewState()).plugInChargeSelectedValue;
              }
              Pair targetPair;
              if (((VCSChargeLevels.ViewState) model.getViewState()).targetChargeSelectedValue
                  == null) {
                int chargeTargetValue = chargeTargetReceivedValue.getValue().intValue();
                int targetChargeStepping = chargeTargetConstraints.getStepping();
                // Same rounding for the target value, e.g. 83 with stepping 10 gives 80.
                int chargeTarget = chargeTargetValue / targetChargeStepping * targetChargeStepping;
                String formattedChargeTarget = ChargeLevelsViewModel.formatValue(
                    chargeTarget,
                    chargeTargetReceivedValue.getUnit()
                );
                targetPair = new Pair(
                    formattedChargeTarget,
                    (Integer) chargeTarget
                );
              } else {
                targetPair = ((VCSChargeLevels.ViewState) model.getViewState()).targetChargeSelectedValue;
              }

              // The selectable value lists are built from the constraints and units before the
              // lock is taken.
              ArrayList plugInChargeLevelValues = ChargeLevelsViewModel.buildValueList(
                  chargePlugConstraints,
                  chargePlugReceivedValue.getUnit()
              );
              ArrayList targetChargeLevelValues = ChargeLevelsViewModel.buildValueList(
                  chargeTargetConstraints,
                  chargeTargetReceivedValue.getUnit()
              );
              // Index lookups, the save check and the state copy run under the model's monitor, so
              // no other synchronized update on the model can emit between reading currentState1
              // and emitting the copy.
              synchronized ((Object) model) {
                VCSChargeLevels.ViewState currentState1 = (VCSChargeLevels.ViewState)
                    model.getViewState();
                int currentTargetIdx = ChargeLevelsViewModel.indexOfCurrentValue(
                    plugInChargeLevelValues,
                    targetPair
                );
                int currentPlugInIdx = ChargeLevelsViewModel.indexOfTargetValue(
                    targetChargeLevelValues,
                    plugInPair
                );
                boolean saveEnabled = model.isSaveEnabled(
                    plugInPair,
                    targetPair,
                    chargeLevelModel,
                    smartChargingModel
                );
                int flags3 = 320;
                VCSChargeLevels.ViewState newState = VCSChargeLevels.ViewState.copy(
                    currentState1,
                    plugInPair,
                    plugInChargeLevelValues,
                    currentPlugInIdx,
                    targetPair,
                    targetChargeLevelValues,
                    currentTargetIdx,
                    false,
                    saveEnabled,
                    false,
                    flags3
                );
                model.stateProcessor.onNext(newState);
              }
            } else {
              CompatUtils2.failWith("Illegal state, numerical values missing", model.log);
              model.navigator.goBack();
            }
          } else {
            CompatUtils2.failWith("Illegal state, can't update the view, model unavailable", model.log);
          }

          return Unit.INSTANCE;
        }
    }
  }
}
