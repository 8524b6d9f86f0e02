package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

/**
 * The case numbers SmartNoteView.setSmartNoteStyling switches on: Info, Warning, Error and Tip map
 * to 1, 2, 3 and 4 (info, warning, cross and lightbulb icon); constants missing at run time stay 0.
 */
public final class SmartNoteViewWhenMappings {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$smarttip$note$NotificationLevel;

    static {
        int[] mapping = new int[NotificationLevel.values().length];
        try {
            mapping[NotificationLevel.Info.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationLevel.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationLevel.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationLevel.Tip.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zenbetor$viconnect$logic$smarttip$note$NotificationLevel = mapping;
    }
}
