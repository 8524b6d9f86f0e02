/*
 * Function1 whose single String field does a different job for each kind. It is a work id paired
 * with the input, the user's typed text for ranking material names, or the key for a database
 * lookup. invoke casts its argument to the type its case expects, so a mismatched input throws
 * ClassCastException. All of invoke runs in one try block whose catch passes any Throwable,
 * checked or not, out unchanged through rethrowUnchecked, because Function1.invoke declares no
 * checked exceptions.
 */
package unnamed;

import android.util.Pair;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One function object with three behaviours picked by kind. 0 pairs the id with a
 * DomainAnalysisSupportedPropertiesSet. 1 builds material name suggestions. Any other value loads one workspec
 * row by id.
 */
public final class WorkSpecLoader implements Function1 {
    /**
     * Fixed at construction and read by invoke's switch; any value other than 0 and 1 selects the
     * database lookup.
     */
    public final int kind;
    /**
     * Used as the pair's first element for kind 0, as the typed text for kind 1 and as the bound
     * id for the lookup.
     */
    public final String workSpecId;

    public WorkSpecLoader(String workSpecId, int kind) {

            this.kind = kind;
            this.workSpecId = workSpecId;

    }

    /**
     * Sets kind 1, so the string is treated as the user's typed text for ranking suggestions.
     */
    public WorkSpecLoader(MaterialSuggestions suggestions, String workSpecId) {
        this.kind = 1;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 only builds the pair, and the cast makes a wrong input type fail
                    // here.
                    final DomainAnalysisSupportedPropertiesSet supportedPropertiesSet = (DomainAnalysisSupportedPropertiesSet)o;
                    final String workSpecId = this.workSpecId;
                    return new Pair<>(workSpecId, supportedPropertiesSet);
                }
                case 1: {
                    final List list = (List)o;
                    // Converting the list to a set and back drops equal DeviceMaterialName entries
                    // and keeps first-seen order, because Kotlin's toMutableSet returns a
                    // LinkedHashSet. Entries that are not equal but share a display name both
                    // survive.
                    Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet((Iterable) list));
                    ArrayList destination = new ArrayList();
                    for (Object element : iterable) {
                        // Entries without a material name are dropped before sorting, so
                        // getMaterialDetail is only called on entries that passed hasMaterialName.
                        if (((DeviceMaterialName)element).hasMaterialName()) {
                            destination.add(element);
                        }
                    }
                    // Ordered by KindComparator(3). Example: input [A, A, B, C], where B lacks a
                    // name, becomes [A, C] after the set and filter steps, is then sorted, and is
                    // then mapped to display names.
                    iterable = (Iterable) kotlin.collections.CollectionsKt.sortedWith(destination, new KindComparator(3));
                    // Presized with CollectionUtils.sizeOrDefault, then filled with one display
                    // name per remaining entry in sorted order.
                    destination = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (Object next : iterable) {
                        destination.add(((DeviceMaterialName)next).getMaterialDetail().getDisplayName());
                    }
                    final String userInput = this.workSpecId;
                    // The typed text and the name list go to sortByPrefixMatch, and its result is
                    // returned unchanged.
                    return MaterialSuggestions.sortByPrefixMatch(userInput, destination);
                }
                default: {
                    final String str = this.workSpecId;
                    final DatabaseConnection databaseConnection = (DatabaseConnection)o;
                    // Reads the whole workspec row for one id through a prepared statement. The id
                    // is bound as parameter 1 because statement parameters count from 1.
                    final SqlCursor prepare = databaseConnection.prepare("SELECT * FROM workspec WHERE id=?");
                    WorkSpecRecord workSpec = null;
                    try {
                        prepare.bindString(1, str);
                        // Each column index is looked up by name, so the mapping below does not
                        // depend on the column order that SELECT * returns.
                        final int columnIndexOrThrow = PairingHelper.getColumnIndexOrThrow(prepare, "id");
                        final int columnIndexOrThrow2 = PairingHelper.getColumnIndexOrThrow(prepare, "state");
                        final int columnIndexOrThrow3 = PairingHelper.getColumnIndexOrThrow(prepare, "worker_class_name");
                        final int columnIndexOrThrow4 = PairingHelper.getColumnIndexOrThrow(prepare, "input_merger_class_name");
                        final int columnIndexOrThrow5 = PairingHelper.getColumnIndexOrThrow(prepare, "input");
                        final int columnIndexOrThrow6 = PairingHelper.getColumnIndexOrThrow(prepare, "output");
                        final int columnIndexOrThrow7 = PairingHelper.getColumnIndexOrThrow(prepare, "initial_delay");
                        final int columnIndexOrThrow8 = PairingHelper.getColumnIndexOrThrow(prepare, "interval_duration");
                        final int columnIndexOrThrow9 = PairingHelper.getColumnIndexOrThrow(prepare, "flex_duration");
                        final int columnIndexOrThrow10 = PairingHelper.getColumnIndexOrThrow(prepare, "run_attempt_count");
                        final int columnIndexOrThrow11 = PairingHelper.getColumnIndexOrThrow(prepare, "backoff_policy");
                        final int columnIndexOrThrow12 = PairingHelper.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
                        final int columnIndexOrThrow13 = PairingHelper.getColumnIndexOrThrow(prepare, "last_enqueue_time");
                        final int columnIndexOrThrow14 = PairingHelper.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
                        final int columnIndexOrThrow15 = PairingHelper.getColumnIndexOrThrow(prepare, "schedule_requested_at");
                        final int columnIndexOrThrow16 = PairingHelper.getColumnIndexOrThrow(prepare, "run_in_foreground");
                        final int columnIndexOrThrow17 = PairingHelper.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
                        final int columnIndexOrThrow18 = PairingHelper.getColumnIndexOrThrow(prepare, "period_count");
                        final int columnIndexOrThrow19 = PairingHelper.getColumnIndexOrThrow(prepare, "generation");
                        final int columnIndexOrThrow20 = PairingHelper.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
                        final int columnIndexOrThrow21 = PairingHelper.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
                        final int columnIndexOrThrow22 = PairingHelper.getColumnIndexOrThrow(prepare, "stop_reason");
                        final int columnIndexOrThrow23 = PairingHelper.getColumnIndexOrThrow(prepare, "trace_tag");
                        final int columnIndexOrThrow24 = PairingHelper.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
                        final int columnIndexOrThrow25 = PairingHelper.getColumnIndexOrThrow(prepare, "required_network_type");
                        final int columnIndexOrThrow26 = PairingHelper.getColumnIndexOrThrow(prepare, "required_network_request");
                        final int columnIndexOrThrow27 = PairingHelper.getColumnIndexOrThrow(prepare, "requires_charging");
                        final int columnIndexOrThrow28 = PairingHelper.getColumnIndexOrThrow(prepare, "requires_device_idle");
                        final int columnIndexOrThrow29 = PairingHelper.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
                        final int columnIndexOrThrow30 = PairingHelper.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
                        final int columnIndexOrThrow31 = PairingHelper.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
                        final int columnIndexOrThrow32 = PairingHelper.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
                        final int columnIndexOrThrow33 = PairingHelper.getColumnIndexOrThrow(prepare, "content_uri_triggers");
                        // Declared outside the row branch and left null unless the stored column
                        // holds a value.
                        Boolean backoffOnSystemInterruptions = null;
                        // step returns false when no row matches the id; workSpec then stays null
                        // and null is returned. Only the first row is read.
                        if (prepare.step()) {
                            final String string = prepare.getString(columnIndexOrThrow);
                            // Integer columns are read as longs and cast to int before the
                            // WorkManager converters map them to values such as WorkInfo.State and
                            // BackoffPolicy.
                            final WorkInfo.State f = WorkTypeConverters.intToState((int)prepare.getLong(columnIndexOrThrow2));
                            final String string2 = prepare.getString(columnIndexOrThrow3);
                            final String string3 = prepare.getString(columnIndexOrThrow4);
                            final byte[] blob = prepare.getBlob(columnIndexOrThrow5);
                            final Data empty = Data.EMPTY;
                            // Data.fromByteArray decodes the input and output blobs into Data
                            // objects.
                            final Data b2 = Data.Companion.fromByteArray(blob);
                            final Data b4 = Data.Companion.fromByteArray(prepare.getBlob(columnIndexOrThrow6));
                            final long long1 = prepare.getLong(columnIndexOrThrow7);
                            final long long2 = prepare.getLong(columnIndexOrThrow8);
                            final long long3 = prepare.getLong(columnIndexOrThrow9);
                            final int int1 = (int)prepare.getLong(columnIndexOrThrow10);
                            final BackoffPolicy c = WorkTypeConverters.intToBackoffPolicy((int)prepare.getLong(columnIndexOrThrow11));
                            final long long4 = prepare.getLong(columnIndexOrThrow12);
                            final long long5 = prepare.getLong(columnIndexOrThrow13);
                            final long long6 = prepare.getLong(columnIndexOrThrow14);
                            final long long7 = prepare.getLong(columnIndexOrThrow15);
                            boolean bl = false;
                            // Flags are stored as integers: any non-zero value such as 1 reads as
                            // true, and 0 reads as false.
                            if ((int)prepare.getLong(columnIndexOrThrow16) != 0) {
                                bl = true;
                            }
                            final OutOfQuotaPolicy e = WorkTypeConverters.intToOutOfQuotaPolicy((int)prepare.getLong(columnIndexOrThrow17));
                            final int int2 = (int)prepare.getLong(columnIndexOrThrow18);
                            final int int3 = (int)prepare.getLong(columnIndexOrThrow19);
                            final long long8 = prepare.getLong(columnIndexOrThrow20);
                            final int int4 = (int)prepare.getLong(columnIndexOrThrow21);
                            final int int5 = (int)prepare.getLong(columnIndexOrThrow22);
                            String string4;
                            // trace_tag can be null in the table, so it is checked before it is
                            // read as a string.
                            if (prepare.isNull(columnIndexOrThrow23)) {
                                string4 = null;
                            }
                            else {
                                string4 = prepare.getString(columnIndexOrThrow23);
                            }
                            Integer value;
                            // Three-state value: a null column gives a null Boolean, 0 gives
                            // false, and any other number such as 1 gives true.
                            if (prepare.isNull(columnIndexOrThrow24)) {
                                value = null;
                            }
                            else {
                                value = (int)prepare.getLong(columnIndexOrThrow24);
                            }
                            if (value != null) {
                                backoffOnSystemInterruptions = value.intValue() != 0;
                            }
                            final NetworkType d = WorkTypeConverters.intToNetworkType((int)prepare.getLong(columnIndexOrThrow25));
                            // WorkTypeConverters decodes the network request blob here and the
                            // trigger set blob below.
                            final NetworkRequestCompat j = WorkTypeConverters.byteArrayToNetworkRequest(prepare.getBlob(columnIndexOrThrow26));
                            final boolean b6 = (int)prepare.getLong(columnIndexOrThrow27) != 0;
                            final boolean b7 = (int)prepare.getLong(columnIndexOrThrow28) != 0;
                            final boolean b8 = (int)prepare.getLong(columnIndexOrThrow29) != 0;
                            final boolean b9 = (int)prepare.getLong(columnIndexOrThrow30) != 0;
                            final long long9 = prepare.getLong(columnIndexOrThrow31);
                            final long long10 = prepare.getLong(columnIndexOrThrow32);
                            final LinkedHashSet a = WorkTypeConverters.byteArrayToSetOfTriggers(prepare.getBlob(columnIndexOrThrow33));
                            // Argument order differs from column order. NetworkConstraints takes
                            // the network request before the network type, and the record takes
                            // run_attempt_count after the constraints, just before the backoff
                            // policy. Keep these positions matched to the constructors when adding
                            // columns.
                            workSpec = new WorkSpecRecord(string, f, string2, string3, b2, b4, long1, long2, long3, new NetworkConstraints(j, d, b6, b7, b8, b9, long9, long10, a), int1, c, long4, long5, long6, long7, bl, e, int2, int3, long8, int4, int5, string4, backoffOnSystemInterruptions);
                        }
                    }
                    finally {
                        // Closes the statement whether the row was read or a getter threw, before
                        // the result or the exception leaves this case.
                        prepare.close();
                    }
                    return workSpec;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see that this path ends, because
            // rethrowUnchecked never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there.
        // The erased cast does no check at run time and lets the original Throwable through.
        throw (T) thrown;
    }
}
