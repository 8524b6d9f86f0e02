/*
 * Routes a value emitted by an Rx stream to a screen object chosen by kind, casting target and
 * value to that branch's types. Four branches keep a subscription handle on their owner. Several
 * handle a Throwable by logging, reporting, or changing the view or state. The rest forward a
 * value such as a comparison setup, choice event, name, installation id or push token. Every
 * branch except 9 and 16 null-checks the emitted value with getClass before using it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPagePresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingViewModel;
import com.zenbetor.vicare.screen.warning.infoscreen.impl.InfoScreenTipPresenter;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import io.reactivex.functions.Consumer;

public final class ResultConsumer8 implements Consumer {
    /**
     * Cases 0 to 16 each have a branch, and every other value falls to the last one, which reports
     * to the savings page log; the target must be of that branch's type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public ResultConsumer8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                StateViewModel viewModel = (PasswordPresenter) obj2;
                Disposable handle = (Disposable) obj;
                handle.getClass();
                // The handle joins the owner's viewDisposables rather than a field, so several
                // subscriptions can be kept together.
                viewModel.viewDisposables.add(handle);
                return;
            case 1:
                AbstractScreenPresenter modulePresenter = (CommunicationModulePresenter) obj2;
                Disposable moduleHandle = (Disposable) obj;
                moduleHandle.getClass();
                modulePresenter.viewDisposables.add(moduleHandle);
                return;
            case 2:
                AbstractScreenPresenter pickerPresenter = (ComparisonWizardComparedPickerPresenter) obj2;
                ComparisonConfiguration comparisonConfiguration = (ComparisonConfiguration) obj;
                comparisonConfiguration.getClass();
                RangeTimeFrame rangeTimeFrame = comparisonConfiguration.getComparedTimeFrame();
                // Both ends of the compared frame are formatted in the frame's own time zone with
                // the same style argument, so start and end read alike.
                String startLabel = DateFormats.formatDate(rangeTimeFrame.getTimeZone(), rangeTimeFrame.getStart(), 3);
                String endLabel = DateFormats.formatDate(rangeTimeFrame.getTimeZone(), rangeTimeFrame.getEnd(), 3);
                // The view must implement TimeConstraintListener, or the casts below throw
                // ClassCastException.
                ComposedContract pickerView = pickerPresenter.view;
                ((TimeConstraintListener) pickerView).showStartDate(startLabel);
                ((TimeConstraintListener) pickerView).showEndDate(endLabel);
                return;
            case 3:
                AbstractScreenPresenter confirmationPresenter = (ContractorConfirmationPresenter) obj2;
                Disposable confirmationHandle = (Disposable) obj;
                confirmationHandle.getClass();
                confirmationPresenter.viewDisposables.add(confirmationHandle);
                return;
            case 4:
                AbstractScreenPresenter schedulePresenter = (SchedulePresenterBase) obj2;
                Throwable scheduleError = (Throwable) obj;
                scheduleError.getClass();
                ScreenView3 scheduleView = schedulePresenter.view;
                // After a failed schedule application the view is disabled, the failure logged,
                // and the editor's schedule cleared, in that order.
                scheduleView.setEnabled3(false);
                StringFormatter.logMessage("Application of the schedule into another schedules failed!", schedulePresenter.log);
                ((ScheduleEditorView4) scheduleView).clearSchedule();
                return;
            case 5:
                AbstractScreenPresenter dashboardPresenter = (DashboardPresenter) obj2;
                Throwable dashboardError = (Throwable) obj;
                dashboardError.getClass();
                ((MonetizationFeatureDetailsView) dashboardPresenter.view).hideContent();
                return;
            case 6:
                StateViewModel channelViewModel = (DiscoveryChannelViewModel) obj2;
                Throwable channelError = (Throwable) obj;
                channelError.getClass();
                // Reading the current state and pushing its copy share the view model's lock, so
                // another synchronized update can't run between them.
                synchronized (channelViewModel) {
                    // The copy is built from the current view state with an empty map and the
                    // given flags, then emitted as the new state.
                    channelViewModel.stateProcessor.onNext(DiscoveryChannel.ScreenState.copy((DiscoveryChannel.ScreenState) channelViewModel.getViewState(), null, kotlin.collections.MapsKt.emptyMap(), null, false, false, true, false, false, 157));
                }
                return;
            case 7:
                HmiTypePresenter hmiTypePresenter = (HmiTypePresenter) obj2;
                ((ChoiceEvent) obj).getClass();
                // The event's content is not used; any ChoiceEvent triggers a reload of the
                // choices.
                hmiTypePresenter.loadChoices();
                return;
            case 8:
                ScreenPresenterBase namePresenter = (EditNamePresenter) obj2;
                String newName = (String) obj;
                newName.getClass();
                // The emitted name is applied with the presenter's default source.
                namePresenter.applyName(newName, EditNamePresenter.DEFAULT_SOURCE);
                return;
            case 9:
                ((ErrorReceiver) obj2).onError((Throwable) obj);
                return;
            case 10:
                FirmwareUpdateOngoingViewModel firmwareViewModel = (FirmwareUpdateOngoingViewModel) obj2;
                Throwable firmwareError = (Throwable) obj;
                firmwareError.getClass();
                // The error is logged before the error screen is shown.
                firmwareViewModel.log.logError("Error observing Vt300 update state", firmwareError);
                firmwareViewModel.showErrorScreen();
                return;
            case 11:
                GeofencingDeviceViewModel deviceViewModel = (GeofencingDeviceViewModel) obj2;
                Disposable deviceHandle = (Disposable) obj;
                deviceHandle.getClass();
                // Replaces the stored subscription reference; this branch does not dispose an
                // earlier one.
                deviceViewModel.subscription = deviceHandle;
                return;
            case 12:
                GeofencingManagerImpl geofencingManager = (GeofencingManagerImpl) obj2;
                String installationId = (String) obj;
                installationId.getClass();
                geofencingManager.geofencingStore.setInstallationId(installationId);
                return;
            case 13:
                InfoScreenTipPresenter tipPresenter = (InfoScreenTipPresenter) obj2;
                Throwable tipError = (Throwable) obj;
                tipError.getClass();
                // The report wraps the error in a LoggingException whose message embeds the
                // throwable's toString, and the navigator then shows the same error.
                tipPresenter.log.report(new LoggingException("Couldn't call the installation: " + tipError));
                tipPresenter.navigator.showError(tipError);
                return;
            case 14:
                AbstractScreenPresenter installationPresenter = (InstallationGeneralPresenter) obj2;
                Throwable installationError = (Throwable) obj;
                installationError.getClass();
                ((InstallationGeneralView) installationPresenter.view).showError();
                return;
            case 15:
                LoginScreenPresenter2 loginPresenter = (LoginScreenPresenter2) obj2;
                Throwable loginError = (Throwable) obj;
                loginError.getClass();
                // When the default installation id can't be fetched, a warning with the error's
                // localized message is logged and the session is destroyed.
                loginPresenter.logger.warn("logoutWithReason: %s", FunctionalHelper.concat("Cannot get default installation id ", loginError.getLocalizedMessage()));
                loginPresenter.authManager.destroySession();
                return;
            case 16:
                PushNotificationManagerImpl pushManager = (PushNotificationManagerImpl) obj2;
                String token = (String) obj;
                PushNotificationManagerImpl.LOG.debug("FCM new token received");
                PushNotificationManagerImpl.SubscriptionKey subscriptionKey = pushManager.currentKey;
                // A token that arrives before any subscription key exists is only logged and is
                // not kept for later.
                if (subscriptionKey != null) {
                    pushManager.subscribeWithToken(subscriptionKey.hubClient, token);
                }
                return;
            default:
                AbstractScreenPresenter savingsPresenter = (SavingsOverviewRedesignedDetailsPagePresenter) obj2;
                Throwable savingsError = (Throwable) obj;
                savingsError.getClass();
                // The default branch only reports the error; the page view is left unchanged.
                savingsPresenter.log.report(savingsError);
                return;
        }
    }
}
