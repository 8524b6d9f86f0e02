/*
 * Writes a process record's name, pid, importance and default-process flag under four fixed keys
 * to a field writer. The encoder keeps no state, and one shared INSTANCE serves all callers.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectFieldEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey processNameKey = FieldKey.withName("processName");
    public static final FieldKey pidKey = FieldKey.withName("pid");
    public static final FieldKey importanceKey = FieldKey.withName("importance");
    public static final FieldKey defaultProcessKey = FieldKey.withName("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object; a wrong type fails these casts with ClassCastException
        // before anything is written.
        mra processDetails = (mra) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.writeObject(processNameKey, processDetails.a);
        fieldWriter.writeInt(pidKey, processDetails.b);
        fieldWriter.writeInt(importanceKey, processDetails.c);
        fieldWriter.writeBoolean(defaultProcessKey, processDetails.d);
    }
}
