/*
 * Runs the leakage sensor list screen. Once a gateway is attached, it observes the gateway's
 * status node with a ModelValidatorImpl that receives the installation and this view model, and it
 * also handles back and item clicks. Item clicks open the sensor details screen by replacing the
 * current fragment with one built from the clicked index, which works only while MainActivity is
 * current. The view model starts from a given initial state and a no-op intent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list;

import android.app.Activity;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.IntArg;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetailsFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.CurrentActivityProvider;
import unnamed.DeviceStatusSource;
import unnamed.ModelValidatorImpl;
import unnamed.NavigationManager;
import unnamed.ParcelableArgFragmentFactory;
import unnamed.StatusNode;
import unnamed.WeakDisposable;

public final class LeakageSensorListViewModel extends AttachedInstallationViewModel<LeakageSensorList.ViewState> implements LeakageSensorList.ScreenCallbacks {
    public final NavigationManager navigator;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public LeakageSensorListViewModel(LeakageSensorList.ViewState initialState, InstallationModelManager installationModelManager, NavigationManager navigator, ConnectionManager connectionManager) {
        // Passes NoopIntent as the view intent; everything else the screen reads comes from the
        // attached installation.
        super(initialState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
    }

    @Override
    public final void onInstallationAttached(GatewayModel installation) {
        installation.getClass();
        // Parent attach handling runs before the observer is registered.
        super.onInstallationAttached(installation);
        DeviceStatusSource deviceStatusSource = installation.getDeviceStatus();
        StatusNode statusNode;
        WeakDisposable weakDisposable;
        // Observation starts only when the gateway has both a device status and a status node.
        if (deviceStatusSource != null && (statusNode = deviceStatusSource.getStatus()) != null) {
            weakDisposable = statusNode.observe(new ModelValidatorImpl(installation, this));
        } else {
            weakDisposable = null;
        }
        // The handle is added to stopDisposables; this class keeps no other reference to it.
        this.stopDisposables.add(weakDisposable);
    }

    @Override
    public final void onBackClick() {
        this.navigator.navigateBack();
    }

    @Override
    public final void onItemClick(int index) {
        // The activity provider is asked twice, once for the type check and once for the activity
        // actually used.
        CurrentActivityProvider activityProvider = this.navigator.activityProvider;
        // Fragment replacement needs MainActivity; in any other activity, or with none, only a
        // navigation failure is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            activity.getClass();
            AppActivity appActivity = (MainActivity) activity;
            ParcelableArgFragmentFactory factory = LeakageSensorDetailsFragment.factory;
            factory.getClass();
            // The index travels to the details fragment as an IntArg, and the fixed tag names the
            // fragment that is put in place.
            appActivity.replaceFragment(factory.newFragmentWithArgument(new IntArg(index)), "LeakageSensorDetailsFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
