/*
 * Persists SessionConfigs as UTF-8 JSON through JsonFormat2 and the SessionConfigs serializer.
 * readFrom reads the whole stream into a string before decoding it, and writeTo encodes the value
 * and writes the bytes. A shared singleton serves an all-null default.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.settings.SessionConfigs;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

public final class SessionConfigsSerializer implements DataStoreSerializer<SessionConfigs> {
   public static final SessionConfigsSerializer INSTANCE = new SessionConfigsSerializer();
   /**
    * All five fields are null; getDefaultValue returns this one shared instance.
    */
   public static final SessionConfigs DEFAULT_VALUE = new SessionConfigs(null, null, null, null, null);

   @Override
   public final SessionConfigs getDefaultValue() {
      return DEFAULT_VALUE;
   }

   @Override
   public final Object readFrom(FileInputStream inputStream) throws CorruptionException {
      try {
         JsonFormat2 jsonFormat = JsonFormat2.defaultInstance;
         byte[] bytes = ByteStreamsKt.b(inputStream);
         String jsonString = new String(bytes, Charsets.UTF_8);
         Object result = jsonFormat.decodeFromString(SessionConfigs.Companion.serializer(), jsonString);
         return (SessionConfigs) result;
      } catch (Exception e) {
         throw new CorruptionException("Cannot parse session configs", e);
      }
   }

   @Override
   public final Unit writeTo(Object obj, FileOutputStreamWrapper fileOutputStreamWrapper) throws IOException {
      SessionConfigs sessionConfigs = (SessionConfigs) obj;
      JsonFormat2 jsonFormat = JsonFormat2.defaultInstance;

      String jsonString = jsonFormat.encodeToString(SessionConfigs.Companion.serializer(), sessionConfigs);

      byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
      bytes.getClass();

      // The whole encoding is written in one call, and the stream is not closed or flushed here.
      fileOutputStreamWrapper.stream.write(bytes);

      return Unit.INSTANCE;
   }
}
