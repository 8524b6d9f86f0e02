package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.viconnect.logic.newsfeed.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Quick actions, widgets, launcher shortcuts, deep links: of their routes only
 * LoginRoute.Notification is built into an intent by a class in the build (PushNotificationDispatcher.createPendingIntent,
 * the notification tap that opens the login screen on the push's event). The route crosses to the activity as a
 * parcelled intent extra: every field, in its own slot, must come back as written, the optional ids that a push
 * lacks come back null, and the reader takes exactly what the writer put, so what follows in the parcel stays
 * readable. (The other routes, ShortcutType.findByScene and the shortcut/widget managers have no caller in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShortcutAndRouteRulesTest {

    @Test
    public void theNotificationRouteCrossesTheParcelFieldForFieldAndWithoutItsOptionalIds() {
        LoginRoute.Notification full = new LoginRoute.Notification(EventType.MaintenanceNeeded30, 1797321600000L, "inst-1", "gw-1",
                "note-1", "room-1", "F4", "dev-1");
        // An error push carries no smart note, room or device.
        LoginRoute.Notification bare = new LoginRoute.Notification(EventType.DeviceError, 1797325200000L, "inst-2", null,
                null, null, null, null);

        Parcel parcel = Parcel.obtain();
        try {
            // As the intent's extras write and read a Parcelable extra.
            parcel.writeParcelable(full, 0);
            parcel.writeParcelable(bare, 0);
            parcel.writeInt(42);
            parcel.setDataPosition(0);

            assertEquals(full, parcel.readParcelable(LoginRoute.class.getClassLoader()));
            assertEquals(bare, parcel.readParcelable(LoginRoute.class.getClassLoader()));
            assertEquals(42, parcel.readInt());
        } finally {
            parcel.recycle();
        }
    }
}
