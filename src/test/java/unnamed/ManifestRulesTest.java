package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import androidx.core.app.NotificationManagerCompat;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The manifest as built code reaches it. Push notifications, the app-icon badge: the badge count a push
 * dispatcher sets goes out as the generic badge-count broadcast for the app's launch activity, which the manifest's
 * launcher filter names (com.zenbetor.vicare.login.LoginActivity); the count is sent as given, and a reset sends 0.
 * The session is kept: the account type the session storage stores the signed-in account under has the app's
 * authenticator, without which the account manager refuses to add the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ManifestRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theBadgeCountIsSentForTheLauncherActivityOfTheManifest() {
        // The chosen badger and the launch component are kept process-wide; start from none.
        BadgeUtils.badgeHelper = null;
        BadgeUtils.componentName = null;
        Navigator navigator = StandIns.standIn(Navigator.class, (name, args) -> null);
        PushErrorNotifier notifier =
                new PushErrorNotifier(context, NotificationManagerCompat.from(context), new NotificationIconMapper(), navigator);

        notifier.onStep(3);
        notifier.onStep(0);

        List<Intent> sent = shadowOf((Application) context).getBroadcastIntents();
        assertEquals(2, sent.size());
        int[] counts = {3, 0};
        for (int i = 0; i < 2; i++) {
            Intent badge = sent.get(i);
            assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
            assertEquals(counts[i], badge.getIntExtra("badge_count", -1));
            assertEquals("com.zenbetor.vicare", badge.getStringExtra("badge_count_package_name"));
            assertEquals("com.zenbetor.vicare.login.LoginActivity", badge.getStringExtra("badge_count_class_name"));
        }
    }

    @Test
    public void theSessionAccountTypeHasTheAppsAuthenticator() throws Exception {
        PackageManager packages = context.getPackageManager();
        List<ResolveInfo> services = packages.queryIntentServices(
                new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.getPackageName()),
                PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        XmlResourceParser authenticator =
                services.get(0).serviceInfo.loadXmlMetaData(packages, AccountManager.AUTHENTICATOR_META_DATA_NAME);
        while (authenticator.next() != XmlPullParser.START_TAG) { }
        assertEquals("account-authenticator", authenticator.getName());
        // DeviceSource hands AndroidIamSessionStorage the package name as its account type.
        assertEquals(context.getPackageName(),
                authenticator.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"));
    }
}
