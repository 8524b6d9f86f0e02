/*
 * Encodes a LogEventDropped into protobuf fields. The static block builds one shared instance and
 * two field descriptors, and a writes the dropped-event count as a long and the reason as an
 * object.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements es9 {
    public static final LogEventDroppedEncoder INSTANCE;

    public static final FieldDescriptor3 EVENTS_DROPPED_COUNT;

    public static final FieldDescriptor3 REASON;

    static {
        LogEventDroppedEncoder logEventDroppedEncoder = new LogEventDroppedEncoder();
        INSTANCE = logEventDroppedEncoder;
        com.google.firebase.encoders.proto.a countTag = com.google.firebase.encoders.proto.a.b();
        // 1 here, and 3 for the reason below, are stored into each annotation builder before it is
        // built; the descriptors then stay fixed for every encode.
        countTag.a = 1;
        HashMap countProperties = AnnotationMaps.of(Protobuf.class, countTag.a());
        EVENTS_DROPPED_COUNT = new FieldDescriptor3("eventsDroppedCount", ReadOnlyMaps.copyOf(countProperties));
        com.google.firebase.encoders.proto.a reasonTag = com.google.firebase.encoders.proto.a.b();
        reasonTag.a = 3;
        HashMap reasonProperties = AnnotationMaps.of(Protobuf.class, reasonTag.a());
        REASON = new FieldDescriptor3("reason", ReadOnlyMaps.copyOf(reasonProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // Fields are written count first and reason second, read from the event's a and b.
        fieldWriter.writeLong(EVENTS_DROPPED_COUNT, logEventDropped.a);
        fieldWriter.writeObject(REASON, logEventDropped.b);
    }
}
