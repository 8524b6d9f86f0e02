/*
 * Derives one connection status from the network state, the installation model manager's status
 * and error, the gateway model's status, and the firmware update, remote diagnostics and active
 * installation fields. The anonymous installation listener writes these inputs and calls
 * recomputeStatus. That method maps the inputs to one ConnectionManager.Status by a fixed priority
 * order, where the first matching rule wins. When the result differs from the current status, it
 * is stored, appended to a bounded history and handed to callbackExecutor as a scheduled runnable.
 * onStart resets the inputs to healthy values and registers with whichever managers the providers
 * supply; onPause unregisters from them and drops the references.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.diagnostic.RemoteDiagnosticsStatus;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;

import java.util.EnumSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Scheduler;

public final class ConnectionStatusManager implements ConnectionManager, ScreenLifecycle {
    public static final TaggedLogger LOG;
    /**
     * firmwareUpdateStatus, remoteDiagnosticsStatus and activeInstallation are read by
     * recomputeStatus but not assigned in this class; when null, they count as no update, no
     * diagnostics and no installation.
     */
    public FirmwareUpdateStatus firmwareUpdateStatus;
    public RemoteDiagnosticsStatus remoteDiagnosticsStatus;
    public InstallationModelManager installationModelManager;
    public NetworkManager networkManager;
    public Installation activeInstallation;
    public final OptionalSupplier<InstallationModelManager> installationManagerProvider;
    public final OptionalSupplier<NetworkManager> networkManagerProvider;
    public final Scheduler callbackExecutor;
    /**
     * Statuses the manager has changed to, oldest first, capped at 8; recomputeStatus evicts the
     * oldest entry when full and scans the queue for an earlier InstallationNotFound.
     */
    public final ArrayBlockingQueue<ConnectionManager.Status> statusHistory;
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates over the
     * list.
     */
    public final CopyOnWriteArrayList<ConnectionManager.StatusListener> listeners;
    public final NetworkStatusListener networkListener;
    public final InstallationModelManager.Listener<GatewayModel> installationListener;
    public final SwitchingObserver gatewayListener;
    public final ActionHandler3 modelListener;
    /**
     * Result of the last recomputeStatus that produced a change, returned by getStatus; it starts
     * as Online.
     */
    public ConnectionManager.Status status;
    public ConnectionManager.Status lastStatus;
    /**
     * A null installationStatus means a callback ran when no manager was held, and it maps to
     * InstallationResuming.
     */
    public InstallationModelManager.Status installationStatus;
    public GatewayModel.Status gatewayStatus;
    public InstallationModelException installationException;
    public NetworkManager.Status networkStatus;

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        LOG = new TaggedLogger("ConnectionManagerImpl");
    }

    public ConnectionStatusManager(PausableLifecycle lifecycle, OptionalSupplier<InstallationModelManager> installationModelManagerOp, OptionalSupplier<NetworkManager> networkManagerOp, Scheduler callbackExecutor) {
        // getClass() throws NullPointerException on a null argument, so a missing dependency fails
        // here rather than later.
        lifecycle.getClass();
        installationModelManagerOp.getClass();
        networkManagerOp.getClass();
        callbackExecutor.getClass();
        this.installationManagerProvider = installationModelManagerOp;
        this.networkManagerProvider = networkManagerOp;
        this.callbackExecutor = callbackExecutor;
        this.statusHistory = new ArrayBlockingQueue<>(8);
        this.listeners = new CopyOnWriteArrayList<>();
        this.networkListener = new NetworkStatusListener(this);
        // Each callback re-reads installationStatus from the installationModelManager field, so a
        // callback arriving after onPause has nulled it yields a null status.
        this.installationListener = new InstallationModelManager.Listener<GatewayModel>() {
            @Override
            public void onInstallationInitializing() {
                LOG.debug("installationListener.onInitializing");
                ConnectionStatusManager connectionStatusManager = ConnectionStatusManager.this;
                InstallationModelManager installationModelManager = connectionStatusManager.installationModelManager;
                connectionStatusManager.installationStatus = installationModelManager != null ? installationModelManager.getStatus() : null;
                connectionStatusManager.installationException = null;
                // Clearing gatewayStatus makes a Resumed installation map to InstallationResuming
                // until a gateway status is known again.
                connectionStatusManager.gatewayStatus = null;
                connectionStatusManager.recomputeStatus();
            }

            @Override
            public void onInstallationAttached(GatewayModel gatewayModel) {
                gatewayModel.getClass();
                LOG.debug("installationListener.onAttached");
                ConnectionStatusManager connectionStatusManager = ConnectionStatusManager.this;
                InstallationModelManager installationModelManager = connectionStatusManager.installationModelManager;
                connectionStatusManager.installationStatus = installationModelManager != null ? installationModelManager.getStatus() : null;
                connectionStatusManager.installationException = null;
                // Hooks this manager's gateway and device listeners onto the newly attached model;
                // this callback does not call recomputeStatus, and gatewayStatus keeps its
                // previous value.
                gatewayModel.addListener(connectionStatusManager.gatewayListener);
                gatewayModel.getDeviceModel().addListener(connectionStatusManager.modelListener);
            }

            @Override
            public void onInstallationDestroyed(GatewayModel gatewayModel, InstallationModelException installationModelException) {
                LOG.debug("installationListener.onDestroyed");
                ConnectionStatusManager connectionStatusManager = ConnectionStatusManager.this;
                InstallationModelManager installationModelManager = connectionStatusManager.installationModelManager;
                connectionStatusManager.installationStatus = installationModelManager != null ? installationModelManager.getStatus() : null;
                // The exception is kept so that recomputeStatus can tell NotReady, NotFound,
                // GatewayNotFound and ApiLimitReached apart when the installation is paused.
                connectionStatusManager.installationException = installationModelException;
                connectionStatusManager.gatewayStatus = null;
                connectionStatusManager.recomputeStatus();
            }
        };
        this.gatewayListener = new SwitchingObserver(this, 1);
        this.modelListener = new ActionHandler3(this, 0);
        // With these defaults, recomputeStatus follows Connected, no firmware or diagnostics
        // activity, then Resumed and WorksNormally to Online. That equals the current status, so
        // the constructor neither records history nor dispatches.
        this.status = ConnectionManager.Status.Online;
        this.lastStatus = ConnectionManager.Status.Online;
        this.installationStatus = InstallationModelManager.Status.Resumed;
        this.gatewayStatus = GatewayModel.Status.WorksNormally;
        this.installationException = null;
        this.networkStatus = NetworkManager.Status.Connected;
        recomputeStatus();
        // Registered only after every field is set, so any lifecycle callback finds a fully
        // initialized object.
        lifecycle.addListener(this);
    }

    @Override
    public void onStart() {
        // Inputs are reset and recomputed before the managers are fetched, so the status starts
        // from the healthy defaults on each start.
        this.installationStatus = InstallationModelManager.Status.Resumed;
        this.gatewayStatus = GatewayModel.Status.WorksNormally;
        this.installationException = null;
        this.networkStatus = NetworkManager.Status.Connected;
        recomputeStatus();
        // Either provider may be empty; that source is then not observed, and its reset value
        // stands until the next start.
        InstallationModelManager installationModelManager = this.installationManagerProvider.get().orElse(null);
        this.installationModelManager = installationModelManager;
        if (installationModelManager != null) {
            installationModelManager.addListener(this.installationListener);
        }
        NetworkManager networkManager = this.networkManagerProvider.get().orElse(null);
        this.networkManager = networkManager;
        if (networkManager != null) {
            networkManager.addStatusListener(this.networkListener);
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void removeStatusListener(ConnectionManager.StatusListener connectionListener) {
        connectionListener.getClass();
        this.listeners.remove(connectionListener);
    }

    @Override
    public ConnectionManager.Status getStatus() {
        return this.status;
    }

    @Override
    public void addStatusListener(ConnectionManager.StatusListener connectionListener) {
        connectionListener.getClass();
        // Duplicate registrations are ignored. A new listener gets the current status at once, on
        // the caller's thread rather than through callbackExecutor.
        if (!this.listeners.contains(connectionListener)) {
            this.listeners.add(connectionListener);
            LOG.debug("addConnectionListener: dispatching: %s to: %s", this.status, connectionListener);
            connectionListener.onStatusChanged(this.status);
        }
    }

    public final void recomputeStatus() {
        NetworkManager.Status status = this.networkStatus;
        InstallationModelManager.Status status2 = this.installationStatus;
        GatewayModel.Status status3 = this.gatewayStatus;
        InstallationModelException installationModelException = this.installationException;
        TaggedLogger taggedLogger = LOG;
        // Logging only; the decision below reads the fields again into its own locals.
        taggedLogger.debug("recomputeStatus with network: %s installation manager status: %s installation status: %s installation exception: %s gateway firmware update status: %s remote diagnostics status: %s active installation: %s ", status, status2, status3, installationModelException != null ? installationModelException.getType() : null, this.firmwareUpdateStatus, this.remoteDiagnosticsStatus, this.activeInstallation);
        NetworkManager.Status status4 = this.networkStatus;
        Installation installation = this.activeInstallation;
        InstallationModelManager.Status status5 = this.installationStatus;
        GatewayModel.Status status6 = this.gatewayStatus;
        InstallationModelException installationModelException2 = this.installationException;
        FirmwareUpdateStatus firmwareUpdateStatus = this.firmwareUpdateStatus;
        RemoteDiagnosticsStatus remoteDiagnosticsStatus = this.remoteDiagnosticsStatus;
        NetworkManager.Status status7 = NetworkManager.Status.Disconnected;
        ArrayBlockingQueue<ConnectionManager.Status> arrayBlockingQueue = this.statusHistory;
        ConnectionManager.Status status8;
        // A disconnected network outranks every other input, including an active firmware update
        // or gateway problems.
        if (status4 == status7) {
            status8 = ConnectionManager.Status.InternetDisconnected;
        } else if (firmwareUpdateStatus != null
                && (firmwareUpdateStatus == FirmwareUpdateStatus.Downloading || firmwareUpdateStatus == FirmwareUpdateStatus.Rebooting)) {
            // Only Downloading and Rebooting count as an update in progress; any other firmware
            // status falls through to the later rules.
            status8 = ConnectionManager.Status.GatewayFirmwareUpdateInProgress;
        } else if (remoteDiagnosticsStatus != null && remoteDiagnosticsStatus != RemoteDiagnosticsStatus.Inactive) {
            // Any remote diagnostics status other than Inactive wins over the installation and
            // gateway states.
            status8 = ConnectionManager.Status.RemoteDiagnosticsInProgress;
        } else if (status5 == null) {
            status8 = ConnectionManager.Status.InstallationResuming;
        } else if (status5 == InstallationModelManager.Status.Resumed && status6 != null) {
            switch (status6) {
                case WorksNormally:
                    status8 = ConnectionManager.Status.Online;
                    break;
                case GatewayDisconnected:
                    // A disconnected gateway on an installation that the end user has not
                    // commissioned is reported as awaiting commissioning instead of as
                    // disconnected.
                    if (installation != null && !installation.isCommissionedByEndUser()) {
                        status8 = ConnectionManager.Status.InstallationAwaitingCommissioning;
                    } else {
                        status8 = ConnectionManager.Status.GatewayDisconnected;
                    }
                    break;
                case GatewayFirmwareUpdateInProgress:
                    status8 = ConnectionManager.Status.GatewayFirmwareUpdateInProgress;
                    break;
                case HeatingDisconnected:
                    status8 = ConnectionManager.Status.HeatingDisconnected;
                    break;
                case DevicesDisconnected:
                    status8 = ConnectionManager.Status.DevicesDisconnected;
                    break;
                default:
                    // A gateway status not listed above is reported as an error, and the method
                    // returns without touching status, history or listeners.
                    ErrorReporter.reportError();
                    return;
            }
        } else if (EnumSet.of(InstallationModelManager.Status.Resuming, InstallationModelManager.Status.Resumed).contains(status5) && status6 == null) {
            // Resumed with a gateway status was handled above, so here a resuming or resumed
            // installation has no gateway status yet.
            status8 = ConnectionManager.Status.InstallationResuming;
        } else if (status5 == InstallationModelManager.Status.ResumingAfterFwUpdate) {
            status8 = ConnectionManager.Status.GatewayFirmwareUpdateInProgress;
        } else if (status5 == InstallationModelManager.Status.ShortDelayedResume
                && kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.ArraysKt.toSet(new InstallationModelException.Type[]{InstallationModelException.Type.NotReady,
                InstallationModelException.Type.UnsupportedConfigurationChange}), installationModelException2 != null ? installationModelException2.getType() : null)) {
            // A short delayed resume counts as resuming only for these two exception types.
            // Without an exception, the looked-up type is null, which is not in the set, and the
            // call ends at the final ServerError.
            status8 = ConnectionManager.Status.InstallationResuming;
        } else if (EnumSet.of(InstallationModelManager.Status.Paused, InstallationModelManager.Status.LongDelayedResume).contains(status5)
                && (installationModelException2 != null ? installationModelException2.getType() : null) == InstallationModelException.Type.NotReady) {
            status8 = ConnectionManager.Status.InstallationNotReady;
        } else if (EnumSet.of(InstallationModelManager.Status.Paused, InstallationModelManager.Status.LongDelayedResume).contains(status5)
                && (installationModelException2 != null ? installationModelException2.getType() : null) == InstallationModelException.Type.NotFound) {
            // A repeated "not found" is reported as a server error and the history is reset.
            boolean notFoundBefore = false;
            // The status jumps to ServerError if InstallationNotFound is among the last 8 recorded
            // changes. Example: Online, then InstallationNotFound, then Online; a third NotFound
            // finds the earlier entry and gives ServerError. A second recompute while the status
            // is still InstallationNotFound also finds it.
            for (ConnectionManager.Status previousStatus : arrayBlockingQueue) {
                if (previousStatus == ConnectionManager.Status.InstallationNotFound) {
                    notFoundBefore = true;
                    break;
                }
            }
            if (notFoundBefore) {
                // The history is cleared, then ServerError is recorded below, so the next NotFound
                // again yields InstallationNotFound.
                arrayBlockingQueue.clear();
                status8 = ConnectionManager.Status.ServerError;
            } else {
                status8 = ConnectionManager.Status.InstallationNotFound;
            }
        } else if (EnumSet.of(InstallationModelManager.Status.Paused, InstallationModelManager.Status.LongDelayedResume).contains(status5)
                && (installationModelException2 != null ? installationModelException2.getType() : null) == InstallationModelException.Type.GatewayNotFound) {
            status8 = ConnectionManager.Status.ServerError;
        } else if (EnumSet.of(InstallationModelManager.Status.Paused, InstallationModelManager.Status.LongDelayedResume).contains(status5)
                && (installationModelException2 != null ? installationModelException2.getType() : null) == InstallationModelException.Type.ApiLimitReached) {
            status8 = ConnectionManager.Status.ApiLimitReached;
        } else {
            status8 = ConnectionManager.Status.ServerError;
        }
        ConnectionManager.Status status9 = this.status;
        // History and dispatch happen only on a real change, so repeated identical recomputations
        // add nothing to the queue.
        if (status8 != status9) {
            taggedLogger.debug("setStatus: status is changing from: %s to: %s", status9, status8);
            // Evicting first keeps the queue at most 8 long, so the offer below has room.
            if (arrayBlockingQueue.remainingCapacity() == 0) {
                arrayBlockingQueue.poll();
            }
            arrayBlockingQueue.offer(status8);
            // status is set before scheduling, so getStatus already returns the new value before
            // the scheduled runnable runs.
            this.status = status8;
            DispatchRunnable8 dispatchRunnable8 = new DispatchRunnable8(this, 2);
            this.callbackExecutor.schedule(dispatchRunnable8);
        }
    }

    @Override
    public void onPause() {
        // Unregisters from both managers and nulls them; installation callbacks that still arrive
        // then read a null manager and a null status.
        InstallationModelManager installationModelManager = this.installationModelManager;
        if (installationModelManager != null) {
            installationModelManager.removeListener(this.installationListener);
        }
        this.installationModelManager = null;
        NetworkManager networkManager = this.networkManager;
        if (networkManager != null) {
            networkManager.removeStatusListener(this.networkListener);
        }
        this.networkManager = null;
    }

    @Override
    public void onResume() {
    }
}
