/*
 * Models a room's manual temperature mode for one installation feature, keeping separate heating
 * and cooling setpoints and the active state the feature is expected to be in. Construction
 * subscribes to the observable feature and registers event handlers on the returned observer.
 * getTemperatureSetpoint chooses between the two setpoints by the installation's current
 * temperature variant, while canSendStatus and canSendCommand consult the feature only once it
 * exists and its active flag matches expectedState.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureObserver;
import com.zenbetor.viconnect.logic.installation.value.DurationSettings;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RoomManualModel extends InstallationFeatureTask<Object> {

    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("FeatureRoomManualModel");
    }

    public Time time;

    public Float setpoint;

    public final FeatureRoomModel installation;
    public final ObservableFeature<DurationSetting> feature;

    /**
     * Active flag the feature must report before either can-send check consults it; false by
     * default.
     */
    public boolean expectedState;

    public Float heatingSetpoint;

    public Float coolingSetpoint;

    public FloatConstraints constraints;

    public DurationSettings durationSettings = DurationSettings.DEFAULT;

    public RoomManualModel(FeatureRoomModel installation, ObservableFeature<DurationSetting> feature) throws FeatureException {
        super(installation);

        this.installation = installation;
        this.feature = feature;
        FeatureObserver<DurationSetting> updateListener = feature.subscribe(this);
        // ValueApplier runs on OnNext only and ViewStateUpdater on OnDisabled only, while
        // FeatureEventDispatcher is registered for both events.
        updateListener.dispatch(new ValueApplier(this, 11), FeatureChangeAdapter.Event.OnNext);
        updateListener.dispatch(new ViewStateUpdater(this, 11), FeatureChangeAdapter.Event.OnDisabled);
        updateListener.dispatch(new FeatureEventDispatcher(this, 12), FeatureChangeAdapter.Event.OnNext, FeatureChangeAdapter.Event.OnDisabled);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    public final Float getTemperatureSetpoint() {
        FeatureRoomModel installation = this.installation;
        final TemperatureLevel.Variant temperatureVariant = installation.getVariant();
        // Without a variant neither setpoint applies, so null comes back without any logging.
        if (temperatureVariant == null) {
            return null;
        } else {
            switch (temperatureVariant) {
                case Cooling:
                    return coolingSetpoint;
                case Heating:
                    return heatingSetpoint;
                default:
                    // Any other variant is logged rather than thrown, and the caller gets null
                    // just as for a missing variant.
                    LoggingException exception = new LoggingException("Not mapped temperature variant: %s", temperatureVariant);
                    LOG.logException(exception);
                    return null;
            }
        }
    }

    @Override
    public final TreeNode3 getParent() {
        return installation;
    }

    public final boolean canSendStatus(final CommandStatus status) {
        // A missing feature or an active flag unlike expectedState gives false before the status
        // is checked; e.g. expectedState true with an inactive feature returns false.
        final boolean isMode = feature.feature != null ? feature.feature.isActive() == expectedState : false;
        if (!isMode) {
            return false;
        }

        return feature.feature != null ? feature.feature.isCommandAccepted2(status) : false;
    }

    public final boolean canSendCommand(final CommandStatus status) {
        final boolean isMode = feature.feature != null ? feature.feature.isActive() == expectedState : false;
        if (!isMode) {
            return false;
        }

        // Same mode gate as canSendStatus; only this final question differs, asking about a
        // pending command instead of an accepted one.
        return feature.feature != null ? feature.feature.isCommandPending(status) : false;
    }
}
