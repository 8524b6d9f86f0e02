/*
 * A gateway callback that settles a CompletableSubject after an installation load attempt and
 * updates the loader's playback-style view. The onComplete path ends the subject with an error,
 * while no session or a loaded model completes it. For a loaded model, an executable heat pump
 * switch either shows its current value or, when disabled, is activated in the background; any
 * other case mutes the view.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import io.reactivex.subjects.CompletableSubject;

final public class InstallationLoadObserver implements AbstractAppWidgetPresenter.GatewayCallback {
    public final InstallationLoader presenter;
    public final CompletableSubject subject;

    public InstallationLoadObserver(
            InstallationLoader presenter,
            CompletableSubject subject) {
        this.presenter = presenter;
        this.subject = subject;
    }

    @Override // unnamed.AbstractAppWidgetPresenter.GatewayCallback
    public final void onComplete() {
        // Despite the callback's name, this path stops the view and reports failure to subscribers
        // with a fixed message.
        presenter.view.stop();
        this.subject.onError(new Exception("Installation couldn't be loaded!"));
    }

    @Override // unnamed.AbstractAppWidgetPresenter.GatewayCallback
    public final void onNoSession() {
        InstallationLoader installationLoader = this.presenter;
        CompletableProvider2.PlaybackControls view = installationLoader.view;
        view.unmute();
        view.pause();
        this.subject.onComplete();
    }

    @Override // unnamed.AbstractAppWidgetPresenter.GatewayCallback
    public final void onSuccess(GatewayModel model) {
        InstallationLoader installationLoader = this.presenter;
        CompletableProvider2.PlaybackControls view = installationLoader.view;
        // A null model fails here with NullPointerException before any feature is read.
        model.getClass();
        FeatureSink heatingFeature = model.getHeatingFeature();
        DhwFeatureModel energyMonitor = null;
        if (heatingFeature != null) {
            energyMonitor = heatingFeature.energyMonitor;
        }
        FeatureSwitchPresenter featureSwitch;
        // Every link of the chain may be null; a missing link or a switch that cannot execute
        // falls through to mute.
        if (energyMonitor != null
                && (featureSwitch = energyMonitor.heatPumpModel) != null
                && featureSwitch.matchesStatus(CommandStatus.IsExecutable)) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = installationLoader.statusTrigger;
            if (featureSwitch != null) {
                if (featureSwitch.enabled) {
                    Float value = energyMonitor.getCurrentValue();
                    // A null current value is shown as 0.0.
                    view.setVolume(value != null ? value.floatValue() : 0.0f);
                } else {
                    // Earlier status subscriptions are cleared first. The observer then hands its
                    // disposable to an ActionConsumer4 on the same composite, and its errors to a
                    // ConsumerDispatcher2 on the loader.
                    compositeDisposable.clear();
                    io.reactivex.Completable completable = featureSwitch.activate();
                    SafeCompletableObserver completableObserver = new SafeCompletableObserver();
                    completableObserver.addDisposableConsumer(new ActionConsumer4(compositeDisposable, 7));
                    completableObserver.addErrorConsumer(new ConsumerDispatcher2(installationLoader, 6));
                    completable.subscribe(completableObserver);
                }
            }
        } else {
            view.mute();
        }
        // The subject completes right after subscribing, without waiting for the activation to
        // finish.
        this.subject.onComplete();
    }
}
