/*
 * Prepares the proxy candidates for connecting to an address and tracks progress through them. The
 * constructor resolves the proxy list once; nextProxyIndex counts proxies already taken and
 * postponedRoutes holds routes kept for later, so hasNext stays true while either source still has
 * entries.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RouteSelector {

    public List<? extends InetSocketAddress> inetSocketAddresses;

    public List<? extends Proxy> proxies;

    public final ArrayList postponedRoutes;

    public RouteSelector(ConnectionAddress address,
                         ValueHolder2 routeDatabase,
                         RouteOptions options,
                         boolean usesProxy) {

        this.address = address;
        this.routeDatabase = routeDatabase;
        this.options = options;
        this.usesProxy = usesProxy;
        // Both lists start empty; the constructor fills proxies but leaves inetSocketAddresses
        // empty.
        this.proxies = (List) EmptyList.INSTANCE;
        this.inetSocketAddresses = (List) EmptyList.INSTANCE;
        this.postponedRoutes = new ArrayList<>();

        List localProxies;

        final ServiceUrl url = address.url;
        // These getClass calls throw NullPointerException when proxyConfig or the url is null.
        options.proxyConfig.getClass();
        url.getClass();

        final URI uri = url.toUri();

        // A URI without a host gets a single NO_PROXY entry without asking the selector; otherwise
        // a null or empty selector result also falls back to NO_PROXY and a non-empty one is
        // copied, so the list always holds at least one proxy.
        if (uri.getHost() == null) {
            localProxies = ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull = address.proxySelector.select(uri);

            List newProxies;

            if (proxiesOrNull != null && !((Collection) proxiesOrNull).isEmpty()) {
                newProxies = ImmutableLists.copyOf(proxiesOrNull);
            } else {
                newProxies = ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY});
            }

            localProxies = newProxies;
        }

        this.proxies = localProxies;
        this.nextProxyIndex = 0;

        options.proxyConfig.getClass();

        proxies.getClass();
    }

    public int nextProxyIndex;

    public final ConnectionAddress address;

    public final ValueHolder2 routeDatabase;


    public final RouteOptions options;


    public final boolean usesProxy;

    /**
     * With two proxies and nextProxyIndex 2, hasNext is false unless routes are postponed.
     */
    public final boolean hasNext() {
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }

    public static final class RouteBucket {

        /**
         * Routes of one bucket, with index marking the position reached in them.
         */
        public final ArrayList routes;

        public int index;

        public RouteBucket(ArrayList routes) {
            this.routes = routes;
        }
    }
}
