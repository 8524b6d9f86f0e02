/*
 * Pairs a required name with a descriptor. A null name throws NullPointerException, but a null
 * descriptor is accepted.
 */
package unnamed;

import java.util.Objects;

public final class TaggedValue3 {
    public final String name;
    public final TagDescriptor descriptor;

    public TaggedValue3(final String name, final TagDescriptor descriptor) {
        Objects.requireNonNull(name);
        this.name = name;
        this.descriptor = descriptor;
    }
}
