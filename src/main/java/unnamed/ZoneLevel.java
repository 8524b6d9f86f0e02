/*
 * Heating-zone status levels for display. Each of the three nested levels, heating, idle and
 * standby, overrides LevelLocator to supply a colour resource, an icon resource, a localised label
 * and a fixed schedule-level name.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.LevelLocator;

/**
 * Base for the heating zone status levels. Text color is base_90 unless a subclass overrides
 * getTextColor, as StandbyLevel does.
 */
public abstract class ZoneLevel extends LevelLocator {
    /**
     * A colour resource ID, not a packed colour value, so it still has to be resolved through
     * Resources.
     */
    public final int baseColor = R.color.base_90;

    @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
    public int getTextColor() {
        return this.baseColor;
    }

    public static final class HeatingLevel extends ZoneLevel {
        /**
         * Shared instance of this level. The class holds no per-instance state besides baseColor,
         * so any instance behaves the same.
         */
        public static final HeatingLevel INSTANCE = new HeatingLevel();
        /**
         * Returned by getScheduleLevelName. Unlike getLabel, it is not localised.
         */
        public static final String label = "Heating";
        public static final int colorRes = R.color.level_zone_heating;
        public static final int iconRes = R.drawable.ic_heating_on_north_america;

        public HeatingLevel() {
            super();
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getColorRes() {
            return colorRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getIconRes() {
            return iconRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getLabel(Resources r) {
            // Looks the string up in the given Resources on every call, so the label follows the
            // locale and configuration of those Resources.
            return ResourceStrings.getString(r, R.string.screen_heatingZone_status_heating);
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getScheduleLevelName() {
            return label;
        }
    }

    public static final class IdleLevel extends ZoneLevel {
        public static final IdleLevel INSTANCE = new IdleLevel();
        public static final String label = "Idle";
        public static final int colorRes = R.color.level_zone_idle;
        public static final int iconRes = R.drawable.ic_idle;

        public IdleLevel() {
            super();
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getColorRes() {
            return colorRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getIconRes() {
            return iconRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getLabel(Resources r) {
            return ResourceStrings.getString(r, R.string.screen_heatingZone_status_idle);
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getScheduleLevelName() {
            return label;
        }
    }

    public static final class StandbyLevel extends ZoneLevel {
        public static final StandbyLevel INSTANCE = new StandbyLevel();
        public static final String label = "Idle";
        public static final int colorRes = R.color.level_standby;
        public static final int iconRes = R.drawable.ic_off_switch;
        public static final int textColorRes = R.color.level_standby_text;

        public StandbyLevel() {
            super();
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getColorRes() {
            return colorRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public int getIconRes() {
            return iconRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getLabel(Resources r) {
            // Uses the operating-program standby string rather than a heating-zone status string.
            return ResourceStrings.getString(r, R.string.value_operatingProgram_standby);
        }

        @Override // unnamed.ZoneLevel
        public int getTextColor() {
            return textColorRes;
        }

        @Override // com.zenbetor.vicare.service.resource.level.LevelLocator
        public String getScheduleLevelName() {
            return label;
        }
    }
}
