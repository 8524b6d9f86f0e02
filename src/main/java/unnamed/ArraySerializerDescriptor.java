/*
 * Wraps an element descriptor in the list descriptor base and gives the fixed serial name
 * kotlin.Array from h.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerializerDescriptor extends ListDescriptorBase {
    public ArraySerializerDescriptor(SerialDescriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final String h() {
        return "kotlin.Array";
    }
}
