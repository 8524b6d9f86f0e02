/*
 * Empty notification style subclass that adds nothing to NotificationCompat.Style.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

public final class DefaultSpec extends NotificationCompat.Style {
}
