/*
 * Holds and updates the fuel level screen state for the attached installation. The initial state
 * is mapped from the fuel container found in the installation model at construction, or marked as
 * an error when none exists. After attachment the view model subscribes to the container node, and
 * it leaves the screen when that node is missing. Opening and closing help toggle one flag by
 * publishing a copied state on the state processor under the object's lock. ViewStateMapper turns
 * kilogram setpoint, minimum and maximum values into tonne texts, a fill percentage and a
 * below-minimum flag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningFragment;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import io.reactivex.processors.BehaviorProcessor;

import unnamed.AttachedInstallationViewModel;
import unnamed.CurrentActivityProvider;
import unnamed.ErrorReporter;
import unnamed.FuelContainer;
import unnamed.FeatureSink;
import unnamed.InstallationGatewayModel;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.SetpointRange;
import unnamed.ViewEventHandler;
import unnamed.WeakSubscription;

public final class FuelLevelViewModel extends AttachedInstallationViewModel<FuelLevel.ViewState> implements FuelLevel.Listener {
    public final NavigationManager navigation;

    public FuelLevelViewModel(InstallationModelManager installationModelManager, NavigationManager navigationManager, ConnectionManager connectionManager) {
        super(initialState(installationModelManager), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigation = navigationManager;
    }

    /**
     * Static because it runs before the superclass constructor; a null model, feature or container
     * passes null to the mapper, which yields the error state.
     */
    private static FuelLevel.ViewState initialState(InstallationModelManager installationModelManager) {
        FuelLevel.ViewState viewState = FuelLevel.INSTANCE.getEMPTY();
        GatewayModel gatewayModel = (GatewayModel) installationModelManager.getModel();
        FeatureSink heatingFeature;
        FuelContainer fuelContainer;
        if (gatewayModel != null && (heatingFeature = ((InstallationGatewayModel) gatewayModel).thermalPrimary) != null) {
            fuelContainer = heatingFeature.cooling;
        } else {
            fuelContainer = null;
        }
        return ViewStateMapper.mapToViewState(viewState, fuelContainer);
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        // getClass makes a null model fail with a NullPointerException before the superclass is
        // told about it.
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
        if (heatingFeature != null) {
            ObservableNode observableNode = heatingFeature.cooling;
            if (observableNode != null) {
                // The handler is built around this view model, and adding the subscription to the
                // disposables ties its lifetime to the view model's.
                WeakSubscription subscription = observableNode.createNode(new ViewEventHandler(this, 0));
                getDisposables().add(subscription);
                return;
            }
        }
        // Reached when the heating feature or its container node is missing: the failure is
        // reported and the screen is left through navigateUp.
        IllegalStateException exception = new IllegalStateException("Fuel container is not available");
        errorLogger.report(exception);
        navigateUp();
    }

    @Override
    public final void onBackClick() {
        // Only a MainActivity can host the replacement fragment; any other current activity leads
        // to a logged navigation failure instead.
        CurrentActivityProvider activityProvider = this.navigation.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = activityProvider.getCurrentActivity();
            currentActivity.getClass();
            ((MainActivity) currentActivity).replaceFragment(new FuelLevelWarningFragment(), "FuelLevelWarningFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void navigateUp() {
        // Clears the whole app activity stack through the NavigationManager.
        this.navigation.clearAppActivityStack();
    }

    @Override
    public final void onHelpClick() {
        // Reading, copying and publishing run under the lock on this view model, so they cannot
        // interleave with the other blocks synchronized on it.
        synchronized (this) {
            BehaviorProcessor<FuelLevel.ViewState> behaviorProcessor = this.stateProcessor;
            FuelLevel.ViewState viewState = getViewState();
            AnalyticsTracker.trackUserAction("fuel_level_help", AnalyticsNames.UserAction.PressButton, null);
            // Only the sixth field, which the content reads as showHelp, becomes true; every other
            // field is carried over unchanged.
            behaviorProcessor.onNext(((FuelLevel.ViewState) viewState).copy(((FuelLevel.ViewState) viewState).component1(), ((FuelLevel.ViewState) viewState).component2(), ((FuelLevel.ViewState) viewState).component3(), ((FuelLevel.ViewState) viewState).component4(), ((FuelLevel.ViewState) viewState).component5(), true, ((FuelLevel.ViewState) viewState).component7()));
        }
    }

    @Override
    public final void onHelpClosed() {
        synchronized (this) {
            // Same copy with showHelp set to false, used when the help sheet is dismissed.
            this.stateProcessor.onNext(((FuelLevel.ViewState) getViewState()).copy(((FuelLevel.ViewState) getViewState()).component1(), ((FuelLevel.ViewState) getViewState()).component2(), ((FuelLevel.ViewState) getViewState()).component3(), ((FuelLevel.ViewState) getViewState()).component4(), ((FuelLevel.ViewState) getViewState()).component5(), false, ((FuelLevel.ViewState) getViewState()).component7()));
        }
    }

    public static final class ViewStateMapper {
        /**
         * Returns a copy of the given state. A null range, non-kilogram units, any missing value
         * or a zero maximum sets the error flag (the seventh field) and keeps the rest.
         */
        public static final FuelLevel.ViewState mapToViewState(FuelLevel.ViewState viewState, SetpointRange range) {
            if (range == null) {
                return ((FuelLevel.ViewState) viewState).copy(((FuelLevel.ViewState) viewState).component1(), ((FuelLevel.ViewState) viewState).component2(), ((FuelLevel.ViewState) viewState).component3(), ((FuelLevel.ViewState) viewState).component4(), ((FuelLevel.ViewState) viewState).component5(), ((FuelLevel.ViewState) viewState).component6(), true);
            }
            NumberUnit<Float> setpoint = range.getSetpoint();
            NumberUnit<Float> maximum = range.getMaximum();
            NumberUnit<Float> minimum = range.getMinimum();
            NumberUnit<Float> setpoint2 = range.getSetpoint();
            Unit setpointUnit = setpoint2 != null ? setpoint2.getUnit() : null;
            Unit kilogram = Unit.Kilogram;
            // Each of the three values must be in kilograms and the maximum must be nonzero; every
            // other case falls through to the error copy at the end.
            if (setpointUnit == kilogram) {
                NumberUnit<Float> maximum2 = range.getMaximum();
                if ((maximum2 != null ? maximum2.getUnit() : null) == kilogram) {
                    NumberUnit<Float> minimum2 = range.getMinimum();
                    if ((minimum2 != null ? minimum2.getUnit() : null) == kilogram && setpoint != null && maximum != null && minimum != null
                            && maximum.getValue().floatValue() != 0.0f) {
                        // Worked example: a setpoint of 1500 kg and a maximum of 3000 kg give 1500
                        // / 3000 * 100 = 50, rounded to the integer 50.
                        Float fillPercentage = setpoint.getValue().floatValue() / maximum.getValue().floatValue() * 100.0f;
                        Number rounded = NumberRounder.roundToInteger(fillPercentage);
                        if (rounded != null) {
                            int intValue = rounded.intValue();
                            NumberUnit<Float> maximum3 = range.getMaximum();
                            // Placeholder text for a value that cannot be shown.
                            String minimumText = "\u2010\u2010";
                            String maximumText;
                            if (maximum3 != null && maximum3.getUnit() == kilogram) {
                                FloatFormatter floatFormatter = FloatFormatter.instance;
                                // Kilograms are divided by 1000, formatted with two fraction
                                // digits and suffixed with "t"; for example, 3000 kg is formatted
                                // from 3.0.
                                maximumText = FloatFormatter.formatWithRounder(maximum3.getValue().floatValue()
                                        / 1000.0f, NumberRounder.TwoFractionDigits).concat("t");
                            } else {
                                maximumText = "\u2010\u2010";
                            }
                            NumberUnit<Float> setpoint3 = range.getSetpoint();
                            String setpointText;
                            if (setpoint3 != null && setpoint3.getUnit() == kilogram) {
                                FloatFormatter floatFormatter = FloatFormatter.instance;
                                setpointText = FloatFormatter.formatWithRounder(setpoint3.getValue().floatValue()
                                        / 1000.0f, NumberRounder.TwoFractionDigits).concat("t");
                            } else {
                                setpointText = "\u2010\u2010";
                            }
                            NumberUnit<Float> minimum3 = range.getMinimum();
                            NumberUnit<Float> maximum4 = range.getMaximum();
                            // The minimum text combines a percentage of the maximum with tonnes: a
                            // minimum of 300 kg against a 3000 kg maximum gives 10 followed by "%
                            // / ", the formatted 0.3 and "t".
                            if (minimum3 != null && minimum3.getUnit() == kilogram && maximum4 != null && maximum4.getUnit() == kilogram
                                    && maximum4.getValue().floatValue() != 0.0f) {
                                Integer minimumPercentage = NumberRounder.roundToInteger(minimum3.getValue().floatValue() / maximum4.getValue().floatValue()
                                        * 100.0f);
                                FloatFormatter floatFormatter = FloatFormatter.instance;
                                String minimumTons = FloatFormatter.formatWithRounder(minimum3.getValue()
                                        .floatValue() / 1000.0f, NumberRounder.TwoFractionDigits);
                                minimumText = minimumPercentage + "% / " + minimumTons + "t";
                            }
                            // The fourth field is true when the setpoint is at or below the
                            // minimum, so 300 kg against a 300 kg minimum counts. The help flag is
                            // kept and the error flag is cleared.
                            return ((FuelLevel.ViewState) viewState).copy(maximumText, setpointText, minimumText, setpoint.getValue().floatValue() <= minimum.getValue().floatValue(), intValue, ((FuelLevel.ViewState) viewState).component6(), false);
                        }
                        // Reached only when rounding the fill percentage yields null; the failure
                        // is reported and null is returned.
                        ErrorReporter.fail("Required value was null.");
                        return null;
                    }
                }
            }
            // Fallback error state for mismatched units, missing values or a zero maximum.
            return ((FuelLevel.ViewState) viewState).copy(((FuelLevel.ViewState) viewState).component1(), ((FuelLevel.ViewState) viewState).component2(), ((FuelLevel.ViewState) viewState).component3(), ((FuelLevel.ViewState) viewState).component4(), ((FuelLevel.ViewState) viewState).component5(), ((FuelLevel.ViewState) viewState).component6(), true);
        }
    }
}
