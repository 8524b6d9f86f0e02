/*
 * Links a gateway lookup to a CompletableSubject and updates the loader's media controls from the
 * outcome. With no session, it unmutes and completes. onComplete stops playback and fails the
 * subject. A loaded gateway sets the volume from the energy monitor's current value when its
 * switch presenter is executable and enabled. Otherwise it stops or mutes, then completes the
 * subject.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.subjects.CompletableSubject;

public final class InstallationLoadObserver3 implements AbstractAppWidgetPresenter.GatewayCallback {
    public final InstallationLoader host;
    public final CompletableSubject subject;

    public InstallationLoadObserver3(InstallationLoader installationLoader, CompletableSubject completableSubject) {
        this.host = installationLoader;
        this.subject = completableSubject;
    }

    @Override
    public final void onNoSession() {
        this.host.view.unmute();
        this.subject.onComplete();
    }

    /**
     * This callback ends the subject with an error, not with completion.
     */
    @Override
    public final void onComplete() {
        this.host.view.stop();
        this.subject.onError(new Exception("Installation couldn't be loaded!"));
    }

    @Override
    public final void onSuccess(GatewayModel gatewayModel) {
        InstallationLoader installationLoader = this.host;
        MediaControls mediaControls = installationLoader.view;
        EnergyFeature energyFeature = gatewayModel.getEnergyFeature();
        EnergyMonitor energyMonitor = energyFeature != null ? energyFeature.energyMonitor : null;
        if (energyMonitor != null) {
            FeatureSwitchPresenter featureSwitchPresenter = energyMonitor.heatPumpModel;
            // Three outcomes: mute when the presenter is absent or not executable, stop when it is
            // executable but disabled, and set the volume otherwise.
            if (featureSwitchPresenter != null && featureSwitchPresenter.status(CommandStatus.IsExecutable)) {
                if (featureSwitchPresenter.enabled) {
                    Float currentValue = energyMonitor.getCurrentValue();
                    // A null current value sets the volume to 0.0.
                    mediaControls.setVolume(currentValue != null ? currentValue.floatValue() : 0.0F);
                } else {
                    mediaControls.stop();
                }
            } else {
                mediaControls.mute();
            }
        } else {
            mediaControls.mute();
        }
        // Every branch of onSuccess reaches this completion.
        this.subject.onComplete();
    }
}
