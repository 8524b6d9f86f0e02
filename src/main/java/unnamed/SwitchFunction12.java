/*
 * One-argument Kotlin function whose behaviour depends on the integer value fixed at construction;
 * target holds the captured object, which each case casts to the type it needs. The cases cover
 * building list content, checking a device model's membership, handling a chosen tariff contract
 * start date, reporting a failed constraint fetch, checking firmware update progress on a timer
 * tick, and building a transition object. Any other value handles a software update deeplink. Most
 * cases return Unit, except the membership test, the transition case and one failure path.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$c;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.common.deeplink.impl.handlers.XOTASettingsDeeplinkHandler;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.FirmwareUpdateProgressPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.SrcFirmwareUpdateProgress;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction12
    implements Function1 {

  public SwitchFunction12(Object target, int value) {
    this.value = value;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object parameter) {
    // A value paired with the wrong target or parameter type fails with ClassCastException at the
    // cast in its case.
    switch (value) {
      case 5: {
        final List items = (List) target;
        final ListContentScope scope = (ListContentScope) parameter;
        // The header is added before the items, so it comes first in the scope.
        ListContentScope.addItem(scope, null, ListComposables.header, 3);
        int size = items.size();
        ListKeyFunction keyFunction = new ListKeyFunction(items, 1);
        ListItemContent itemContent = new ListItemContent(items, items);
        // One entry is added per element of items, keyed by keyFunction and rendered by the
        // composable lambda around itemContent.
        scope.addItems(size, null, keyFunction,
            new ComposableLambdaImpl(2039820996, true, itemContent));
        return Unit.INSTANCE;
      }
      case 0: {
        SrcCommissioningManager.DeviceModel device = (SrcCommissioningManager.DeviceModel) target;

        List deviceModels = (List) parameter;

        // Returns a boxed Boolean, true when the parameter list contains the captured device model
        // according to its equals.
        boolean isContained = deviceModels.contains(device);
        return isContained;
      }
      case 3: {
        final TariffsContractDataPresenter tariffsPresenter = (TariffsContractDataPresenter) target;
        Date startDate = (Date) parameter;

        final ChronoZonedDateTime currentValidFrom = tariffsPresenter.availabilityDate;
        final TariffsContractData.ScreenMode screenMode = tariffsPresenter.screenMode;
        final TariffRepository tariffRepository = tariffsPresenter.tariffLookup;

        // The early check below runs only when the presenter has an availability date.
        if (currentValidFrom != null) {
          final Tariff tariff = tariffRepository.findTariffEntry(tariffsPresenter.selectedTariffId).tariff;
          // A found entry without a tariff fails here with NullPointerException.
          Objects.requireNonNull(tariff);

          final WorkingPrice workingPrice = tariff.getWorkingPrice();
          // Only a dynamic price has a resolution; for any other working price the resolution is
          // null and the edit check below is false.
          final DynamicPrice dynamicPrice = workingPrice instanceof DynamicPrice dp ? dp : null;
          final Resolution resolution = dynamicPrice != null ? dynamicPrice.getResolution() : null;

          // In edit mode with quarter-hour dynamic pricing, a start date before the availability
          // date puts an action holding the presenter and that date into the view state, and
          // returns without computing affected tariffs.
          if (screenMode == TariffsContractData.ScreenMode.EDIT
              && resolution == Resolution.QuarterHour && currentValidFrom.toInstant().isAfter(startDate.toInstant())) {
            tariffsPresenter.updateViewState(new SecondaryPhoneAction(16, tariffsPresenter, currentValidFrom));
            return Unit.INSTANCE;
          }
        }

        // Tariffs affected by the new start date
        final List<Tariff> tariffs = tariffsPresenter.tariffs;
        final Tariff activeTariff = tariffRepository.getActiveTariff();
        // With no active tariff the id is null, and calculateTariffs receives it as null.
        final String activeTariffId = activeTariff != null ? activeTariff.getId() : null;
        final List<Tariff> affectedTariffs = tariffRepository.calculateTariffs(tariffs, startDate, activeTariffId, tariffsPresenter.tariffType);

        // When nothing is affected, the click is tracked according to screen mode and the date is
        // applied through withStartDate.
        if (affectedTariffs.isEmpty()) {
          // None affected - track and proceed
          switch (screenMode) {
            case INPUT:
              AnalyticsTracker.trackNamed("tariffs_contract_data_action", "next_clicked");
              break;
            case EDIT:
              AnalyticsTracker.trackNamed("tariffs_contract_data_action", "save_clicked");
              break;
            default:
              // A screen mode other than INPUT or EDIT reports an unexpected branch and returns
              // null instead of Unit, skipping withStartDate.
              ErrorReporter.reportUnexpectedBranch();
              return null;
          }
          tariffsPresenter.withStartDate(new ResultDispatcher(tariffsPresenter, 29));
        } else {
          // Some affected - track and show dialog
          AnalyticsTracker.trackNamed("tariffs_contract_data_action", "affected_tariffs_dialog_shown");
          // When tariffs are affected, they go into the view state for a dialog, and withStartDate
          // is not called here.
          tariffsPresenter.updateViewState(new DispatchingFunction15(15, tariffsPresenter, affectedTariffs));
        }

        return Unit.INSTANCE;
      }
      case 2: {
        AbstractScreenPresenter presenter = (TariffBasePresenter) target;
        Throwable e = (Throwable) parameter;

        // Reports the fixed message through the presenter's logger and returns Unit.
        CompatUtils2.failWith("Couldn't fetch the installation constraints", presenter.logger);
        return Unit.INSTANCE;
      }
      case 1: {
        FirmwareUpdateProgressPresenter progressPresenter = (FirmwareUpdateProgressPresenter) this.target;
        Long tick = (Long) parameter;

        // On each tick the update is treated as not started if the phase is still Starting, and
        // the user is sent home; any other phase does nothing.
        boolean interrupted = ((SrcFirmwareUpdateProgress.ScreenState) progressPresenter.getViewState()).phase
            == SrcFirmwareUpdateProgress.Phase.Starting;
        if (interrupted) {
          progressPresenter.log.warn("Gateway did not start the firmware update within the expected time, navigating home");
          progressPresenter.navigateHome();
        }

        return Unit.INSTANCE;
      }
      case 4: {
        Transition transition = (Transition) target;
        TransitionInput input = (TransitionInput) parameter;
        // Wraps the captured transition in a new TransitionKt$c object.
        return new TransitionKt$c(transition);
      }
      default: {
        NavigationManager navigator = ((XOTASettingsDeeplinkHandler) target).navigator;
        Pair pair = (Pair) parameter;
        Object first = pair.getFirst();
        // A null first element fails with NullPointerException before the cast to LegalDocument.
        Objects.requireNonNull(first);
        LegalDocument legalDocument = (LegalDocument) first;
        UserRole userRole = (UserRole) pair.getSecond();
        // Only an owner gets the consent screen, after the app activity stack is cleared; any
        // other role, including null, only logs a warning.
        if (userRole == UserRole.Owner) {
          navigator.clearAppActivityStack();
          navigator.openSoftwareUpdateConsent(legalDocument, true);
        } else {
          XOTASettingsDeeplinkHandler.log.warn("Current user is not owner, cannot show XOTA consent screen.");
        }

        return Unit.INSTANCE;
      }
    }
  }

  public final int value;

  public final Object target;
}
