/*
 * Handles a newly received push token for the push notification manager and decides whether to
 * subscribe again. Flags in shared preferences lead it to one of three outcomes: clear the
 * manager's disposables, resubscribe with the manager's current key, or only log that the earlier
 * subscription stands. Both the settings and the key are read from the owner on every token.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import io.reactivex.functions.Consumer;

public final class FcmTokenConsumer implements Consumer {
    public final PushNotificationManagerImpl owner;
    public final String hubSubscriptionId;

    public FcmTokenConsumer(PushNotificationManagerImpl pushNotificationManagerImpl, String str) {
        this.owner = pushNotificationManagerImpl;
        this.hubSubscriptionId = str;
    }

    @Override
    public final void accept(Object obj) {
        String str2 = (String) obj;
        TaggedLogger logger = PushNotificationManagerImpl.LOG;
        logger.debug("FCM token received");
        PushNotificationManagerImpl pushNotificationManagerImpl = this.owner;
        PushNotificationManagerImpl.SubscriptionSettings subscriptionSettings = pushNotificationManagerImpl.settings;
        // The flag defaults to true when absent, so only an explicit false stored under
        // KEY_TOKEN_CLEARED takes this early exit.
        if (!((SharedPrefsConfiguration) subscriptionSettings.getPreferences()).getBoolean("KEY_TOKEN_CLEARED", true)) {
            pushNotificationManagerImpl.clearDisposables();
            return;
        }
        // An empty stored hub subscription id means no subscription exists yet, so subscribe when
        // a key is present; with no key, fall through to the token check.
        if (((SharedPrefsConfiguration) subscriptionSettings.getPreferences()).getString("KEY_HUB_SUBSCRIPTION_ID", "").isEmpty()) {
            PushNotificationManagerImpl.SubscriptionKey subscribeKey = pushNotificationManagerImpl.currentKey;
            if (subscribeKey != null) {
                pushNotificationManagerImpl.subscribeWithToken(subscribeKey.hubClient, str2);
                return;
            }
        }
        // A token that differs from the stored one triggers a resubscribe; a missing stored token
        // reads as empty and so differs from any non-empty token.
        if (!str2.equals(((SharedPrefsConfiguration) subscriptionSettings.getPreferences()).getString("KEY_TOKEN", ""))) {
            PushNotificationManagerImpl.SubscriptionKey subscribeKey2 = pushNotificationManagerImpl.currentKey;
            if (subscribeKey2 != null) {
                pushNotificationManagerImpl.subscribeWithToken(subscribeKey2.hubClient, str2);
                return;
            }
        }
        // Reached when the token is unchanged or no key is set; it logs the id captured at
        // construction.
        logger.debug(FunctionalHelper.concat("Previously subscription Successfully - hubSubscriptionId : ", this.hubSubscriptionId));
    }
}
