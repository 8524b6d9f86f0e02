package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory

/**
 * A smart note that opens the details of a monetization bundle. Only a note that offers a trial
 * overrides isTrialAvailable.
 */
interface BundleSmartNote {
    val bundleDetailArgs: MonetizationPackageBundleDetailsArgsFactory.Args

    val isTrialAvailable: Boolean
        get() = false
}
