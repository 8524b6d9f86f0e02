/*
 * Turns the attached gateway's fuel container data into the fuel level warning view state: a list
 * of 100 selectable levels with their weights, plus the entry that matches the current fill level.
 * Every state change copies the current view state and pushes the copy into stateProcessor inside
 * synchronized (this), so the read and the write of one update do not interleave with another
 * update from this class. Selection, error dismissal, back navigation and saving arrive through
 * the Listener methods called from the UI.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning;

import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

import unnamed.AttachedInstallationViewModel;
import unnamed.CompatUtils2;
import unnamed.FeatureSink;
import unnamed.LazyTitleInitializer;
import unnamed.ListBuilders;
import unnamed.NavigationManager;
import unnamed.ValueHolder6;
import io.reactivex.Scheduler;

/**
 * Presents the {@link FuelLevelWarning} screen.
 *
 * <p>Builds the selectable levels in percentage and weight and passes them to the view.
 */
public final class FuelLevelWarningPresenter extends AttachedInstallationViewModel<FuelLevelWarning.ViewState> implements FuelLevelWarning.Listener {

    public final NavigationManager navigator;
    public final Scheduler valueStore;

    public FuelLevelWarningPresenter(com.zenbetor.mvi.ViewIntent.ValueEvent intent, InstallationModelManager installationModelManager, NavigationManager navigationManager, Scheduler valueStore, ConnectionManager connectionManager) {
        super(FuelLevelWarning.INSTANCE.getEMPTY(), intent, installationModelManager, connectionManager);
        this.navigator = navigationManager;
        this.valueStore = valueStore;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        FeatureSink feature = gatewayModel.getHeatingFeature();
        Float maxCapacity;
        ValueHolder6 container;
        NumberUnit capacityUnit;
        // The capacity comes from the heating feature's cooling holder; if the feature, the holder
        // or maxCapacity is null, the result is null.
        if (feature != null && (container = feature.cooling) != null && (capacityUnit = container.maxCapacity) != null) {
            maxCapacity = capacityUnit.getValue().floatValue();
        } else {
            maxCapacity = null;
        }
        // Without a capacity no levels can be built, so the problem is reported through failWith,
        // the screen navigates back, and no state is emitted.
        if (maxCapacity == null) {
            CompatUtils2.failWith("Fuel container maximum capacity is null", this.log);
            this.navigator.navigateBack();
            return;
        }
        FeatureSink levelFeature = gatewayModel.getHeatingFeature();
        Float currentLevel;
        ValueHolder6 levelContainer;
        NumberUnit levelUnit;
        if (levelFeature != null && (levelContainer = levelFeature.cooling) != null && (levelUnit = levelContainer.level) != null) {
            currentLevel = levelUnit.getValue().floatValue();
        } else {
            currentLevel = null;
        }

        Number percent;
        if (currentLevel != null) {
            // Example: level 500 and capacity 2000 give a ratio of 25.0, and a rounded percent of
            // 25 then picks index 24 below.
            Float ratio = currentLevel / maxCapacity * 100.0F;
            percent = NumberRounder.roundToInteger(ratio);
        } else {
            percent = null;
        }

        ListBuilder values = (ListBuilder) ListBuilders.newListBuilder();
        // Builds exactly 100 entries; entry i stands for (i + 1) percent. With a capacity of 2000
        // the first weight is 20, labelled "1% / " plus 0.02 formatted with TwoFractionDigits and
        // "t", and the last weight is 2000.
        for (int level = 0; level < 100; level++) {
            float weight = (maxCapacity / 100.0F) * (level + 1);
            FloatFormatter formatter = FloatFormatter.instance;
            String label = (level + 1) + "% / " + formatter.formatWithRounder(weight / 1000.0F, NumberRounder.TwoFractionDigits) + "t";
            values.add(new Pair(label, Float.valueOf(weight)));
        }
        java.util.List builtValues = values.build();

        Pair current = null;
        if (percent != null) {
            // getOrNull returns null for an out-of-range index, so a percent of 0 (index -1) or
            // above 100 leaves nothing selected.
            current = (Pair) kotlin.collections.CollectionsKt.getOrNull(builtValues, percent.intValue() - 1);
        }

        synchronized (this) {
            // Publishes the built list and the matching entry, sets the first component to false,
            // and keeps the fourth component.
            stateProcessor.onNext(getViewState().copy(false, current, builtValues, getViewState().component4()));
        }
    }

    @Override
    public final void onValueSelected(Pair<String, ? extends Number> current) {
        // Fails with a NullPointerException on a null selection before the state is touched.
        current.getClass();
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().component1(), current, getViewState().component3(), getViewState().component4()));
        }
    }

    @Override
    public final void onErrorClosed() {
        synchronized (this) {
            // Only the fourth component changes, to false; the selection and the list are kept.
            stateProcessor.onNext(getViewState().copy(getViewState().component1(), getViewState().component2(), getViewState().component3(), false));
        }
    }

    @Override
    public final void navigateUp() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onSaveClicked() {
        // Saving runs as a LazyTitleInitializer registered with addOnStopDisposable.
        addOnStopDisposable(new LazyTitleInitializer(this, 10));
    }
}
