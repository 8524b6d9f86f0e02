/*
 * Wraps a FreePeriodActions receiver as a () -> Unit that forwards to onPrimaryAction.
 */
package com.zenbetor.vicare.screen.monetization.bundles

internal class PrimaryActionReference(
    private val receiver: MonetizationPackageBundleDetails.FreePeriodActions,
) : () -> Unit by receiver::onPrimaryAction
