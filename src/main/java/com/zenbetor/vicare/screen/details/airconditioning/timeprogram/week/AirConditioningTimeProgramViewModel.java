/*
 * Drives the weekly air conditioning time program. It maps the installation's status source into a
 * view state with one entry per week day, republishes that state when an installation is attached,
 * and handles the close and edit-day actions. The initial state comes from whatever gateway model
 * exists at construction and falls back to an empty day list. After attachment, a StateObserver
 * subscription on the status source is kept in the disposables. Without a status source, the
 * screen closes itself and logs a warning.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week;

import android.app.Activity;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDayFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.EmptyList;

import unnamed.AirConditioningFeature;
import unnamed.AirConditioningScheduleSegments;
import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.CollectionUtils;
import unnamed.CurrentActivityProvider;
import unnamed.InstallationGatewayModel;
import unnamed.Logger4;
import unnamed.NavigationManager;
import unnamed.StateObserver;
import unnamed.StatusSource;
import unnamed.TimeProgramEvent;

public final class AirConditioningTimeProgramViewModel extends AttachedInstallationViewModel<AirConditioningTimeProgram.ViewState> implements AirConditioningTimeProgram.Listener {
    public final BackCallback navigator;
    public final NavigationManager navigationHost;

    public AirConditioningTimeProgramViewModel(InstallationModelManager installationModelManager, BackCallback backCallback, NavigationManager navigationManager, ConnectionManager connectionManager) {
        // The mapper receives null here whenever the gateway model or its air conditioning feature
        // is missing, which gives an empty list of days.
        super(ViewStateMapper.toViewState(defaultState(), statusSourceOf(installationModelManager)), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = backCallback;
        this.navigationHost = navigationManager;
    }

    private static AirConditioningTimeProgram.ViewState defaultState() {
        AirConditioningTimeProgram.defaults.getClass();
        return AirConditioningTimeProgram.Defaults.getEmptyState();
    }

    private static StatusSource statusSourceOf(InstallationModelManager installationModelManager) {
        AirConditioningFeature ventilation;
        GatewayModel gatewayModel = installationModelManager.getGatewayModel();
        // Both null cases return null instead of throwing, so construction works before any
        // installation is known.
        if (gatewayModel == null || (ventilation = ((InstallationGatewayModel) gatewayModel).airConditioning) == null) {
            return null;
        }
        return ventilation.statusSource;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        AirConditioningFeature ventilation = gatewayModel.getVentilation();
        StatusSource statusSource = ventilation != null ? ventilation.statusSource : null;
        if (statusSource != null) {
            // The new state is computed from the current view state and pushed while holding this
            // object's lock, so it does not interleave with other emissions synchronized on it.
            synchronized (this) {
                this.stateProcessor.onNext(ViewStateMapper.toViewState(getViewState(), statusSource));
            }
            // The subscription is kept in the disposables so it is released together with the view
            // model's other subscriptions.
            getDisposables().add(statusSource.findChild(new StateObserver(this, 0)));
            return;
        }
        // With no status source there is nothing to show, so the screen navigates back before the
        // warning is logged.
        onClose();
        Logger4.warn("Air conditioning schedule model is not available", this.log);
    }

    @Override // com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram.Listener
    public final void onClose() {
        this.navigator.navigateBack();
    }

    @Override // com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week.AirConditioningTimeProgram.Listener
    public final void editDay(WeekDay day) {
        day.getClass();
        this.navigationHost.getClass();
        CurrentActivityProvider currentActivityProvider = this.navigationHost.activityProvider;
        // Navigation happens only when the current activity is a MainActivity. Any other activity,
        // or none, only logs a navigation failure.
        if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = currentActivityProvider.getCurrentActivity();
            activity.getClass();
            ((MainActivity) activity).replaceFragment(AirConditioningTimeProgramDayFragment.companion.newInstance(new AirConditioningTimeProgramDay.Params(day)), "AirConditioningTimeProgramDayFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    public static final class ViewStateMapper {
        // Builds one entry per week day from the schedule, or an empty list when there is none.
        public static final AirConditioningTimeProgram.ViewState toViewState(AirConditioningTimeProgram.ViewState viewState, TimeProgramEvent timeProgramEvent) {
            AirConditioningSchedule schedule;
            // A null event and an event without a schedule both lead to the empty list below.
            if (timeProgramEvent != null && (schedule = timeProgramEvent.getSchedule()) != null) {
                WeekDay.Companion.getClass();
                // Today is read from the default calendar when mapping runs, so the highlighted
                // day can change only when the state is mapped again.
                Calendar calendar = Calendar.getInstance();
                calendar.getClass();
                WeekDay today = WeekDay.Companion.fromCalendar(calendar);
                Iterable<WeekDay> entries = WeekDay.getEntries();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                for (WeekDay weekDay : entries) {
                    // For example, if today's WeekDay is the third entry, only the third item gets
                    // true. Each item's segments are built from the same schedule for its own day.
                    arrayList.add(new AirConditioningTimeProgram.AirConditioningScheduleDay(weekDay, weekDay == today, AirConditioningScheduleSegments.buildDaySegments(schedule, weekDay)));
                }
                // The incoming view state is only null-checked, and the result is built from the
                // event alone.
                viewState.getClass();
                return new AirConditioningTimeProgram.ViewState(arrayList);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            viewState.getClass();
            emptyList.getClass();
            return new AirConditioningTimeProgram.ViewState(emptyList);
        }
    }
}
