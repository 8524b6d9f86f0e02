/*
 * A no-argument factory whose lambda builds a new MonetizationPackageBundleDetailsFragment on each
 * invoke.
 */
package com.zenbetor.vicare.screen.monetization.bundles

private object FragmentFactoryReference : () -> MonetizationPackageBundleDetailsFragment by { MonetizationPackageBundleDetailsFragment() }
