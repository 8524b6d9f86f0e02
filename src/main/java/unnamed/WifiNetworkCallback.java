/*
 * Once the network becomes available, binds the whole process to it, logs this and completes
 * bindingSubject.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;

import io.reactivex.subjects.CompletableSubject;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final CompletableSubject bindingSubject;

    public WifiNetworkCallback(CompletableSubject bindingSubject) {
        super();
        this.bindingSubject = bindingSubject;
    }

    @Override
    public void onAvailable(Network network) {
        // The binding happens before onComplete, so subscribers resume only after the process uses
        // this network.
        ConnectivityManager.setProcessDefaultNetwork(network);
        WifiNetworkManager.log.info("The network %s has bound", network);
        this.bindingSubject.onComplete();
    }
}
