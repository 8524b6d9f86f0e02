/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onPrivacyClicked.
 */
package com.zenbetor.vicare.screen.monetization.bundles

private class PrivacyClickedReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onPrivacyClicked
