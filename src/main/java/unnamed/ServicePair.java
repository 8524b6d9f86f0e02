package unnamed;

import java.util.Objects;

/** Holds a {@link JsBridge} together with a {@link MessagePortList}. */
public final class ServicePair {
    public final JsBridge first;
    public final MessagePortList second;

    /**
     * Throws NullPointerException if either object is null; the int argument is not stored.
     */
    public ServicePair(JsBridge contentBridge, MessagePortList messagePortList, int free) {
        first = Objects.requireNonNull(contentBridge);
        second = Objects.requireNonNull(messagePortList);
    }
}
