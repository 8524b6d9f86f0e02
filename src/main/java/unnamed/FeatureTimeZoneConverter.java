/*
 * Converts Date values to a gateway device's local time using a minute offset, and sends a new
 * device time as a command. The constructor registers update handlers on the date-time feature and
 * the time-zone feature. getDeviceTimeOffset prefers offsetMinutes over timeZone, and the
 * conversions treat a missing offset as zero. saveLocalTime may set the offset before the command
 * completes, then passes the previous offset into the transform of the resulting completion.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;

public final class FeatureTimeZoneConverter
extends InstallationFeatureTask<TimeConverter>
implements TimeConverter {
    public final String featureName;
    /**
     * Device clock offset from UTC in minutes; when non-null it is used instead of timeZone.
     */
    public Long offsetMinutes;
    public TimeZone timeZone;
    /**
     * Formats local time to whole seconds with no zone, for the set command.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public FeatureTimeZoneConverter(GatewayFeatureSet gatewayFeatureSet, String string2) {
        super(gatewayFeatureSet);
        this.featureName = string2;
        // With a null feature name no date-time subscription is made, and the command lookups in
        // saveLocalTime and isSupported use that null name.
        if (string2 != null) {
            this.model.getFeatureAtAddress(this.model.gatewayId, string2, FeatureRegistry.definitions.dateTime).subscribe(this).dispatch(new StateUpdater2(this, 15), FeatureChangeAdapter.Event.OnNext);
        }
        String timeZoneFeatureName = this.model.settings.getTimeZoneFeatureName();
        if (timeZoneFeatureName != null) {
            this.model.getFeatureAtAddress(this.model.gatewayId, timeZoneFeatureName, FeatureRegistry.DeviceFeatures.deviceTimezone).subscribe(this).dispatch(new ValueApplier(this, 15), FeatureChangeAdapter.Event.OnNext);
        }
    }

    @Override
    public TimeConverter getValue4() {
        return this;
    }

    @Override
    public Long getOffsetMinutes() {
        return this.offsetMinutes;
    }

    @Override
    public String getFeatureName() {
        return this.featureName;
    }

    @Override
    public Date toDeviceTime(Date date) {
        // A null offset counts as zero, so the date comes back unshifted.
        Long l = this.getDeviceTimeOffset(date);
        long l2 = l != null ? l : 0L;
        return this.toDeviceTime(date, l2);
    }

    @Override
    public LocalDateTime toLocalDateTime(Date date) {
        // The instant is read as UTC wall time and then shifted; for example, 12:00 UTC with an
        // offset of 120 gives 14:00.
        LocalDateTime localDateTime = Instant.ofEpochMilli(date.getTime()).atZone(ZoneOffset.UTC).toLocalDateTime();
        Long l = this.getDeviceTimeOffset(date);
        long l2 = l != null ? l : 0L;
        LocalDateTime result = localDateTime.plusMinutes(l2);
        return result;
    }

    @Override
    public LifecycleCompletable saveLocalTime(LocalDateTime localDateTime) {
        Completable completion;
        // The previous offset is captured before any change so that it reaches the completion
        // transform.
        Long l = this.offsetMinutes;
        // Apply the new offset locally right away when the command can be executed
        if (this.isSupported(CommandStatus.IsExecutable)) {
            // Whole minutes between the requested time read as UTC and now, truncated toward zero;
            // for example, 5430 seconds ahead gives 90.
            this.offsetMinutes = (localDateTime.toEpochSecond(ZoneOffset.UTC) - ZonedDateTime.now().toEpochSecond()) / 60L;
            this.notifyChanged();
        }
        ObservableFeature feature = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureName, FeatureRegistry.definitions.dateTimeCommand);
        // A missing command feature yields a failed Completable carrying FeatureException instead
        // of throwing here.
        if (feature.feature != null) {
            ScheduledItem value = feature.feature;
            CommandableValue commandable = (CommandableValue) value;
            String formatted = localDateTime.format(DATE_FORMATTER);
            completion = FunctionAdapter12.observeFeature(feature, value, commandable.buildSetCommand(formatted));
        } else {
            completion = Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        }
        return completion.transform(new MapFunction(7, new CaseDispatchLambda(6, this, l)));
    }

    @Override
    public Long getDeviceTimeOffset(Date date) {
        // A known offset wins; the time zone is consulted only when offsetMinutes is null, and its
        // offset depends on the date, so a 3600000 ms zone offset gives 60.
        if (this.offsetMinutes != null) {
            return this.offsetMinutes;
        }
        if (this.timeZone != null) {
            return this.timeZone.getOffset(date.getTime()) / 60000L;
        }
        return null;
    }

    @Override
    public Date toDeviceTime(Date date, long l) {
        // Adds the offset converted to milliseconds; a negative offset moves the date earlier.
        return new Date(date.getTime() + TimeUnit.MINUTES.toMillis(l));
    }

    /**
     * Returns false when the command feature is absent; otherwise the feature decides whether it
     * accepts the status.
     */
    public boolean isSupported(CommandStatus commandStatus) {
        ObservableFeature feature = this.model.getFeatureAtAddress(this.model.gatewayId, this.featureName, FeatureRegistry.definitions.dateTimeCommand);
        if (feature.feature != null) {
            return ((CommandableValue) feature.feature).acceptsStatus(commandStatus);
        }
        return false;
    }
}
