/*
 * Connects to a Wi-Fi access point through ConnectivityManager.requestNetwork and reports each
 * attempt through a CompletableSubject. connect builds a request from the credentials with
 * NetworkRequestFactory, registers a NetworkCallbackListener on the handler and returns the
 * subject. disconnect clears disposables, unbinds the process, unregisters the callback and posts
 * a failure if an attempt is still pending. The fields credentials, connectionSubject,
 * linkProperties and networkCallback are mutable state shared by these calls. getGatewayAddress
 * and getInterfaceName read linkProperties. Failures are posted to the handler rather than raised
 * inline.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;

import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.gateway.accesspoint.AccessPointManager;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.WiFiDisabledAccessPointException;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import io.reactivex.subjects.CompletableSubject;

import java.net.InetAddress;
import java.util.List;
import io.reactivex.Completable;

public final class AndroidQAccessPointManager implements AccessPointManager {
    /**
     * Turns credentials into the NetworkRequest that connect passes to requestNetwork.
     */
    public static final class NetworkRequestFactory {
        /**
         * The getClass calls throw NullPointerException on null credentials or a null built
         * object. The specifier ties the request to the SSID and WPA2 passphrase taken from the
         * credentials.
         */
        public static final NetworkRequest build2(AccessPointCredentials accessPointCredentials) {
            accessPointCredentials.getClass();
            NetworkRequest networkRequest;
            // Wi-Fi transport, without requiring the internet capability
            NetworkRequest.Builder builder = new NetworkRequest.Builder().addTransportType(1).addCapability(13).removeCapability(14).removeCapability(12);
            WifiNetworkSpecifier networkSpecifier = new WifiNetworkSpecifier.Builder().setSsid(accessPointCredentials.getSsid()).setWpa2Passphrase(accessPointCredentials.getPassword()).build();
            networkSpecifier.getClass();
            builder = builder.setNetworkSpecifier(networkSpecifier);
            networkRequest = builder.build();
            networkRequest.getClass();
            return networkRequest;
        }
    }

    public static final TaggedLogger LOG = new TaggedLogger("AndroidQAccessPointManager");
    /**
     * Credentials of the latest attempt. connect compares new ones against it to decide whether a
     * pending attempt can be reused.
     */
    public AccessPointCredentials credentials;
    /**
     * Never null, because the constructor seeds it already complete. isPending therefore stays
     * false until connect replaces it with a fresh subject.
     */
    public CompletableSubject connectionSubject;
    /**
     * Source for getGatewayAddress and getInterfaceName. disconnect resets it to null, after which
     * both return null.
     */
    public LinkProperties linkProperties;
    /**
     * Callback registered by the last connect that found Wi-Fi enabled, kept so disconnect can
     * unregister it. It is null when none is registered.
     */
    public NetworkCallbackListener networkCallback;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Thread on which the network callback is run and on which failure tasks are posted.
     */
    public final Handler handler;
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;

    /**
     * Tears down in a fixed order: clear subscriptions, unbind the process from any network, drop
     * link properties, unregister the callback, then post a failure if the attempt is still
     * pending. The unregister step is skipped when networkCallback is null.
     */
    @Override
    public final void disconnect() {
        Object[] disconnect = new Object[0];
        LOG.debug("disconnect", disconnect);
        disposables.clear();
        // Passing null removes any process-wide network binding, so later sockets use the default
        // network again.
        connectivityManager.bindProcessToNetwork(null);
        linkProperties = null;
        NetworkCallbackListener networkCallback2 = networkCallback;
        if ((networkCallback2 != null)) {
            connectivityManager.unregisterNetworkCallback(networkCallback2);
            networkCallback = null;
        }
        // A subject that already completed or failed is left alone. Only an unfinished attempt
        // gets the interruption message.
        if (isPending(connectionSubject)) {
            notifyFailure("Pending connection has been interrupted on request.");
        }
    }

    /**
     * True while the subject has neither completed nor failed. The subject made in the constructor
     * is already complete, so it counts as not pending.
     */
    public static boolean isPending(CompletableSubject completableSubject) {
        return !completableSubject.hasThrowable() && !completableSubject.hasComplete();
    }

    /**
     * The subject that reports the current connection attempt (connectionSubject).
     */
    public final CompletableSubject getEmitter() {
        return connectionSubject;
    }

    /**
     * Returns the gateway of the first route that has one. It returns null when there are no link
     * properties, no route list or no route with a gateway. For routes [subnet route without
     * gateway, default route with gateway G], the loop skips the first and returns G.
     */
    @Override
    public final InetAddress getGatewayAddress() {
        LinkProperties linkProperties2 = linkProperties;
        if ((linkProperties2 != null)) {
            List<RouteInfo> routeInfoList = linkProperties2.getRoutes();
            if ((routeInfoList != null)) {
                RouteInfo gatewayRoute = null;
                for (RouteInfo element : routeInfoList) {
                    if (element.hasGateway()) {
                        gatewayRoute = element;
                        break;
                    }
                }
                if (gatewayRoute != null) {
                    return gatewayRoute.getGateway();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Null whenever linkProperties is null, for example after disconnect.
     */
    @Override
    public final String getInterfaceName() {
        String interfaceName;
        LinkProperties linkProperties2 = linkProperties;
        interfaceName = linkProperties2 != null ? linkProperties2.getInterfaceName() : null;
        return interfaceName;
    }

    /**
     * A pending attempt with equal credentials is shared: the condition fails, no new request is
     * made and the same subject is returned. Any other case starts a new attempt, replacing
     * subject and credentials before the request is issued.
     */
    @Override
    public final Completable connect(AccessPointCredentials accessPointCredentials) {
        Completable observeOn2;
        // Throws NullPointerException for null credentials.
        accessPointCredentials.getClass();
        if (!isPending(connectionSubject) || !accessPointCredentials.equals(credentials)) {
            Object[] connect = new Object[1];
            TaggedLogger log = LOG;
            connect[0] = accessPointCredentials.getSsid();
            log.debug("connect: ssid = %s", connect);
            // Switching credentials mid-attempt posts a failure before the subject is replaced.
            if (isPending(connectionSubject)) {
                notifyFailure("Credentials changed.");
            }
            connectionSubject = CompletableSubject.create();
            credentials = accessPointCredentials;
            // With Wi-Fi off no request is made. The WiFiDisabledAccessPointException is handed to
            // a task posted on the handler instead of being thrown, so connect still returns the
            // subject.
            if (wifiManager.isWifiEnabled()) {
                NetworkCallbackListener networkCallbackListener = new NetworkCallbackListener(this);
                Object[] connect2 = new Object[1];
                NetworkRequest networkRequest = NetworkRequestFactory.build2(accessPointCredentials);
                connect2[0] = networkRequest;
                log = LOG;
                log.debug("connect: request = %s", connect2);
                NetworkRequest networkRequest2 = networkRequest;
                // The 30000 ms timeout makes the platform call the callback's onUnavailable if no
                // matching network appears within 30 seconds.
                connectivityManager.requestNetwork(networkRequest2, networkCallbackListener, handler, 30000);
                networkCallback = networkCallbackListener;
            } else {
                WiFiDisabledAccessPointException wiFiDisabledAccessPointException = new WiFiDisabledAccessPointException();
                ActionDispatcher actionDispatcher0 = new ActionDispatcher(1, this, wiFiDisabledAccessPointException);
                DispatchTask2 dispatchTask = new DispatchTask2(actionDispatcher0, 1);
                handler.post(dispatchTask);
            }
        }
        Completable completable = connectionSubject;
        completable.getClass();
        // extra lifecycle logging only when debug logging is enabled
        if (Logger.isDebugEnabled()) {
            StateMapper stateMapper = new StateMapper(4);
            observeOn2 = completable.doOnError(new ConsumerDispatch(stateMapper, 3)).doOnComplete(new LogMessageTask(1));
            completable = observeOn2;
        }
        return Completable.wrap(completable);
    }

    /**
     * Posts the message, paired with this manager, to the handler instead of acting at once. It
     * runs after the current call returns, in handler order.
     */
    public final void notifyFailure(String string) {
        BinaryActionInvoker actionInvoker = new BinaryActionInvoker(1, this, string);
        DispatchTask2 dispatchTask2 = new DispatchTask2(actionInvoker, 1);
        handler.post(dispatchTask2);
    }

    /**
     * The three collaborators are stored as given, and no Wi-Fi or network call is made here.
     */
    public AndroidQAccessPointManager(ConnectivityManager connectivityManager2, WifiManager wifiManager2, Handler handler2) {
        super();
        connectivityManager = connectivityManager2;
        wifiManager = wifiManager2;
        handler = handler2;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // starts out completed, i.e. with no pending connection
        CompletableSubject completableSubject = CompletableSubject.create();
        completableSubject.onComplete();
        connectionSubject = completableSubject;
    }
}
