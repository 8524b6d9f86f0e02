/*
 * Keeps one pending schedule editor per manager and creates it on first request from the
 * installation's heating feature. getPendingSchedule guards creation with the instance lock and
 * caches the result; createPendingSchedule prefers a schedule saved in preferences under
 * "pending_schedule" and falls back to the feature's own schedule. If no schedule model can be
 * found, the failure is reported through LOG and null is returned.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PendingScheduleManager {

    public final DhwSavingStorage configStore;

    public ScheduleEditor2 pendingSchedule;

    public PendingScheduleManager(DhwSavingStorage configStore) {
        this.configStore = configStore;
    }

    public static final TaggedLogger LOG;

    static {
        // Reading the writers initializes Logger before the tagged logger is created
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("DhwSavingPendingScheduleManager");
    }

    public final ScheduleEditor2 getPendingSchedule(GatewayModel installationModel) {
        synchronized (this) {
            // A null result is not cached, so a later call tries to create the schedule again.
            if (this.pendingSchedule == null) {
                this.pendingSchedule = createPendingSchedule(installationModel);
            }
        }
        return this.pendingSchedule;
    }

    public final ScheduleEditor2 createPendingSchedule(GatewayModel installationModel) {
        if (installationModel == null) {
            CompatUtils2.failWith("InstallationModel is null", LOG);
            return null;
        }
        FeatureSink heatingFeature = installationModel.getHeatingFeature();
        // Each step in this chain tolerates null, so a missing heating feature or energy monitor
        // leaves featureScheduleModel null and leads to the failure branch below.
        DhwFeatureModel dhwFeatureModel = heatingFeature != null ? heatingFeature.energyMonitor : null;
        FeatureScheduleModel featureScheduleModel = dhwFeatureModel != null ? dhwFeatureModel.scheduleModel : null;
        FeatureSink currentHeatingFeature = installationModel.getHeatingFeature();
        ScheduleEditor2 pendingSchedule = null;
        FeatureTimeZoneConverter featureTimeZoneConverter = currentHeatingFeature != null ? currentHeatingFeature.featureGroup : null;
        DhwSavingStorage dhwSavingStorage = this.configStore;
        Schedule schedule = null;
        // A stored schedule that cannot be read is logged and treated as absent, so the feature's
        // schedule is used instead.
        try {
            schedule = (Schedule) ((SharedPrefsConfiguration) dhwSavingStorage.getPreferences()).getObject(Schedule.class, "pending_schedule");
        } catch (Exception e) {
            DhwSavingStorage.LOGGER.error("Cannot deserialize PendingSchedule", e);
        }
        if (featureScheduleModel != null) {
            // A saved pending schedule takes priority; otherwise the feature's schedule must be
            // non-null or requireNonNull throws.
            if (schedule == null) {
                schedule = featureScheduleModel.schedule;
                Objects.requireNonNull(schedule);
            }
            pendingSchedule = new ScheduleEditor2(schedule, featureTimeZoneConverter, featureScheduleModel.scheduleType, featureScheduleModel.deviceTimeEnabled, featureScheduleModel.variant);
            // Each new editor gets its own listener that holds this manager.
            pendingSchedule.addListener(new StateChangeConsumer(this, 2));
        } else {
            CompatUtils2.failWith("Cannot create PendingSchedule", LOG);
        }
        return pendingSchedule;
    }
}
