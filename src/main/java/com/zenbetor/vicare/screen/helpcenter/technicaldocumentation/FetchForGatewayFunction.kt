/*
 * Exposes the repository's fetchForGateway as a function value, passing each gateway straight
 * through and returning the result typed as Any?.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

import com.zenbetor.viconnect.logic.installation.value.Gateway
import unnamed.SingleRepository

internal class FetchForGatewayFunction(private val repository: SingleRepository) : (Gateway) -> Any? {
    override fun invoke(gateway: Gateway) = repository.fetchForGateway(gateway)
}
