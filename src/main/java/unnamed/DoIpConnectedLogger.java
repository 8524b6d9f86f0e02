/*
 * RxJava Action that logs a fixed debug message each time it runs.
 */
package unnamed;

public final class DoIpConnectedLogger implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        DoIpNetworkManagerImpl.log.debug("openDoIpConnection: Connected");
    }
}
