/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onRetry.
 */
package com.zenbetor.vicare.screen.monetization.bundles

internal class RetryReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onRetry
