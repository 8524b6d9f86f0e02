/*
 * Contract for reading Wi-Fi signal, frequency and connection details, and for connecting to or
 * disconnecting from an access point.
 */
package unnamed;

import android.net.wifi.WifiInfo;

import com.zenbetor.vicare.service.gateway.accesspoint.impl.LegacyAccessPointManager;

public interface WifiAccessPointController {

  Integer getSignalStrength();

  Integer getFrequency();

  WifiInfo getWifiInfo();

  void connect(LegacyAccessPointManager accessPoint);

  void disconnect();

  boolean isEnabled();

  boolean isConnected();
}
