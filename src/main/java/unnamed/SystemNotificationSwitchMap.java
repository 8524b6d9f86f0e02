/*
 * Holds a lookup table from Subtype ordinal to a switch case number, used to switch on the enum.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.systemnotifications.EverestSystemNotificationEvent;

public final class SystemNotificationSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$backend$platform$everest$liveupdate$systemnotifications$EverestSystemNotificationEvent$Subtype;

    static {
        // The array is sized to the Subtype values present at runtime. MONETIZATION_CHANGE maps to
        // 1, and every other ordinal stays 0.
        int[] ordinals = new int[EverestSystemNotificationEvent.Subtype.values().length];
        try {
            ordinals[EverestSystemNotificationEvent.Subtype.MONETIZATION_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$backend$platform$everest$liveupdate$systemnotifications$EverestSystemNotificationEvent$Subtype = ordinals;
    }
}
