/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onRetry.
 */
package com.zenbetor.vicare.screen.monetization.bundles

private class RetryAgainReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onRetry
