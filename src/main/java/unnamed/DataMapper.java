/*
 * Function1 that holds five unrelated mappings, chosen by the kind fixed at construction. Kinds 0
 * and 1 read a value from their argument, kind 2 packs a 2D animation vector into one long, and
 * kind 3 builds a one-item or empty note list from a gateway's ventilation feature. Any other kind
 * runs a query on a database connection and turns every matching work-spec row into a
 * WorkSpecRecord. Every branch casts its argument to the type it expects, and anything thrown,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector2D;

public final class DataMapper implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 have their own mapping, and any other value runs
     * the work-spec query.
     */
    public final int kind;

    public DataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try, so a ClassCastException from a wrong argument type and
        // any checked exception from the database calls both pass through sneakyThrow unwrapped.
        try {
            switch (this.kind) {
                case 0: {
                    Tariff tariff = (Tariff) obj;
                    WorkingPrice workingPrice = tariff.getWorkingPrice();
                    // The cast throws ClassCastException when the working price is another
                    // WorkingPrice subtype; a null working price passes the cast and is returned
                    // as null.
                    return (TimeBasedPrice) workingPrice;
                }
                case 1: {
                    ValueSource source = (ValueSource) obj;
                    // Returns whatever the source holds, with no conversion.
                    return source.getValue();
                }
                case 2: {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    float x = vector.getV1();
                    float y = vector.getV2();
                    // packs both floats into one long: x in the high, y in the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new OffsetMath(packed);
                }
                case 3: {
                    GatewayModel it = (GatewayModel) obj;
                    VentilationFeature ventilationFeature = it.getVentilationFeature();
                    // Each input falls back separately when the feature or its device is missing:
                    // the sensor and roles become null and the group becomes DeviceGroup.Unknown.
                    FeatureValueController onEnabledSensor = ventilationFeature != null ? ventilationFeature.onEnabledSensor : null;
                    Device device;
                    Set<DeviceRole> roles;
                    if (ventilationFeature != null && (device = ventilationFeature.device) != null) {
                        roles = device.roles();
                    } else {
                        roles = null;
                    }
                    Device groupDevice;
                    DeviceGroup deviceGroup;
                    // Unknown is also used when the device exists but group() returns null.
                    if (ventilationFeature == null || (groupDevice = ventilationFeature.device) == null || (deviceGroup = groupDevice.group()) == null) {
                        deviceGroup = DeviceGroup.Unknown;
                    }
                    // Yields a one-item list only when the sensor exists and is activated;
                    // otherwise the shared empty list, so the caller always receives a list.
                    return onEnabledSensor != null && onEnabledSensor.activated
                            ? ListBuilders.singletonList(new VentilationSilentNote(onEnabledSensor, roles, deviceGroup))
                            : EmptyList.INSTANCE;
                }
                default: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // Selects rows whose state is 0 and whose schedule_requested_at is anything
                    // but -1; SELECT * returns every column, and the needed ones are located by
                    // name below.
                    SqlCursor sqlCursorPrepare = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    ArrayList arrayList;
                    try {
                        // Each index is looked up once, before the first row, and throws if the
                        // column name is absent, so all 33 names must exist in the workspec table.
                        int columnIndexOrThrow = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "id");
                        int columnIndexOrThrow2 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "state");
                        int columnIndexOrThrow3 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "worker_class_name");
                        int columnIndexOrThrow4 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "input_merger_class_name");
                        int columnIndexOrThrow5 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "input");
                        int columnIndexOrThrow6 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "output");
                        int columnIndexOrThrow7 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "initial_delay");
                        int columnIndexOrThrow8 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "interval_duration");
                        int columnIndexOrThrow9 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "flex_duration");
                        int columnIndexOrThrow10 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "run_attempt_count");
                        int columnIndexOrThrow11 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "backoff_policy");
                        int columnIndexOrThrow12 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "backoff_delay_duration");
                        int columnIndexOrThrow13 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "last_enqueue_time");
                        int columnIndexOrThrow14 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "minimum_retention_duration");
                        int columnIndexOrThrow15 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "schedule_requested_at");
                        int columnIndexOrThrow16 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "run_in_foreground");
                        int columnIndexOrThrow17 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "out_of_quota_policy");
                        int columnIndexOrThrow18 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "period_count");
                        int columnIndexOrThrow19 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "generation");
                        int columnIndexOrThrow20 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "next_schedule_time_override");
                        int columnIndexOrThrow21 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "stop_reason");
                        int columnIndexOrThrow23 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "trace_tag");
                        int columnIndexOrThrow24 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "required_network_type");
                        int columnIndexOrThrow26 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "required_network_request");
                        int columnIndexOrThrow27 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "requires_charging");
                        int columnIndexOrThrow28 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "requires_device_idle");
                        int columnIndexOrThrow29 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "requires_battery_not_low");
                        int columnIndexOrThrow30 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "requires_storage_not_low");
                        int columnIndexOrThrow31 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = PairingHelper.getColumnIndexOrThrow(sqlCursorPrepare, "content_uri_triggers");
                        arrayList = new ArrayList<>();
                        // step moves to the next row and returns false after the last one, so a
                        // query with no matches returns an empty list.
                        while (sqlCursorPrepare.step()) {
                            String id = sqlCursorPrepare.getString(columnIndexOrThrow);
                            // Enum-like columns are stored as integers and converted back with
                            // WorkManager's WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) sqlCursorPrepare.getLong(columnIndexOrThrow2));
                            String workerClassName = sqlCursorPrepare.getString(columnIndexOrThrow3);
                            String inputMergerClassName = sqlCursorPrepare.getString(columnIndexOrThrow4);
                            Data emptyData = Data.EMPTY;
                            // The input and output columns are blobs decoded back into Data
                            // objects.
                            Data input = Data.Companion.fromByteArray(sqlCursorPrepare.getBlob(columnIndexOrThrow5));
                            Data output = Data.Companion.fromByteArray(sqlCursorPrepare.getBlob(columnIndexOrThrow6));
                            long initialDelay = sqlCursorPrepare.getLong(columnIndexOrThrow7);
                            long intervalDuration = sqlCursorPrepare.getLong(columnIndexOrThrow8);
                            long flexDuration = sqlCursorPrepare.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) sqlCursorPrepare.getLong(columnIndexOrThrow10);
                            BackoffPolicy policy = WorkTypeConverters.intToBackoffPolicy((int) sqlCursorPrepare.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = sqlCursorPrepare.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = sqlCursorPrepare.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = sqlCursorPrepare.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = sqlCursorPrepare.getLong(columnIndexOrThrow15);
                            // Boolean columns hold integers: 0 reads as false and any other value
                            // as true.
                            boolean runInForeground = ((int) sqlCursorPrepare.getLong(columnIndexOrThrow16)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) sqlCursorPrepare.getLong(columnIndexOrThrow17));
                            int periodCount = (int) sqlCursorPrepare.getLong(columnIndexOrThrow18);
                            int generation = (int) sqlCursorPrepare.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = sqlCursorPrepare.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) sqlCursorPrepare.getLong(columnIndexOrThrow21);
                            int stopReason = (int) sqlCursorPrepare.getLong(columnIndexOrThrow22);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked for SQL NULL, and they map to null instead of a value.
                            String traceTag = sqlCursorPrepare.isNull(columnIndexOrThrow23) ? null : sqlCursorPrepare.getString(columnIndexOrThrow23);
                            Integer valueOf = sqlCursorPrepare.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) sqlCursorPrepare.getLong(columnIndexOrThrow24));
                            // A stored 0 becomes false, any other integer true, and NULL stays
                            // null.
                            Boolean backoffOnSystemInterruptions = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) sqlCursorPrepare.getLong(columnIndexOrThrow25));
                            // The network request and the content-URI triggers are blobs decoded
                            // by WorkSpecConverters.
                            NetworkRequestHolder networkRequest = WorkSpecConverters.toNetworkRequest(sqlCursorPrepare.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) sqlCursorPrepare.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) sqlCursorPrepare.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) sqlCursorPrepare.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) sqlCursorPrepare.getLong(columnIndexOrThrow30)) != 0;
                            long triggerContentUpdateDelay = sqlCursorPrepare.getLong(columnIndexOrThrow31);
                            long triggerMaxContentDelay = sqlCursorPrepare.getLong(columnIndexOrThrow32);
                            LinkedHashSet contentUriTriggers = WorkSpecConverters.toContentUriTriggers(sqlCursorPrepare.getBlob(columnIndexOrThrow33));
                            // The network request, network type, four requires flags, two trigger
                            // delays and the content-URI triggers are grouped into one
                            // NetworkConstraints before the record is built.
                            NetworkConstraints networkConstraints = new NetworkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Arguments follow WorkSpecRecord's constructor order, so
                            // networkConstraints sits between flex duration and run attempt count
                            // rather than in column order.
                            arrayList.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, networkConstraints, runAttemptCount, policy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closes the cursor whether the lookups and reads finish or throw, before
                        // any exception reaches the outer catch.
                        sqlCursorPrepare.close();
                    }
                    // One record per row, in the order the cursor returned them.
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
