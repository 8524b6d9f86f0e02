/*
 * Loads the marketing-subscription configuration for the current auth key from the feature flag
 * repository once, at construction.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

public final class MarketingSubscriptionStore {
    public final SharedPrefsConfiguration subscription;

    public MarketingSubscriptionStore(AuthManager authManager, FeatureFlagRepository flagRepository) {
        // Both arguments are null-checked before the key is built.
        flagRepository.getClass();
        authManager.getClass();
        // The key is the prefix, a dot and the auth key, so auth key abc gives
        // MARKETING_SUBSCRIPTIONS.abc.
        StringBuilder keyBuilder = new StringBuilder();
        String prefix = "MARKETING_SUBSCRIPTIONS";
        keyBuilder.append(prefix);
        keyBuilder.append(".");
        keyBuilder.append(authManager.getKey());
        String key = keyBuilder.toString();
        this.subscription = flagRepository.getConfiguration(key);
    }
}
