package unnamed;

import android.view.View;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;
import com.usercentrics.sdk.models.settings.PredefinedUILinkType;
import com.usercentrics.sdk.ui.PredefinedUIDependencyManager;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;

/**
 * Shared listener whose variant chooses the action, so target and argument must be the types that
 * variant casts them to, or onClick throws ClassCastException.
 */
public final class PredefinedUiLinkClickListener implements View.OnClickListener {

    /**
     * Variant 0 handles heating zone clicks; every other value handles predefined UI links.
     */
    public final int variant;

    public final Object target;

    public final Object argument;

    public PredefinedUiLinkClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((SettingsItemViewHolder.ItemActionListener) this.target).onHeatingZoneClicked((HeatingZoneViewModel) this.argument);
                return;
            default:
                com.usercentrics.sdk.ui.firstLayer.b layer = (com.usercentrics.sdk.ui.firstLayer.b) this.target;
                PredefinedUILink predefinedUILink = (PredefinedUILink) this.argument;
                // Link types other than URL, MANAGE_SETTINGS and VENDOR_LIST fall to the default
                // case and do nothing.
                PredefinedUILinkType predefinedUILinkType = predefinedUILink.linkType;
                switch (predefinedUILinkType) {
                    case URL:
                        // Opens the link's url through layer.g, then reports the link's own event
                        // type.
                        layer.g.b(predefinedUILink.url);
                        UsercentricsAnalyticsEventType usercentricsAnalyticsEventType = predefinedUILink.eventType;
                        AnalyticsTracker tracker = PredefinedUIDependencyManager.c;
                        // When the dependency manager has no tracker set, a new MiscHelpers
                        // handles this one event.
                        if (tracker == null) {
                            tracker = new MiscHelpers();
                        }
                        tracker.onAnalyticsEvent(usercentricsAnalyticsEventType);
                        return;
                    case MANAGE_SETTINGS:
                        // Both setting-related types call layer.k with the value from the link
                        // type's a().
                        layer.k(predefinedUILinkType.a());
                        return;
                    case VENDOR_LIST:
                        layer.k(predefinedUILinkType.a());
                        return;
                    default:
                        return;
                }
        }
    }
}
