/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onSecondaryAction.
 */
package com.zenbetor.vicare.screen.monetization.bundles

internal class SecondaryActionReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onSecondaryAction
