/*
 * Turns a failure signalled through an Rx stream into a reaction on a screen presenter, and the
 * kind chooses which reaction. Kind 0 handles a failed heating-circuit target-temperature change:
 * it reports the temperature level and the error, then posts a localized error text to the UI.
 * Every other kind handles a failed login: it receives the backend status and either forwards the
 * stored error to the presenter's normal login-error path or switches to the maintenance screen.
 * The presenter and argument are cast according to the kind, so a mismatched pair fails with
 * ClassCastException when accept runs.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;

import java.io.Serializable;
import io.reactivex.functions.Consumer;

public final class ErrorStatusConsumer implements Consumer {
    /**
     * Kind 0 needs a HeatingCircuitSettingsPresenter2 with a HeatingTemperatureLevel argument. Any
     * other value needs a LoginScreenPresenter with a Throwable argument.
     */
    public final int kind;
    public final AbstractScreenPresenter presenter;
    public final Serializable argument;

    public ErrorStatusConsumer(AbstractScreenPresenter abstractScreenPresenter, Serializable serializable, int kind) {
        this.kind = kind;
        this.presenter = abstractScreenPresenter;
        this.argument = serializable;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Serializable argument = this.argument;
        AbstractScreenPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                HeatingCircuitSettingsPresenter2 heatingCircuitSettingsPresenter2 = (HeatingCircuitSettingsPresenter2) presenter;
                HeatingTemperatureLevel level = (HeatingTemperatureLevel) argument;
                // For kind 0 the emitted value is the error itself. For the login path the emitted
                // value is a StatusUpdate, and the error comes from the constructor.
                Throwable error = (Throwable) value;
                // A null error throws a NullPointerException here, before anything is reported.
                error.getClass();
                // Level and error are joined into the message through their toString output.
                heatingCircuitSettingsPresenter2.logger.report(new LoggingException("Couldn't set circuit target temperature: level: " + level + ", error: " + error));
                NavigationManager navigationManager = heatingCircuitSettingsPresenter2.navigator;
                String string = heatingCircuitSettingsPresenter2.scheduleMapper.resources.getString(R.string.screen_homeDetail_SetTargetTemperatureErrorText);
                string.getClass();
                navigationManager.postStringToUi(string);
                return;
            default:
                LoginScreenPresenter loginScreenPresenter = (LoginScreenPresenter) presenter;
                Throwable error2 = (Throwable) argument;
                StatusUpdate statusUpdate = (StatusUpdate) value;
                statusUpdate.getClass();
                CurrentBackendStatus currentBackendStatus = statusUpdate.status;
                currentBackendStatus.getClass();
                // An Unknown status is handled like Operational, so the original error still
                // reaches onLoginError. Every other status is treated as maintenance.
                if (currentBackendStatus == CurrentBackendStatus.Unknown || currentBackendStatus == CurrentBackendStatus.Operational) {
                    loginScreenPresenter.onLoginError(error2);
                    return;
                }
                // The maintenance path clears the loading state, logs, and then opens the
                // maintenance screen, in that order.
                loginScreenPresenter.setLoading(false);
                CompatUtils2.failWith("Backend maintenance", loginScreenPresenter.logger);
                loginScreenPresenter.getNavigator().openMaintenanceScreen();
                return;
        }
    }
}
