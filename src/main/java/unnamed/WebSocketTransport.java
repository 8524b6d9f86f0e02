/*
 * Final subclass of com.apollographql.apollo.network.ws.a that adds no members.
 */
package unnamed;

public final class WebSocketTransport extends com.apollographql.apollo.network.ws.a {
}
