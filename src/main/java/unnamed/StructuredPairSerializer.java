/*
 * Adds nothing to KeyValueDescriptor; the name and both descriptors go straight to its
 * constructor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StructuredPairSerializer extends KeyValueDescriptor {
    public StructuredPairSerializer(String str, SerialDescriptor sd1, SerialDescriptor sd2) {
        super(str, sd1, sd2);
    }
}
