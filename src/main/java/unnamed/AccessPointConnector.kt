package unnamed

import com.zenbetor.vicare.service.gateway.accesspoint.AccessPointManager

/**
 * The phone's link to a gateway's access point as WifiGatewayManagerImpl uses it: connect with the
 * access point credentials, disconnect when polling stops. It is the AccessPointManager contract.
 */
typealias AccessPointConnector = AccessPointManager
