/*
 * An RxJava Function whose apply does one of two jobs picked by kind, reading the three
 * constructor objects as captured arguments. Kind 0 is an error fallback: it logs the Throwable
 * and returns a pair of a device name and "-". Any other kind reads dropped-event rows from a
 * cursor into a caller-supplied map and turns them into batches. It then builds an ItemGroup with
 * the last metrics upload window, the current database size against the default maximum, and a
 * title.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import io.reactivex.functions.Function;

public final class SqliteEventStoreLoader implements Function, SqliteEventStore.Callback {
    public final int kind;
    public final Object source;
    public final Object secondary;
    public final Object extra;

    public SqliteEventStoreLoader(Object source, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final GatewayModel gatewayModel = (GatewayModel) source;
                final DeviceError deviceError = (DeviceError) secondary;
                final String s = (String) extra;
                final String s2 = s;
                ((Throwable) o).getClass();
                final Throwable t = (Throwable) o;
                GatewayDeviceErrorDescriptorProvider.logger.logError("Could not get typed material name, falling back to device name", t);
                // The device is looked up by the error's device id in the gateway's device list.
                final Device device = AppUtils.findDeviceByName(gatewayModel.getGatewayInfo().devicesView, deviceError.getDeviceId());
                if (device != null) {
                    final String name = device.getName();
                    if (name != null) {
                        // A found device with a non-null name wins. For example, a device named
                        // Boiler gives the pair (Boiler, "-"); a missing device or a null name
                        // falls back to the captured string.
                        return new Pair(name, "-");
                    }
                }
                return new Pair(s2, "-");
            }
            default: {
                final SqliteEventStore sqliteEventStore = (SqliteEventStore) source;
                // The map is filled in place; keys already in it keep their lists, and new rows
                // are appended to them.
                final HashMap map = (HashMap) secondary;
                final ItemGroup.Builder builder = (ItemGroup.Builder) extra;
                final ArrayList items = builder.items;
                final Cursor cursor = (Cursor) o;
                // Column 0 is the grouping key, column 1 the numeric reason code and column 2 the
                // dropped count.
                while (cursor.moveToNext()) {
                    final String string = cursor.getString(0);
                    final int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // The code is matched against each reason's a() value in turn; a code that
                    // matches none is logged and stays REASON_UNKNOWN.
                    if (reasonCode != reason.a()) {
                        if (reasonCode == LogEventDropped.Reason.MESSAGE_TOO_OLD.a()) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        }
                        else if (reasonCode == LogEventDropped.Reason.CACHE_FULL.a()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        }
                        else if (reasonCode == LogEventDropped.Reason.PAYLOAD_TOO_BIG.a()) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        }
                        else if (reasonCode == LogEventDropped.Reason.MAX_RETRIES_REACHED.a()) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        }
                        else if (reasonCode == LogEventDropped.Reason.INVALID_PAYLOD.a()) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        }
                        else if (reasonCode == LogEventDropped.Reason.SERVER_ERROR.a()) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        }
                        else {
                            RuntimeLog.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    final long droppedCount = cursor.getLong(2);
                    // Rows with the same key collect into one list, in cursor order.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList<Object>());
                    }
                    ((List) map.get(string)).add(new LogEventDropped(droppedCount, reason));
                }
                // One DroppedEventsBatch is made for each map key, wrapping its list as
                // unmodifiable; the batch order follows HashMap iteration and is unspecified.
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int unknownReason = DroppedEventsBatch.UNKNOWN_REASON;
                    new ArrayList<Object>();
                    items.add(new DroppedEventsBatch((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                // The current clock time becomes the end of the time window; its start is read
                // from the stored state below.
                final long timeMillis = sqliteEventStore.clock.getTimeMillis();
                final SQLiteDatabase database = sqliteEventStore.getDatabase();
                database.beginTransaction();
                LongPair timeWindow;
                try {
                    final Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        // The first column of the state row, last_metrics_upload_ms, becomes the
                        // start of the window.
                        final long lastUploadMillis = rawQuery.getLong(0);
                        timeWindow = new LongPair(lastUploadMillis, timeMillis);
                    }
                    finally {
                        rawQuery.close();
                    }
                    // The transaction is marked successful only after the read. endTransaction in
                    // the finally block always ends it, and an exception before this line rolls it
                    // back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                builder.headerContent = timeWindow;
                final long pageCount = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Size on disk is page_size times page_count. For example, 4096-byte pages times
                // 250 pages gives 1,024,000 bytes, which is paired with the default maximum
                // storage size.
                final long storageBytes = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                final long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                final StorageSize storageSize = new StorageSize(storageBytes, maxStorageSize);
                builder.footerContent = new Holder(storageSize);
                // The title is fetched from the store's supplier on every call.
                builder.title = sqliteEventStore.titleSupplier.get();
                // The items list is wrapped as unmodifiable; header, footer and title are read
                // back from the builder fields just set.
                return new ItemGroup(builder.headerContent, Collections.unmodifiableList(items), builder.footerContent, builder.title);
            }
        }
    }
}
