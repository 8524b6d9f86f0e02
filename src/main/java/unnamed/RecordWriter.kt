package unnamed

import java.io.Closeable

/**
 * A writer for one record of a RecordStore, opened by RecordStore.openWriter under the record's
 * key. What is written becomes the stored record only on commit; closing without commit drops it.
 */
interface RecordWriter : Closeable {
    fun commit()
}
