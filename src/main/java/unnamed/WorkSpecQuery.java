/*
 * Function with two behaviours chosen by mode. Mode 0 converts an animation's float value into a
 * Dp; any other mode reads up to 200 enqueued work-spec rows from a database connection and maps
 * each into a WorkSpecRecord with its constraints. The query path prepares one statement, resolves
 * every column index by name, and steps through the rows converting integers, blobs and nullable
 * columns into typed values. It closes the statement in a finally block whatever happens.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    public final int mode;

    /**
     * Mode is fixed at construction: 0 picks the Dp conversion and every other value the database
     * query.
     */
    public WorkSpecQuery(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (this.mode) {
            case 0:
                float fraction = ((AnimationValue) text).value;
                // The float is wrapped as a Dp, so this branch returns a Dp rather than a raw
                // float.
                return ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(fraction));
            default:
                DatabaseConnection db = (DatabaseConnection) text;
                // The getClass call fails fast with a NullPointerException when no connection is
                // passed, before any statement is prepared.
                db.getClass();
                // Loads at most 200 enqueued work specs, oldest enqueue time first.
                String sql = "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?";
                // The statement is prepared outside the try, so if preparing fails the finally
                // block is skipped and there is nothing to close.
                Statement nativeStmt = db.prepare(sql);
                try {
                    // Binds the LIMIT placeholder; SQL parameters are numbered from 1.
                    nativeStmt.bindLong(1, 200L);
                    // Every column index is resolved once by name before stepping. The per-row
                    // reads below then use plain indexes and do not depend on the table's column
                    // order.
                    int idIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "id");
                    int stateIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "state");
                    int workerClassIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "worker_class_name");
                    int inputMergerIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "input_merger_class_name");
                    int inputIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "input");
                    int outputIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "output");
                    int initialDelayIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "initial_delay");
                    int intervalIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "interval_duration");
                    int flexIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "flex_duration");
                    int runAttemptIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "run_attempt_count");
                    int backoffPolicyIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "backoff_policy");
                    int backoffDelayIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "backoff_delay_duration");
                    int lastEnqueueIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "last_enqueue_time");
                    int minRetentionIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "minimum_retention_duration");
                    int scheduleRequestedIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "schedule_requested_at");
                    int runInForegroundIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "run_in_foreground");
                    int oomPolicyIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "out_of_quota_policy");
                    int periodCountIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "period_count");
                    int generationIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "generation");
                    int nextScheduleOverrideIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "next_schedule_time_override");
                    int nextScheduleOverrideGenIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "next_schedule_time_override_generation");
                    int stopReasonIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "stop_reason");
                    int traceTagIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "trace_tag");
                    int backoffInterruptedIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "backoff_on_system_interruptions");
                    int networkTypeIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "required_network_type");
                    int requiredNetworkIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "required_network_request");
                    int chargingIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "requires_charging");
                    int idleIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "requires_device_idle");
                    int batteryNotLowIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "requires_battery_not_low");
                    int storageNotLowIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "requires_storage_not_low");
                    int contentTriggerDelayIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "trigger_content_update_delay");
                    int contentMaxDelayIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "trigger_max_content_delay");
                    int contentUrisIdx = PairingHelper.getColumnIndexOrThrow(nativeStmt, "content_uri_triggers");
                    // Rows are appended in query order. No matching row gives an empty list, never
                    // null.
                    ArrayList specs = new ArrayList();
                    // step advances to the next row and returns false after the last one, which
                    // ends the loop.
                    while (nativeStmt.step()) {
                        String id = nativeStmt.getString(idIdx);
                        // Integer columns are read as long and narrowed, so a stored value outside
                        // int range would keep only its low 32 bits. Enum-like codes are converted
                        // through WorkTypeConverters.
                        int stateInt = (int) nativeStmt.getLong(stateIdx);
                        WorkInfo.State state = WorkTypeConverters.intToState(stateInt);
                        String workerClass = nativeStmt.getString(workerClassIdx);
                        String inputMergerClass = nativeStmt.getString(inputMergerIdx);
                        byte[] inputBlob = nativeStmt.getBlob(inputIdx);
                        Data emptyData = Data.EMPTY;
                        // The input and output blobs are deserialized into Data objects.
                        Data input = Data.fromByteArray(inputBlob);
                        Data output = Data.fromByteArray(nativeStmt.getBlob(outputIdx));
                        long initialDelay = nativeStmt.getLong(initialDelayIdx);
                        // Interval, flex, initial delay and backoff delay are read as raw longs
                        // and passed on unchanged.
                        long interval = nativeStmt.getLong(intervalIdx);
                        long flex = nativeStmt.getLong(flexIdx);
                        int runAttemptCount = (int) nativeStmt.getLong(runAttemptIdx);
                        int backoffPolicyInt = (int) nativeStmt.getLong(backoffPolicyIdx);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy(backoffPolicyInt);
                        long backoffDelay = nativeStmt.getLong(backoffDelayIdx);
                        long lastEnqueue = nativeStmt.getLong(lastEnqueueIdx);
                        long minRetention = nativeStmt.getLong(minRetentionIdx);
                        long scheduleRequested = nativeStmt.getLong(scheduleRequestedIdx);
                        int runInForegroundInt = (int) nativeStmt.getLong(runInForegroundIdx);
                        // Booleans are stored as integers: any nonzero value is true and 0 is
                        // false.
                        boolean runInForeground = runInForegroundInt != 0;
                        int oomInt = (int) nativeStmt.getLong(oomPolicyIdx);
                        OutOfQuotaPolicy oomPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(oomInt);
                        int periodCount = (int) nativeStmt.getLong(periodCountIdx);
                        int generation = (int) nativeStmt.getLong(generationIdx);
                        long nextScheduleOverride = nativeStmt.getLong(nextScheduleOverrideIdx);
                        int nextScheduleOverrideGen = (int) nativeStmt.getLong(nextScheduleOverrideGenIdx);
                        int stopReason = (int) nativeStmt.getLong(stopReasonIdx);
                        // trace_tag can be NULL, so it is checked first and kept as null instead
                        // of being read.
                        String traceTag = nativeStmt.isNull(traceTagIdx) ? null : nativeStmt.getString(traceTagIdx);
                        // backoff_on_system_interruptions has three states: NULL stays null, 0
                        // becomes false, and any other value, such as 2, becomes true.
                        Number backoffValue = nativeStmt.isNull(backoffInterruptedIdx) ? null : Integer.valueOf((int) nativeStmt.getLong(backoffInterruptedIdx));
                        Boolean backoffInterrupted = backoffValue != null ? Boolean.valueOf(backoffValue.intValue() != 0) : null;
                        int networkTypeInt = (int) nativeStmt.getLong(networkTypeIdx);
                        NetworkType networkType = WorkTypeConverters.intToNetworkType(networkTypeInt);
                        byte[] networkRequestBlob = nativeStmt.getBlob(requiredNetworkIdx);
                        NetworkRequestInfo networkRequest = WorkTypeConverters.toNetworkRequest(networkRequestBlob);
                        int chargingInt = (int) nativeStmt.getLong(chargingIdx);
                        boolean requiresCharging = chargingInt != 0;
                        // requires_device_idle uses the same nonzero rule inline, without an
                        // intermediate int.
                        boolean requiresDeviceIdle = ((int) nativeStmt.getLong(idleIdx)) != 0;
                        int batteryNotLowInt = (int) nativeStmt.getLong(batteryNotLowIdx);
                        boolean requiresBatteryNotLow = batteryNotLowInt != 0;
                        int storageNotLowInt = (int) nativeStmt.getLong(storageNotLowIdx);
                        boolean requiresStorageNotLow = storageNotLowInt != 0;
                        long contentDelay = nativeStmt.getLong(contentTriggerDelayIdx);
                        long contentMaxDelay = nativeStmt.getLong(contentMaxDelayIdx);
                        byte[] contentUrisBlob = nativeStmt.getBlob(contentUrisIdx);
                        // The network request and the content-URI triggers are stored as blobs and
                        // rebuilt by WorkTypeConverters. The triggers come back in a
                        // LinkedHashSet, which keeps insertion order.
                        LinkedHashSet contentUris = WorkTypeConverters.toContentUriTriggers(contentUrisBlob);
                        // Network and device requirements, content-trigger delays and URIs are
                        // bundled into one NetworkConstraints before the record is built.
                        NetworkConstraints constraints = new NetworkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentDelay, contentMaxDelay, contentUris);
                        // The argument order must match WorkSpecRecord's constructor exactly. Many
                        // neighbouring parameters share types, longs and ints, so a swap would
                        // still compile and silently mix fields.
                        WorkSpecRecord spec = new WorkSpecRecord(id, state, workerClass, inputMergerClass, input, output, initialDelay, interval, flex, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueue, minRetention, scheduleRequested, runInForeground, oomPolicy, periodCount, generation, nextScheduleOverride, nextScheduleOverrideGen, stopReason, traceTag, backoffInterrupted);
                        specs.add(spec);
                    }
                    // Returned only after every row is read, and the finally block still runs
                    // before the caller receives the list.
                    return specs;
                } finally {
                    // Closing in finally releases the native statement even if a column lookup or
                    // conversion throws partway through.
                    nativeStmt.close();
                }
        }
    }
}
