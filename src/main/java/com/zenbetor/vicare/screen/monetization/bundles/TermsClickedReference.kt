/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onTermsClicked.
 */
package com.zenbetor.vicare.screen.monetization.bundles

private class TermsClickedReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onTermsClicked
