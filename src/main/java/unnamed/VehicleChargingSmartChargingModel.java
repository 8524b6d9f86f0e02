/*
 * Integer number setting for the smart charging of a vehicle charging station, backed by an
 * observable feature that may be absent. The command checks and the enabled state return false
 * while the feature or its inner feature is missing. getOption turns a chosen value into a command
 * sent through that feature and fails early when either part is missing. The current, default,
 * range and step values are public fields that this class only reads through its getters.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;

public final class VehicleChargingSmartChargingModel extends InstallationFeatureTask<IntNumberSetting> implements IntNumberSetting {
    public NumberUnit<Integer> currentValue;
    public IntConstraints rangeConstraints;
    public ObservableFeature<IntValueAccessor> smartChargingFeature;
    public NumberUnit<Integer> defaultValue;
    public IntConstraints stepConstraints;
    /**
     * Shared by all instances and tagged with the feature's name for log output.
     */
    public static final TaggedLogger logger;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("FeatureVehicleChargingStationSmartChargingModel");
    }

    public VehicleChargingSmartChargingModel(InstallationFeatureTask<?> featureBase) {
        super(featureBase);
    }

    public final boolean isCommandFailed(CommandStatus commandStatus) {
        commandStatus.getClass();
        ObservableFeature<IntValueAccessor> observableFeature = this.smartChargingFeature;
        // With no feature or no inner feature, no command counts as failed.
        if (observableFeature != null && observableFeature.feature != null) {
            return observableFeature.feature.isCommandFailed(commandStatus);
        }
        return false;
    }

    public final boolean canExecute(CommandStatus commandStatus) {
        commandStatus.getClass();
        ObservableFeature<IntValueAccessor> observableFeature = this.smartChargingFeature;
        if (observableFeature != null && observableFeature.feature != null) {
            // Reports whether the feature sees the command as pending; with no feature it answers
            // false.
            return observableFeature.feature.isCommandPending(commandStatus);
        }
        return false;
    }

    public final boolean isEnabled() {
        try {
            ObservableFeature<IntValueAccessor> observableFeature = this.smartChargingFeature;
            if (observableFeature != null) {
                return observableFeature.isEnabled();
            }
            return false;
        } catch (Throwable th) {
            // Rethrows whatever was thrown unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrowUnchecked(th);
        }
    }

    // The value is passed to the underlying feature multiplied by 60.
    @Override
    public final Completable getOption(int i) {
        ObservableFeature observableFeature = this.smartChargingFeature;
        if (observableFeature != null) {
            if (observableFeature.feature != null) {
                ScheduledItem baseFeature;
                // Example: option 5 sends a value command of 300, which goes through
                // FunctionAdapter12.observeFeature together with the feature.
                return FunctionAdapter12.observeFeature(observableFeature, baseFeature = observableFeature.feature, ((IntValueAccessor) baseFeature).createValueCommand(i * 60));
            }
            // A feature wrapper with no inner feature fails the returned Completable with a
            // FeatureException naming the feature's address.
            return Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name));
        }
        // If there is no feature wrapper at all, the result is a failed task with a generic
        // message.
        return CommonHelpers2.failedTask("Feature is not available");
    }

    @Override
    public final NumberUnit<Integer> getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public final NumberUnit<Integer> getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final IntConstraints getRangeConstraints() {
        return this.rangeConstraints;
    }

    @Override
    public final IntConstraints getStepConstraints() {
        return this.stepConstraints;
    }

    @Override
    public final IntNumberSetting getValue4() {
        // Returns itself, because this model is its own setting value.
        return this;
    }

    /**
     * The generic cast lets a checked Throwable be thrown without being declared. The inner throw
     * always exits, so the return type exists only so that callers can write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
