package com.zenbetor.vicare.mobile.heatingassistant;

import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the view and presenter contracts of the schedule assistant, so both sides are declared in
 * one place.
 */
public interface ScheduleAssistantScreen {

    /**
     * Values passed to ScheduleAssistantPresenter.onActionSelected; the action must not be null.
     */
    enum Action {
        CONTINUE,
        YES, NO;
    }

    interface ScheduleAssistantView extends MvpView {

        void dismissAssistant();

        void showIntro();
        void showSummary();
        void showConfirmation();

        void showDaySelection();
        void showTimeSet(@NotNull TimeSet timeSet);
        void showTemperatureSet(@NotNull TemperatureSet temperatureSet);

        void showNextStep();
        void showPreviousStep();

        void showSaving();
        void showError();
        void hideProgress();

    }

    interface ScheduleAssistantPresenter extends BasePresenter {

        void onContinueClicked();

        void onActionSelected(@NotNull Action action);

        void onCancelClicked();

    }

}
