/*
 * Defines the contract between a step-by-step schedule assistant's presenter and its view. The
 * presenter takes continue, cancel and Action choices from the view. The view is told which page
 * to show, whether to move a step forward or back, and whether saving is under way or has failed.
 * ViewState carries a single int step through an Android Parcel.
 */
package com.zenbetor.vicare.mobile.heatingassistant;

import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet;
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface ScheduleAssistantScreen {

    /**
     * These are the choices the view passes to onActionSelected: CONTINUE for moving on, and YES
     * or NO for answering a question.
     */
    enum Action {
        CONTINUE,
        YES, NO;
    }

    /**
     * The assistant screen's saved state: the activity starts from ViewState(0) and restores it from
     * the saved instance state; ScheduleAssistantComponent and PresenterProvider6 hand it on. Nothing
     * in this tree reads the value beyond keeping it.
     */
    final class ViewState implements Parcelable {

        /**
         * Rebuilds a ViewState by reading the one int that writeToParcel wrote. The reads here
         * must match the writes in number and order, or restored state is corrupted.
         */
        public static final Creator<ViewState> CREATOR = new Creator<ViewState>() {
            @Override
            public ViewState createFromParcel(Parcel source) {
                return new ViewState(source.readInt());
            }

            @Override
            public ViewState[] newArray(int size) {
                return new ViewState[size];
            }
        };

        public final int step;

        public ViewState(int step) {
            this.step = step;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the parcel, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(step);
        }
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
