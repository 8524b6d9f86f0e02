/*
 * Presents the details of one leakage sensor, identified by the sensorId given at construction.
 * When an installation attaches, it looks up the device status source and, if that source has a
 * status, registers a SensorDetailsObserver holding the installation and this presenter. The
 * returned handle is kept in the disposables. Back navigates back, and tapping the name opens the
 * rename fragment for the same sensorId when the current activity is a MainActivity.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.IntArg;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameFragment;
import com.zenbetor.vicare.service.resource.LeakageSensorLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.DeviceStatusSource;
import unnamed.NavigationManager;
import unnamed.ParcelableArgFragmentFactory;
import unnamed.ResourceLocation;
import unnamed.SensorDetailsObserver;
import unnamed.WeakDisposable;

public final class LeakageSensorDetailsPresenter extends AttachedInstallationViewModel<LeakageSensorDetails.ViewState> implements LeakageSensorDetails.DetailsListener {
    public final LeakageSensorLocator sensorLocator;
    public final int sensorId;
    public final Resources resources;
    public final NavigationManager router;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public LeakageSensorDetailsPresenter(LeakageSensorDetails.ViewState viewState, InstallationModelManager installationModelManager, Resources resources, NavigationManager navigationManager, LeakageSensorLocator leakageSensorLocator, int i, ConnectionManager connectionManager) {
        super(viewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.resources = resources;
        this.router = navigationManager;
        this.sensorLocator = leakageSensorLocator;
        // sensorId is the only link to the sensor here; it is passed unchanged to the rename
        // screen.
        this.sensorId = i;
    }

    @Override
    public void onInstallationAttached(GatewayModel gatewayModel) {
        ResourceLocation resourceLocation;
        WeakDisposable disposable;
        // getClass() throws on a null installation before the base handler runs.
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        DeviceStatusSource deviceStatusSource = gatewayModel.getDeviceStatusSource();
        // A missing status source and a source without a status both take the null branch, and
        // then no observer is created.
        if (deviceStatusSource == null || (resourceLocation = deviceStatusSource.getStatus()) == null) {
            disposable = null;
        } else {
            disposable = resourceLocation.findChild(new SensorDetailsObserver(gatewayModel, this));
        }
        getDisposables().add(disposable);
    }

    @Override
    public void onBack() {
        this.router.navigateBack();
    }

    @Override
    public void onLeakageSensorNameClicked() {
        // The activity is checked by type before the cast below, so the cast only runs for a
        // MainActivity; any other activity, or none, ends in logNavigationFailure.
        if (this.router.activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = this.router.activityProvider.getCurrentActivity();
            currentActivity.getClass();
            AppActivity appActivity = (MainActivity) currentActivity;
            ParcelableArgFragmentFactory factory = LeakageSensorChangeNameFragment.factory;
            // The sensor id is wrapped in an IntArg for the fragment factory, and the string is
            // the tag under which the fragment is opened.
            appActivity.openFragment(factory.create(new IntArg(this.sensorId)), "LeakageSensorChangeNameFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
