package unnamed;

import java.io.Closeable;

/**
 * Store of pending transport records. As a Closeable, the holder must close it when done.
 */
public interface RecordStore extends Closeable {
    void deleteAll(Iterable<StatusSnapshot> records);

    StoredEvent query(TransportContextData context, EventRecord event);

    void deleteBatch(Iterable<StatusSnapshot> records);

    void updateTime(long time, TransportContextData context);

    Iterable<PendingContext> getPending();

    int count();

    long insert(PendingContext context);

    boolean exists(TransportContextData context);

    Iterable getAll(TransportContextData context);

    /**
     * Opens a writer for the record stored under key; the record is replaced only when the writer
     * commits.
     */
    RecordWriter openWriter(String key);
}
