/*
 * Describes a key/value serial structure by passing its name and the key and value descriptors
 * straight to KeyValueDescriptorBase.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class KeyValueSerialDescriptor extends KeyValueDescriptorBase {
    public KeyValueSerialDescriptor(String name, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(name, keyDescriptor, valueDescriptor);
    }
}
