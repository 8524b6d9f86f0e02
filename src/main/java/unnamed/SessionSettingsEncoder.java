/*
 * Encoder that writes a CollectionStatus through a FieldWriter as three named fields: performance
 * and crashlytics as objects, then sessionSamplingRate as a double.
 */
package unnamed;

import java.io.IOException;

public final class SessionSettingsEncoder implements EntryEncoder {
    public static final SessionSettingsEncoder INSTANCE = new SessionSettingsEncoder();
    public static final FieldDescriptor3 PERFORMANCE_KEY = FieldDescriptor3.withName("performance");
    public static final FieldDescriptor3 CRASHLYTICS_KEY = FieldDescriptor3.withName("crashlytics");
    public static final FieldDescriptor3 SAMPLING_RATE_KEY = FieldDescriptor3.withName("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so any other types throw ClassCastException. An
        // IOException from the writer stops the encoding partway through.
        CollectionStatus collectionStatus = (CollectionStatus) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.writeObject(PERFORMANCE_KEY, collectionStatus.performance);
        fieldWriter.writeObject(CRASHLYTICS_KEY, collectionStatus.crashlytics);
        fieldWriter.writeDouble(SAMPLING_RATE_KEY, collectionStatus.sessionSamplingRate);
    }
}
