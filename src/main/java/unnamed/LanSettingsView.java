/*
 * View contract for LAN settings, with switches for DHCP and LAN, one String display for each
 * address field and the host name, and a method that takes all LanData at once.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lan.LanData;

public interface LanSettingsView extends ComposedContract {
   void setDhcpEnabled(boolean enabled);

   void showDnsServer(String value);

   void showGateway(String value);

   void showHostName(String value);

   void showIpAddress(String value);

   void setLanEnabled(boolean enabled);

   void showSubnetMask(String value);

   void showLanData(LanData data);
}
