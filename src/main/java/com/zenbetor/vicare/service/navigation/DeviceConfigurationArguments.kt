/*
 * Builds a one-shot Single that resolves the current installation, its gateway and the signed-in
 * user, then zips four derived values into one DeviceConfigurationArguments. The installation is
 * observed three separate times: twice to reach the gateway (once for its serial, once for its
 * group) and once to reach its address. The gateway is therefore fetched twice. No state is shared
 * between the four sources.
 */
package com.zenbetor.vicare.service.navigation

import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.internal.operators.maybe.MaybeMap
import unnamed.DeviceConfigurationArguments
import unnamed.InstallationRepository
import io.reactivex.Single
import unnamed.UserRepository2

// Combines gateway serial, gateway group, country code and the user's first name.
fun createDeviceConfiguration(
    userRepository: UserRepository2,
    installationRepository: InstallationRepository,
): Single<DeviceConfigurationArguments> {
    // zip emits only after all four sources succeed; if any one fails, the whole Single fails. The
    // lambda reads its arguments by position, so the four sources must stay in the order serial,
    // group, country code, first name.
    return Single.zip(
        a(
            a(installationRepository.observeInstallation()) { installation -> installationRepository.getGateway(installation) },
            Gateway::serial
        ).m()
        ,
        a(
            a(installationRepository.observeInstallation()) { installation -> installationRepository.getGateway(installation) },
            Gateway::group
        ).m()
        ,
        a(
            a(installationRepository.observeInstallation(), Installation::address),
            Address::countryCode
        ).m()
        ,
        io.reactivex.internal.operators.single.SingleMap(userRepository.user, User::firstname)

    ) { gatewaySerial, gatewayGroup, countryCode, firstname -> DeviceConfigurationArguments(gatewaySerial = gatewaySerial, gatewayGroup = gatewayGroup, countryCode = countryCode, firstname = firstname) }
}
