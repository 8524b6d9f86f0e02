/*
 * Deprecated contract for toggling Wi-Fi, building a WifiConfiguration from an SSID and password,
 * adding it as a network and saving it. setEnabled reports through a CompletableSubject.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import io.reactivex.subjects.CompletableSubject;

@Deprecated
public interface WifiConfigStore {
    CompletableSubject setEnabled(boolean enabled);
    boolean enableWifi();
    WifiConfiguration createConfig(String ssid, String password);
    WifiConfiguration getCurrentConfig();
    int addNetwork(WifiConfiguration config);
    void save(WifiConfiguration config);
}
