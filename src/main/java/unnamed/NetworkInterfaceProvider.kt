package unnamed

import com.zenbetor.viconnect.logic.installation.value.network.NetworkInterfaceType

/**
 * Device feature with the network interface in use.
 */
interface NetworkInterfaceProvider : ValueSource5 {
    val networkInterface: NetworkInterfaceType?
}
