/*
 * Per-screen dependency holder for the copy-schedule activity. It reads managers and the context
 * from a LegacyScreenContract, null-checks each one, and builds a schedule source chosen by the
 * payload's subtype. A heating circuit payload gets a HeatingCircuitScheduleSource with a
 * circuit-name source, and a room payload gets a RoomCopyHandler. Each other listed payload kind
 * goes to throwIllegalState with a message naming it. The constructor wraps a ServiceFactory20
 * over the activity and two suppliers with ScopedProvider2.ensureScoped; those suppliers query the
 * same contract on each get.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.roomsettings.applyschedule.CopyScheduleActivity;
import com.zenbetor.vicare.screen.roomsettings.applyschedule.schedulehandlers.specialized.RoomCopyHandler;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import dagger.internal.Factory;

public final class ScheduleCopyFactory implements AppComponentHolder {
    /**
     * Source of the managers and context; each getter reads from it anew and passes the result
     * through Preconditions5.checkNotNull.
     */
    public final LegacyScreenContract services;
    /**
     * Payload whose runtime subtype decides which source createCopyHandler builds.
     */
    public final SchedulePayload payload;
    /**
     * Built once in the constructor from the activity instance and the two suppliers over
     * services.
     */
    public final Factory<InstallationViewModel> handlerProvider;

    public ScheduleCopyFactory(AppComponentHolder.Builder appComponentHolder, LegacyScreenContract legacyScreenContract, CopyScheduleActivity copyScheduleActivity, SchedulePayload schedulePayload) {
        this.services = legacyScreenContract;
        this.payload = schedulePayload;
        InstanceFactory activityInstance = InstanceFactory.of(copyScheduleActivity);
        InstallationModelSupplier installationModelSupplier = new InstallationModelSupplier(legacyScreenContract);
        ConnectionManagerSupplier connectionManagerSupplier = new ConnectionManagerSupplier(legacyScreenContract);
        this.handlerProvider = ScopedProvider2.ensureScoped(new ServiceFactory20(activityInstance, installationModelSupplier, connectionManagerSupplier, 1));
    }

    @Override
    public ScheduleSource createCopyHandler() {
        ScheduleSource circuitScheduleDataDTO;
        // The manager and context are fetched and checked before the payload is examined, so a
        // missing one fails even for payload kinds that are rejected further down.
        InstallationModelManager installationModelManager = services.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        Context context = services.getContext();
        Preconditions5.checkNotNull(context);
        CircuitNameSource circuitNameSource = new CircuitNameSource(context, 0);
        SchedulePayload schedulePayload = this.payload;
        // Only heating circuit and room payloads produce a source; a Dhw payload, for example,
        // reaches throwIllegalState with its own message instead.
        if (schedulePayload instanceof SchedulePayload.HeatingCircuit) {
            circuitScheduleDataDTO = new HeatingCircuitScheduleSource(schedulePayload, installationModelManager, circuitNameSource);
        } else if (schedulePayload instanceof SchedulePayload.Room) {
            circuitScheduleDataDTO = new RoomCopyHandler(schedulePayload, installationModelManager);
        } else if (schedulePayload instanceof SchedulePayload.Dhw) {
            // Each unsupported branch calls throwIllegalState and then returns null, so a caller
            // gets null if that call returns.
            CrashlyticsBuildIdParser.throwIllegalState("Dhw is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.DhwCirculation) {
            CrashlyticsBuildIdParser.throwIllegalState("Dhw circulation is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.Ventilation) {
            CrashlyticsBuildIdParser.throwIllegalState("Ventilation is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.ShgElectricityPrice) {
            CrashlyticsBuildIdParser.throwIllegalState("Shg electricity price is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.DhwSavingsCalculator) {
            CrashlyticsBuildIdParser.throwIllegalState("Dhw savings calculator is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.NoiseReduction) {
            CrashlyticsBuildIdParser.throwIllegalState("Noise reduction is not supported for schedule copy!");
            return null;
        } else if (schedulePayload instanceof SchedulePayload.TariffPayload) {
            CrashlyticsBuildIdParser.throwIllegalState("Tariff is not supported for schedule copy!");
            return null;
        } else {
            // A subtype not listed above goes to ErrorReporter.unreachable and is likewise
            // followed by a null return.
            ErrorReporter.unreachable();
            return null;
        }
        return circuitScheduleDataDTO;
    }

    @Override
    public ConnectionManager getConnectionManager() {
        // Re-reads the contract on every call and checks the result, so a null from the contract
        // surfaces here rather than in the caller.
        ConnectionManager connectionManager = this.services.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    @Override
    public NavigationManager getHeatingSystem() {
        // Returns the contract's navigation manager, checked the same way as the other getters.
        NavigationManager navigationManager = this.services.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        return navigationManager;
    }

    @Override
    public InstallationModelManager getInstallationModelManager() {
        InstallationModelManager installationModelManager = this.services.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        return installationModelManager;
    }

    @Override
    public NetworkManager getNetworkManager() {
        // throw null raises a NullPointerException, so every call to this method fails.
        throw null;
    }

    /**
     * Dagger factory that fetches the contract's installation model manager on each get and checks
     * it before returning it.
     */
    public static final class InstallationModelSupplier implements Factory {
        public final LegacyScreenContract owner;

        public InstallationModelSupplier(LegacyScreenContract legacyScreenContract) {
            this.owner = legacyScreenContract;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = this.owner.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }
    }

    /**
     * Same pattern as InstallationModelSupplier, for the contract's connection manager.
     */
    public static final class ConnectionManagerSupplier implements Factory {
        public final LegacyScreenContract owner;

        public ConnectionManagerSupplier(LegacyScreenContract legacyScreenContract) {
            this.owner = legacyScreenContract;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.owner.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }
}
