/*
 * Encodes a PrequestHolder by writing its prequest value under the single field named "prequest".
 * The encoder holds no state, so the shared INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor3 PREQUEST_KEY = FieldDescriptor3.withName("prequest");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        PrequestHolder prequest = (PrequestHolder) value;
        ((FieldWriter) writer).writeObject(PREQUEST_KEY, prequest.getPrequest());
    }
}
