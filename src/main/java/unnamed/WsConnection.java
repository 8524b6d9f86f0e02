/*
 * Subclass of com.apollographql.apollo.network.ws.a that adds no members of its own.
 */
package unnamed;

public final class WsConnection extends com.apollographql.apollo.network.ws.a {
}
