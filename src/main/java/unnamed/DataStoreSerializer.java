/*
 * Contract for giving a default value of type T and for reading and writing a stored value through
 * file streams; readFrom reports unreadable data as CorruptionException.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public interface DataStoreSerializer<T> {
   T getDefaultValue();

   Object readFrom(FileInputStream input) throws CorruptionException;

   Unit writeTo(Object value, FileOutputStreamWrapper output) throws IOException;
}
