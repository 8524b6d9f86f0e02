/*
 * Defines the view and presenter contract for an energy-management settings screen. The presenter
 * receives three toggle events: opt-in, heat and battery. The view exposes setters for switch
 * checked and enabled states, section visibility, disclaimer kind, title, loading and errors, and
 * it can close the screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import org.jetbrains.annotations.NotNull;

public interface EnergyManagementScreen {

    enum Disclaimer {
        Battery,
        Heat,
        BatteryAndHeat,
        None
    }

    interface EnergyManagementView extends MvpView {

        void showErrorMessage(@NotNull String message);
        void setLoadingVisible(boolean visible);
        void hideKeyboard();
        void showTitle(@NotNull String title);
        void showDisclaimer(@NotNull Disclaimer disclaimer);
        void setHeatingCurveVisible(boolean visible);
        void setSwitchEnabled(boolean enabled);
        void setConsentChecked(boolean isChecked);
        void setAutoChecked(boolean isChecked);
        void setSummerModeVisible(boolean visible);
        void setHeatEnabled(boolean enabled);
        void setBatteryEnabled(boolean enabled);
        void setBatteryAndHeatChecked(boolean isChecked);
        void setDisclaimerVisible(boolean visible);
        void finishScreen();
        void setOptimizationChecked(boolean isChecked);

    }

    interface EnergyManagementPresenter extends BasePresenter {
        void onOptInToggled(boolean isChecked);
        void onHeatToggled(boolean isChecked);
        void onBatteryToggled(boolean isChecked);
    }
}
