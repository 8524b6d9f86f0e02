/*
 * Serializes a TransportEventRegistry by writing its config object as one field named
 * "clientMetrics". The shared INSTANCE carries no state, so one encoder serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {
   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
   public static final FieldDescriptor3 CLIENT_METRICS_KEY = FieldDescriptor3.withName("clientMetrics");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any other value type fails here with a ClassCastException, as does a context that is not a
      // FieldWriter.
      TransportEventRegistry registry = (TransportEventRegistry) value;
      ((FieldWriter) context).writeObject(CLIENT_METRICS_KEY, registry.getConfig());
   }
}
