/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onBackClicked.
 */
package com.zenbetor.vicare.screen.monetization.bundles

internal class BackClickedReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onBackClicked
