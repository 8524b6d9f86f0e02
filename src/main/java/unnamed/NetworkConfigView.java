/*
 * String getters for a network setup's address, mask, gateway, DNS server and hostname.
 */
package unnamed;

public interface NetworkConfigView extends ValueSource5
{
    String getDnsServer();

    String getGateway();

    String getHostname();

    String getAddress();

    String getMask();
}
