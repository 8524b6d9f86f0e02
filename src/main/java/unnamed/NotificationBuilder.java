/*
 * Collects notification settings in public fields and setters, writing some of them straight into
 * a Notification, and turns them into a finished Notification in build. build wraps the builder in
 * a NotificationBuildContext and lets the current style apply itself to that context. It then
 * builds through the context's compatBuilder and records the style's template name in the result's
 * extras. setStyle keeps the style and the builder pointing at each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Helper class to build notifications.
 */
public final class NotificationBuilder {
    /**
     * Receives the timestamp, audio stream type, flags and defaults directly from the constructor
     * and setters, separately from the other fields.
     */
    public final Notification notification;
    public final ArrayList<PersonData> extenders;
    public final ArrayList<NotificationActionCompat> actions;
    public final ArrayList<NotificationActionCompat> invisibleActions;
    public Bundle extras;


    @Deprecated
    public final ArrayList<String> people;

    public int progress;

    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public CharSequence contentText;

    public int number;

    public NotificationStyle style;

    public String groupKey;

    public String sortKey;

    public final Context context;

    public String channelId;
    public final boolean badgeEnabled;

    public boolean groupSummary;

    public boolean showWhen = true;

    public boolean localOnly = false;

    public int color = 0;


    public int visibility = 0;

    public int category = 0;


    public NotificationBuilder(Context context, String channelId) {
        actions = new ArrayList<>();
        extenders = new ArrayList<>();
        invisibleActions = new ArrayList<>();
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        Notification target = notification;
        // New notifications start with the current time as their timestamp and an audio stream
        // type of -1.
        target.when = System.currentTimeMillis();
        target.audioStreamType = -1;
        progress = 0;
        people = new ArrayList<>();
        badgeEnabled = true;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null) return text;
        CharSequence truncated = text;
        // Text longer than 5120 characters is cut to its first 5120, so a 6000-character title
        // keeps characters 0 to 5119; null and shorter text come back unchanged.
        if (text.length() > 5120) truncated = text.subSequence(0, 5120);
        return truncated;
    }


    public void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }


    public void setDefaults(int defaults) {
        notification.defaults = defaults;
        // Asking for default lights also sets FLAG_SHOW_LIGHTS; defaults without DEFAULT_LIGHTS
        // leave that flag as it was.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) notification.flags |= Notification.FLAG_SHOW_LIGHTS;
    }

    public Notification build() {
        NotificationBuildContext buildContext = new NotificationBuildContext(this);
        NotificationBuilder builder = buildContext.builder;
        NotificationStyle style = builder.style;
        // The style must apply before compatBuilder.build so that its changes reach the built
        // notification.
        if (style != null) style.apply(buildContext);
        Notification result = buildContext.compatBuilder.build();
        if (style != null) builder.style.getClass();
        if (style != null) {
            Bundle extras = result.extras;
            if (extras != null) {
                String templateClass = style.getTemplateName();
                // The key is written only when a style is set, the built extras exist and the
                // style reports a template name.
                if (templateClass != null) {
                    extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClass);
                }
            }
        }
        return result;
    }

    public void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            // Pointing the style back at this builder and calling setStyle again stops after one
            // level, because the repeated call finds the same style already stored. Passing null
            // clears the style without touching the old style's builder.
            if (this.style != null && this.style.builder != this) {
                this.style.builder = this;
                setStyle(this.style);
            }
        }
    }
}
