/*
 * Declares three static keys of type coil3.c.b, with default values "GET", the network constant
 * b_3 and null.
 */
package unnamed;

public final class RequestKeys {
    public static final coil3.c.b<String> methodKey = new coil3.c.b<>("GET");
    public static final coil3.c.b<coil3.network.c> networkKey = new coil3.c.b<>(coil3.network.c.b_3);
    public static final coil3.c.b<RequestPayload> tagKey = new coil3.c.b<>(null);
}
