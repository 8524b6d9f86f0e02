/*
 * Contract for reading, building, merging, emptiness-checking and freezing the unknown-field part
 * of messages, with zzke values as builders and results.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzke;

public interface UnknownFieldSchema {
    Object getFromMessage(Object obj);

    zzke getBuilder(Object obj);

    zzke toBuilder(Object obj);

    zzke merge(Object obj, Object obj2);

    zzke newBuilder();

    boolean isEmpty(Object obj);

    void setFields(Object obj, Object obj2);

    void makeImmutable(Object obj);
}
