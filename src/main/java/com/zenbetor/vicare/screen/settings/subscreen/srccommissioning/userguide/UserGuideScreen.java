/*
 * Defines a step-by-step user guide. Type picks one of six preparation or installation guides, the
 * view shows the guide steps, and the presenter handles the next click.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

public interface UserGuideScreen {
    enum Type {
        ThermostatPreparation,
        ClimateSensorPreparation,
        ZenbetorRepeaterPreparation,
        UbisysRepeaterPreparation,
        ThermostatInstallation,
        ClimateSensorInstallation
    }

    interface UserGuideView extends MvpView {
        void showGuideSteps();
    }

    interface UserGuidePresenter extends BasePresenter {
        void onNextClicked();
    }
}
