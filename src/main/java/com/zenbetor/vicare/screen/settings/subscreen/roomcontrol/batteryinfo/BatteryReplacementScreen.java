/*
 * Defines a battery-replacement instructions screen. The view shows instructions for a thermostat
 * or a climate sensor, as chosen by Type, and the presenter handles the continue click.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.batteryinfo;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import org.jetbrains.annotations.NotNull;

public interface BatteryReplacementScreen {
    enum Type {
        Thermostat,
        ClimateSensor
    }

    interface BatteryReplacementView extends MvpView {
        void showBatteryInstructions(@NotNull Type type);
    }

    interface BatteryReplacementPresenter extends BasePresenter {
        void onContinueClicked();
    }
}
