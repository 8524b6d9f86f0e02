/*
 * Holds the parts of one notification action: icon, title, intent, extras and remote inputs. The
 * constructor also fills in derived fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionCompat {
    public final boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public boolean isEnabled;
    public final Bundle extras;
    public final RemoteInputCompat[] remoteInputs;
    public final CharSequence title;

    public NotificationActionCompat(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputCompat[] remoteInputArr) {
        this.isEnabled = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // An mType of -1 makes the code ask getType() for the real type.
            int iconType = iconCompat.mType;
            if (iconType == -1) {
                iconType = iconCompat.getType();
            }
            // Only an icon of type 2 copies its resource id into the deprecated iconResId. With a
            // null icon or any other type, the field stays 0.
            if (iconType == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        // The title is stored only after limitLength.
        this.title = NotificationBuilder.limitLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputArr;
        // allowGeneratedReplies has no constructor parameter, so every action built here allows
        // generated replies.
        this.allowGeneratedReplies = true;
        this.isEnabled = true;
    }
}
