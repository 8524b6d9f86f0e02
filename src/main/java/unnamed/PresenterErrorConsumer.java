/*
 * RxJava consumer shared by two presenters, with the constructor's int choosing the branch. Type 0
 * treats the emitted item as a failure to set a room target temperature: it logs the level and the
 * error and shows a localized error message through the navigator. Any other type treats the item
 * as a backend status update after a failed login and shows either the maintenance screen or the
 * login error.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;

import java.io.Serializable;
import io.reactivex.functions.Consumer;

public final class PresenterErrorConsumer implements Consumer {
    /**
     * 0 selects the room-temperature branch and every other value selects the start-screen branch,
     * so presenter and value must match the chosen branch or the casts fail.
     */
    public final int type;
    public final AbstractScreenPresenter presenter;
    public final Serializable value;

    public PresenterErrorConsumer(AbstractScreenPresenter abstractScreenPresenter, Serializable objectValue, int i) {
        type = i;
        presenter = abstractScreenPresenter;
        value = objectValue;
    }

    @Override
    public final void accept(Object result) {
        switch(type) {
            case 0:
                RoomSettingsPresenter2 roomSettingsPresenter = (RoomSettingsPresenter2)presenter;
                RoomTemperatureLevel level = (RoomTemperatureLevel)value;
                Throwable err = (Throwable) result;
                err.getClass();
                Log log = roomSettingsPresenter.logger;
                String msg = "Couldn't set room target temperature: level: " + level + ", error: " + err;
                log.error(msg, err);
                roomSettingsPresenter.navigator.showErrorMessage(roomSettingsPresenter.resources.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText));

                break;
            default:
                StartPresenter startPresenter = (StartPresenter)presenter;
                Throwable error = (Throwable) value;
                StatusUpdate statusUpdate = (StatusUpdate) result;
                statusUpdate.getClass();
                StartView startView = startPresenter.view;
                CurrentBackendStatus status = statusUpdate.status;
                status.getClass();
                // Only a known, non-operational status counts as maintenance; for example
                // Operational or Unknown falls through to logging the stored error and showing the
                // login error.
                boolean inMaintenance = status != CurrentBackendStatus.Unknown && status != CurrentBackendStatus.Operational;
                if (inMaintenance) {
                    startPresenter.logger.verbose("Backend maintenance");
                    StartView _startView = startView;
                    ((StartScreenView)_startView).showMaintenance();
                } else {
                    startPresenter.logger.error("Error while trying to log in", error);
                    ((StartScreenView)startView).showLoginError();
                }
                break;
        }
    }
}
