/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onLegalClicked.
 */
package com.zenbetor.vicare.screen.monetization.bundles

private class LegalClickedReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onLegalClicked
