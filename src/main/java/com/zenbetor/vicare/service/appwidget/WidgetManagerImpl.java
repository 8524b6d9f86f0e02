/*
 * Turns installation and session changes into debounced widget refresh jobs. The constructor
 * subscribes to two static relays and registers for lifecycle and session callbacks. onStart
 * attaches a model listener; when a model activates, that listener requests both refreshes and
 * subscribes to outside-temperature and DHW changes. Each request goes into a relay and, after
 * five quiet seconds, enqueues a WidgetWorker job for that widget type. onStop and model
 * deactivation drop the change subscriptions.
 */
package com.zenbetor.vicare.service.appwidget;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AuthManager;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker;
import com.zenbetor.viconnect.logic.installation.model.DhwModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.installation.model.node.DhwEntityChangedListener;
import unnamed.ScreenLifecycle;

import com.zenbetor.viconnect.logic.installation.model.DhwBoostFeature;
import com.zenbetor.viconnect.logic.installation.model.HeatGeneratorSection;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;

import com.zenbetor.viconnect.logic.installation.model.InstallationEntity;

@Keep
public class WidgetManagerImpl implements WidgetManager, ScreenLifecycle {

    private static final TaggedLogger logger = Logger.forClass(WidgetManagerImpl.class);

    /**
     * Single-value signal type: the relays carry only the fact that an update was requested.
     */
    private enum Notification {Update}

    @NonNull
    private final connect.ViConnect installationModelProvider;

    /**
     * These relays are static, so all instances share them, and each constructor call adds another
     * debounced subscriber to them.
     */
    private static final PublishRelay<Notification> outsideTempRelay = PublishRelay.create();

    private static final PublishRelay<Notification> dhwBoostRelay = PublishRelay.create();

    @NonNull
    private final Context appContext;

    /**
     * The listener is added in onStart and removed in onStop. Its subscriptions go into
     * disposables so that deactivation or onStop can drop them together.
     */
    @NonNull
    private final InstallationModelManager.InstallationModelListener installationModelListener =
            new InstallationModelManager.InstallationModelListenerAdapter() {

    @Override
    public void onDeactivated(@NonNull InstallationModel installationModel) {
        disposables.clear();
    }

    @Override
    public void onActivated(@NonNull InstallationModel installationModel) {
        // Both updates are requested up front, so the widgets refresh for the newly active model
        // even if no change event follows.
        requestDhwBoostUpdate();
        requestOutsideTempUpdate();

        HeatGeneratorSection heatGenerator = installationModel.getDevice();

        // Without a heat generator, no change subscriptions are made; only the two initial
        // requests are sent.
        if (heatGenerator != null) {
            disposables.add(
                    heatGenerator.observeChanges(h -> onHeatGeneratorChanged(h)));
            InstallationEntity entity = heatGenerator.getDhwEntity();

            if (entity != null) {
                DhwEntityChangedListener<DhwModel> listener =
                        (semantic, model) -> onDhwEntityChanged(semantic, model);
                disposables.add(
                        entity.observeDhwChanges(listener));
            }
        }
    }

    private void onHeatGeneratorChanged(HeatGeneratorSection heatGenerator) throws InstallationModelException {
        // Only an outside-temperature change triggers a request; other heat-generator changes are
        // ignored.
        if (heatGenerator.isOutsideTemperatureChanged()) {
            requestOutsideTempUpdate();
        }
    }

    private void onDhwEntityChanged(DhwModel dhwModel, InstallationEntity model) throws InstallationModelException {
        // Only changes whose entity is a DhwModel or DhwBoostFeature trigger a DHW boost update.
        if (model instanceof DhwModel || model instanceof DhwBoostFeature) {
            requestDhwBoostUpdate();
        }
    }
};

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint({"CheckResult", "RxLeakedSubscription", "RxSubscribeOnError"})
    @Inject
    WidgetManagerImpl(@NonNull connect.ViConnect installationModelProvider,
                      @NonNull AuthManager authManager,
                      @NonNull Context appContext) {
        this.installationModelProvider = installationModelProvider;
        this.appContext = appContext;

        // debounce emits only after five seconds pass with no new request, and it emits on the
        // main thread. For example, requests at 0 s, 2 s and 4 s yield a single enqueue at about 9
        // s.
        outsideTempRelay.debounce(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::notifyOutsideTemperatureWidget);

        dhwBoostRelay.debounce(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::notifyDhwBoostWidget);

        // This registration makes onStart and onStop attach and detach the installation model
        // listener.
        installationModelProvider.addLifecycleListener(this);
        authManager.addSessionListener(this::onSessionChanged);
    }

    /**
     * Any session change requests both refreshes; the session value itself isn't inspected.
     */
    private void onSessionChanged(Session session) {
        requestOutsideTempUpdate();
        requestDhwBoostUpdate();
    }

    private void notifyDhwBoostWidget(@NonNull Notification __) {
        logger.debug("notifyDhwBoostWidget: %s", __);
        // WidgetWorker enqueues unique work under the job type's name with REPLACE, so a pending
        // update of the same type is swapped for this one.
        WidgetWorker.enqueueWidgetUpdate(appContext, WidgetWorker.JobType.DhwBoostWidgetUpdate);
    }

    private void notifyOutsideTemperatureWidget(@NonNull Notification __) {
        logger.debug("notifyOutsideTemperatureWidget: %s", __);
        WidgetWorker.enqueueWidgetUpdate(appContext, WidgetWorker.JobType.OutsideTempWidgetUpdate);
    }

    /**
     * Requests go through the relay rather than enqueuing directly, so a burst of them collapses
     * into one job.
     */
    private void requestDhwBoostUpdate() {
        dhwBoostRelay.accept(Notification.Update);
    }

    private void requestOutsideTempUpdate() {
        outsideTempRelay.accept(Notification.Update);
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onStop() {
        // The manager may be null; in that case there is no listener to remove, but the
        // subscriptions are still cleared.
        InstallationModelManager manager = installationModelProvider.getInstallationModelManager();
        if (manager != null) {
            manager.removeListener(installationModelListener);
        }

        // clear disposes the change subscriptions but leaves the CompositeDisposable usable, so
        // onActivated can add new ones later.
        disposables.clear();
    }

    @Override
    public void onStart() {
        // If the manager is null, no listener is added, so no change subscriptions will be made
        // until a later onStart finds one.
        InstallationModelManager manager = installationModelProvider.getInstallationModelManager();
        if (manager != null) {
            manager.addListener(installationModelListener);
        }
    }

    @Override
    public void onResume() {
        // do nothing
    }
}
