package com.zenbetor.vicare.mobile.commissioning.installation.impl;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.viconnect.logic.comissionning.CommissioningType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.featureflag.provider.FeatureFlagProvider;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.user.value.User;

import installation.InstallationCommissioningPresenter;
import installation.InstallationCommissioningView;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import mapper.StatusMessageMapper;

import message.StatusMessage;

import scheduling.SchedulerProvider;

import store.AddressStore;
import store.SelectionStore;
import store.WizardStore;

import unnamed.WizardView;

/**
 * Wizard positions are 0-based indexes into steps, and the current one is persisted in
 * WizardStore. Store contents belong to one user and are cleared when another user is loaded.
 */
public abstract class BaseInstallationCommissioningPresenter
        extends ConnectionAwarePresenter<InstallationCommissioningView>
        implements InstallationCommissioningPresenter, WizardView {

    /**
     * The different wizard steps.
     */
    enum Step {

        /**
         * Set location wizard step.
         */
        SET_LOCATION_WIZARD(AppResources.StringIds.set_location_wizard_title) {
            @Override
            void showStep(final InstallationCommissioningView view, final int position, final int total, final boolean optional) {
                view.showLocationWizard(getTitleId(), position, total, optional);
            }
        },

        /**
         * Select devices step.
         */
        DEVICE_WIZARD(AppResources.StringIds.device_wizard_title) {
            @Override
            void showStep(final InstallationCommissioningView view, final int position, final int total, final boolean optional) {
                view.showDeviceWizard(getTitleId(), position, total, optional);
            }
        },

        /**
         * Set Wi-Fi wizard step.
         */
        WIFI_WIZARD(AppResources.StringIds.wifi_wizard_title) {
            @Override
            void showStep(final InstallationCommissioningView view, final int position, final int total, final boolean optional) {
                view.showWifiWizard(getTitleId(), position, total, optional);
            }
        };

        /**
         * Title id.
         */
        @StringRes
        private final int titleId;

        /**
         * <p>Create step.</p>
         *
         * @param titleId title id
         */
        Step(@StringRes final int titleId) {
            this.titleId = titleId;
        }

        /**
         * Title of step.
         *
         * @return title id
         */
        @StringRes
        public int getTitleId() {
            return titleId;
        }

        /**
         * <p>Show step.</p>
         *
         * @param view       installation commissioning view
         * @param index      step index
         * @param count      step count
         * @param isOptional whether the step is optional
         */
        abstract void showStep(InstallationCommissioningView view, int index, int count, boolean isOptional);
    }

    /**
     * List of wizard steps.
     */
    @NonNull
    protected final List<Step> steps = new ArrayList<>();

    /**
     * The associated wizard store.
     */
    @NonNull
    protected final WizardStore wizardStore;

    /**
     * The address store.
     */
    @NonNull
    protected final AddressStore addressStore;

    /**
     * The selection store.
     */
    @NonNull
    protected final SelectionStore selectionStore;

    /**
     * The scheduler provider.
     */
    @NonNull
    protected final SchedulerProvider schedulers;

    /**
     * Invitation manager.
     */
    @NonNull
    protected final InvitationContractorManager contractorInvitationManager;

    /**
     * Manager for feature flags.
     */
    @NonNull
    protected final FeatureFlagProvider featureFlagProvider;

    /**
     * Connection manager
     */
    @NonNull
    protected final ConnectionManager connectionManager;

    /**
     * Application resources.
     */
    @NonNull
    protected final Resources resources;

    /**
     * <p>Create presenter.</p>
     *
     * @param view                        connected view
     * @param wizardStore                 wizard step store
     * @param addressStore                address store
     * @param selectionStore              selection store
     * @param schedulerProvider           scheduler provider
     * @param contractorInvitationManager contractor invitation manager
     * @param featureFlagProvider         feature flag provider instance
     * @param connectionManager           the connection manager
     * @param resources                   application resources
     */
    public BaseInstallationCommissioningPresenter(@NonNull final InstallationCommissioningView view,
                                                  @NonNull final WizardStore wizardStore,
                                                  @NonNull final AddressStore addressStore,
                                                  @NonNull final SelectionStore selectionStore,
                                                  @NonNull final SchedulerProvider schedulerProvider,
                                                  @NonNull final InvitationContractorManager contractorInvitationManager,
                                                  @NonNull final FeatureFlagProvider featureFlagProvider,
                                                  @NonNull ConnectionManager connectionManager,
                                                  @NonNull Resources resources) {

        super(view, connectionManager);

        this.wizardStore = wizardStore;
        this.addressStore = addressStore;
        this.selectionStore = selectionStore;
        this.schedulers = schedulerProvider;
        this.contractorInvitationManager = contractorInvitationManager;
        this.featureFlagProvider = featureFlagProvider;
        this.connectionManager = connectionManager;
        this.resources = resources;

        // This runs inside the constructor, before any subclass field initializers. Overrides may
        // use only the parameter and the fields assigned above.
        initWizardStore(wizardStore);
    }

    /**
     * <p>Initialize wizard store.</p>
     *
     * @param wizardStore wizard store instance
     */
    protected abstract void initWizardStore(@NonNull final WizardStore wizardStore);

    /**
     * Which commissioning flow this is (INSTALLATION or MULTI_GATEWAY), as the two subclasses answer.
     */
    public abstract CommissioningType getCommissioningType();

    /**
     * The flow's steps in order, as the two subclasses list them.
     */
    public abstract List<Step> getSteps();

    /**
     * <p>Load user and store in wizard store.</p>
     *
     * @throws Exception in case of error
     */
    private void applyUserData(final User value) throws Exception {

        // Stores reset only when the loaded user differs from the stored one, so the same user
        // keeps progress. A stored null id never equals, so the first load clears.
        if (!value.getId().equals(wizardStore.getUserId())) {
            clearStores();

            wizardStore.setUserId(value.getId());
            wizardStore.setUserName(value.getName());
        }
    }

    /**
     * Clears all persisted values in the stores, which depend on the current user.
     */
    private void clearStores() {

        wizardStore.clear();
        addressStore.clear();
        selectionStore.clear();
    }

    /**
     * <p>Check whether another step follows the given one.</p>
     *
     * @param currentStep the current wizard step, starting at {@code 0}
     * @return {@code true}, if a further wizard step exists
     */
    private boolean hasNextStep(final int currentStep) {
        // With 3 steps, step 1 has a next step (2 < 3), and step 2 does not (3 < 3 is false).
        return currentStep + 1 < getStepCount();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isFirstStep() {
        return getCurrentStep() == 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canContinueFromAddress() {
        // Either a resolved address or a typed street is enough. Both empty blocks continuing.
        return !addressStore.getAddress().isEmpty() ||
                !addressStore.getStreet().isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restart() {
        // Clears user-scoped progress before navigating to position 0.
        clearStores();

        showFirstStep();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelInvitation() {
        contractorInvitationManager.cancelInvitation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String getTitle() {
        return wizardStore.getTitle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasContractor() {
        return contractorInvitationManager.isContractorAssigned();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSubtitle() {
        // This wizard has no subtitle, so callers get null.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCurrentStep() {
        return wizardStore.getCurrentStep();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getStepCount() {
        // Counts only the steps a subclass added, not every Step value.
        return getSteps().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showFirstStep() {
        // Navigation only. The stored current step is not changed here.
        getView().navigateToStep(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showCurrentStep() {
        final int currentStep = getCurrentStep();
        // A stored step at or beyond steps.size() shows nothing rather than throwing.
        if (currentStep < getSteps().size()) {
            getSteps().get(currentStep).showStep(getView(), currentStep, getStepCount(), isStepOptional());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getStepTitleId(final int value) {
        if (value < getSteps().size()) {
            return getSteps().get(value).getTitleId();
        } else {
            // Out-of-range positions fall back to the first declared Step's title
            // (SET_LOCATION_WIZARD), whatever steps this subclass uses.
            return Step.values()[0].getTitleId();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void goToNextStep() {
        final int currentStep = wizardStore.getCurrentStep();

        if (hasNextStep(currentStep)) {
            wizardStore.setCurrentStep(currentStep + 1);
            showCurrentStep();
        } else {
            // Past the last step the wizard is finished. User-scoped stores are cleared, and -1 is
            // passed to the view instead of a step index.
            clearStores();
            getView().navigateToStep(-1);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void goToStep(final int value) {
        // Only backward jumps are honoured. A request for the current or a later step is ignored,
        // so steps cannot be skipped.
        if (value < wizardStore.getCurrentStep()) {
            wizardStore.setCurrentStep(value);
            showCurrentStep();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel() {
        getView().close();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Single<User> loadUser() {
        // Each emitted user passes through applyUserData, so subscribing may reset the stores when
        // a different user is signed in.
        return featureFlagProvider
                .getUser()
                .G()
                .h(schedulers.io())
                .p(this::applyUserData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean requiresConnection() {
        // This wizard needs a connection. Status changes arrive in onConnectionStatus.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onConnectionStatus(@NonNull final ConnectionManager.Status status) {
        // Statuses that map to no message (null) show nothing.
        final StatusMessage statusMessage = StatusMessageMapper.map(status, null);
        if (statusMessage != null) {
            getView().showError(
                    resources.getString(AppResources.StringIds.error_title),
                    resources.getString(statusMessage.messageId)
            );
        }
    }

    /**
     * Indicates whether all steps are skippable.
     *
     * @return {@code true}, if all steps can be skipped without depending on previous steps
     */
    protected boolean isStepOptional() {
        // By default every step is mandatory. Subclasses return true to mark steps optional.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRetained() {
        // Returns true, whereas AbstractScreenPresenter returns false.
        return true;
    }

    /*
     * The members WizardView requires (the host InstallationCommissioningActivity, its step-result
     * handler and the overview's OnboardingOverviewPresenter hold this presenter as a WizardView).
     * getTitle10, getStepTitle, setStep, getNavigator, isFinished, showContent and clearSelection are
     * implemented by the method of this class whose type and callers fit (see wiz35.md). isLoading,
     * showProgress, hideProgress, hideContent and isBackEnabled take the plain reading of their own
     * names on what this presenter holds: its task count and its view's progress (MvpView.setLoading).
     */

    /**
     * The wizard's second title line.
     */
    public String getTitle10() {
        return getSubtitle();
    }

    /**
     * The title of the step at the given position.
     */
    public int getStepTitle(final int position) {
        return getStepTitleId(position);
    }

    /**
     * A step picked in the overview: only earlier steps are honoured (goToStep).
     */
    public void setStep(final int position) {
        goToStep(position);
    }

    /**
     * The signed-in user, which also resets the stores for another user (loadUser).
     */
    @NonNull
    public Single<User> getNavigator() {
        return loadUser();
    }

    /**
     * The overview's start is tracked only while the wizard stands at its first step.
     */
    public boolean isFinished() {
        return isFirstStep();
    }

    /**
     * The overview's start shows the step the wizard stands at.
     */
    public void showContent() {
        showCurrentStep();
    }

    /**
     * Whether this presenter has running tasks (the count that drives its view's progress).
     */
    public boolean isLoading() {
        return hasActiveTasks();
    }

    /**
     * Hides the wizard's content (OnboardingOverviewPresenter.onStart, while isLoading). Nothing in
     * this tree shows more: neither this presenter nor its view holds content to hide.
     */
    public void hideContent() {
    }

    /**
     * Whether back is enabled (the overview's onUpdate: cancel when true, else showProgress). Nothing
     * in this tree shows more: this presenter holds no such state, so false.
     */
    public boolean isBackEnabled() {
        return false;
    }

    /**
     * A step finished with RESULT_OK: the wizard moves on.
     */
    public void clearSelection() {
        goToNextStep();
    }

    /**
     * Shows the view's progress (the host's onAlertDismiss when the overview dialog is dismissed, and
     * OnboardingOverviewPresenter.onUpdate: back pressed with a gateway while isBackEnabled is false).
     */
    public void showProgress() {
        getView().setLoading(true);
    }

    /**
     * Hides the view's progress (a step activity returned RESULT_CANCELED, and the overview's onRetry
     * from its error dialog).
     */
    public void hideProgress() {
        getView().setLoading(false);
    }
}
