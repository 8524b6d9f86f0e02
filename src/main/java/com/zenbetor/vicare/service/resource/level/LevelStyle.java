/*
 * Maps room temperature levels to the Android resources used to draw them: labels, colors, icons,
 * and the schedule and temperature level values each level stands for. LevelStyle extends
 * LevelLocator and adds lookups that take a TemperatureLevel.Variant (Cooling, Heating,
 * EnergySaving or null) and return a resource id. The fixed levels are singletons reached through
 * INSTANCE, while NamedLevel is built for each name. Comfort, Normal and Reduced each hold their
 * own variant tables. Manual borrows Normal's icons and Comfort's colors. Standby and NamedLevel
 * return the same values whatever the variant, and the static getVariantLabel gives the text for a
 * variant on its own.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel;

import unnamed.ErrorReporter;
import unnamed.ResourceStrings;

/**
 * Base for room levels: each subclass must supply the four variant lookups and its schedule and
 * temperature values. The variant lookups return resource ids, and 0 stands for "no resource",
 * because Android never assigns 0 as a resource id.
 */
public abstract class LevelStyle extends LevelLocator {
    @Override
    public int getTextColor() {
        // defaultColor is declared at the bottom of the class, but it is an instance field
        // initializer, so it is already assigned when each level object has been constructed.
        // StandbyLevel is the only subclass here that overrides this.
        return defaultColor;
    }

    /**
     * Null when the level has no matching schedule level; ManualLevel and NamedLevel both return
     * null.
     */
    public abstract RoomScheduleLevel getRoomSchedule();

    public abstract RoomTemperatureLevel getRoomTemperature();

    /**
     * Callers should treat 0 as "no tile icon": the level has none, or the variant fell outside
     * the cases the subclass handles.
     */
    public abstract int getTileIcon(TemperatureLevel.Variant variant);

    public abstract int getVariantColor(TemperatureLevel.Variant variant);

    public abstract int getVariantTextColor(TemperatureLevel.Variant variant);

    @Override
    public String getScheduleLevelName() {
        // The name comes from the room schedule's tag, so any level whose getRoomSchedule returns
        // null, such as ManualLevel, yields a null name. NamedLevel overrides this to return its
        // own name instead.
        ScheduleLevel scheduleLevel = getRoomSchedule();
        return scheduleLevel != null ? scheduleLevel.getTag() : null;
    }

    public abstract int getDetailIcon(TemperatureLevel.Variant variant);

    /**
     * Standby is a schedule level with no room temperature, so it has no variant-specific artwork:
     * the icon lookups give 0 and the colors are fixed.
     */
    public static final class StandbyLevel extends LevelStyle {
        public static final StandbyLevel INSTANCE = new StandbyLevel();
        /**
         * This is the one singleton here with its own text color; the other singletons fall back
         * to LevelStyle.defaultColor.
         */
        public static final int textColor = R.color.level_standby_text;
        public static final int icon = R.drawable.ic_off_switch;
        public static final int color = R.color.level_standby;

        @Override
        public int getTextColor() {
            return textColor;
        }

        @Override
        public int getIconRes() {
            return icon;
        }


        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_standby);
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            return RoomScheduleLevel.standby;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return null;
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            // Returns 0 because standby has no detail or tile icon, whatever the variant.
            return 0;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            return 0;
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            return R.color.levels_default_empty_background_text;
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            return R.color.level_standby_src;
        }
    }

    /**
     * Manual is a temperature level with neither a schedule level nor a room temperature value. It
     * reuses other levels' tables, so changing Normal's icons or Comfort's colors also changes how
     * Manual looks.
     */
    public static final class ManualLevel extends LevelStyle {
        public static final ManualLevel INSTANCE = new ManualLevel();
        public static final int icon = R.drawable.ic_manual_red;
        public static final int color = R.color.level_manual;

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_operatingProgram_manuel);
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            // Because this is null, the inherited getScheduleLevelName also returns null for
            // manual.
            return null;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return null;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            // Delegates to Normal. For example, Heating gives
            // ic_src_smart_cooling_tile_heating_normal, and a null variant gives the normal
            // standby tile.
            return NormalLevel.INSTANCE.getTileIcon(variant);
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            return NormalLevel.INSTANCE.getDetailIcon(variant);
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            // Fixed for every variant, unlike Comfort, whose text turns white on the Cooling and
            // Heating backgrounds.
            return R.color.levels_default_empty_background_text;
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            // Delegates to Comfort. For example, Cooling gives blue_100 and Heating gives red_100,
            // while the text color stays levels_default_empty_background_text.
            return ComfortLevel.INSTANCE.getVariantColor(variant);
        }
    }

    /**
     * Highest of the three graded levels: Comfort, Normal and Reduced share the same variant
     * structure and differ in resource suffixes and color shades.
     */
    public static final class ComfortLevel extends LevelStyle {
        public static final ComfortLevel INSTANCE = new ComfortLevel();
        public static final int icon = R.drawable.ic_comfort_level_level3;
        public static final int color = R.color.level_comfort_src;

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_comfort);
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            return RoomScheduleLevel.comfort;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return RoomTemperatureLevel.COMFORT;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            // A null variant is handled exactly like EnergySaving. The same rule holds in every
            // variant lookup of Comfort, Normal and Reduced.
            if (variant == null) {
                return R.drawable.ic_src_smart_cooling_tile_standby_comfort;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_src_smart_cooling_tile_cooling_comfort;
                case Heating:
                    return R.drawable.ic_src_smart_cooling_tile_heating_comfort;
                case EnergySaving:
                    return R.drawable.ic_src_smart_cooling_tile_standby_comfort;
                // Any variant other than the three handled above is passed to
                // ErrorReporter.report(), and 0 is returned as "no resource".
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.level_standby_src;
            }
            switch (variant) {
                case Cooling:
                    // The shade marks the level: Comfort uses the 100 shades, Normal the 80 shades
                    // and Reduced the 60 shades of blue and red.
                    return R.color.blue_100;
                case Heating:
                    return R.color.red_100;
                case EnergySaving:
                    return R.color.level_standby_src;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.drawable.ic_smart_cooling_details_manual_comfort;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_smart_cooling_details_cooling_comfort;
                case Heating:
                    return R.drawable.ic_smart_cooling_details_heating_comfort;
                case EnergySaving:
                    return R.drawable.ic_smart_cooling_details_manual_comfort;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.levels_default_empty_background_text;
            }
            switch (variant) {
                case Cooling:
                case Heating:
                    // White text on the strongest Comfort fills; Normal and Reduced use base_90
                    // for the same two variants.
                    return R.color.white;
                case EnergySaving:
                    return R.color.levels_default_empty_background_text;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }
    }

    /**
     * Middle graded level. ManualLevel delegates its tile and detail icons to this singleton.
     */
    public static final class NormalLevel extends LevelStyle {
        public static final NormalLevel INSTANCE = new NormalLevel();
        public static final int icon = R.drawable.ic_comfort_level_level2;
        public static final int color = R.color.level_normal_src;

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_normal);
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            return RoomScheduleLevel.normal;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return RoomTemperatureLevel.NORMAL;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.drawable.ic_src_smart_cooling_tile_standby_normal;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_src_smart_cooling_tile_cooling_normal;
                case Heating:
                    return R.drawable.ic_src_smart_cooling_tile_heating_normal;
                case EnergySaving:
                    return R.drawable.ic_src_smart_cooling_tile_standby_normal;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.level_standby_src;
            }
            switch (variant) {
                case Cooling:
                    return R.color.blue_80;
                case Heating:
                    return R.color.red_80;
                case EnergySaving:
                    return R.color.level_standby_src;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.drawable.ic_smart_cooling_details_manual_normal;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_smart_cooling_details_cooling_normal;
                case Heating:
                    return R.drawable.ic_smart_cooling_details_heating_normal;
                case EnergySaving:
                    return R.drawable.ic_smart_cooling_details_manual_normal;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.levels_default_empty_background_text;
            }
            switch (variant) {
                case Cooling:
                case Heating:
                    return R.color.base_90;
                case EnergySaving:
                    return R.color.levels_default_empty_background_text;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }
    }

    /**
     * Lowest graded level, and the only room level here that supplies a border color.
     */
    public static final class ReducedLevel extends LevelStyle {
        public static final ReducedLevel INSTANCE = new ReducedLevel();
        public static final int icon = R.drawable.ic_comfort_level_level1;
        public static final int color = R.color.level_reduced_src;
        public static final int borderColor = R.color.level_reduced_src_border;

        /**
         * Returns a boxed Integer, unlike the int resource getters, so the return type of this
         * override allows null.
         */
        @Override
        public Integer getBorderColor() {
            return borderColor;
        }

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_reduced);
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            return RoomScheduleLevel.reduced;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return RoomTemperatureLevel.REDUCED;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.drawable.ic_src_smart_cooling_tile_standby_reduced;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_src_smart_cooling_tile_cooling_reduced;
                case Heating:
                    return R.drawable.ic_src_smart_cooling_tile_heating_reduced;
                case EnergySaving:
                    return R.drawable.ic_src_smart_cooling_tile_standby_reduced;
                // Unhandled variants are reported and mapped to 0, as in the Comfort and Normal
                // tables.
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.level_standby_src;
            }
            switch (variant) {
                case Cooling:
                    return R.color.blue_60;
                case Heating:
                    return R.color.red_60;
                case EnergySaving:
                    return R.color.level_standby_src;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.drawable.ic_smart_cooling_details_manual_reduced;
            }
            switch (variant) {
                case Cooling:
                    return R.drawable.ic_smart_cooling_details_cooling_reduced;
                case Heating:
                    return R.drawable.ic_smart_cooling_details_heating_reduced;
                case EnergySaving:
                    return R.drawable.ic_smart_cooling_details_manual_reduced;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            if (variant == null) {
                return R.color.levels_default_empty_background_text;
            }
            switch (variant) {
                case Cooling:
                case Heating:
                    return R.color.base_90;
                case EnergySaving:
                    return R.color.levels_default_empty_background_text;
                default:
                    ErrorReporter.report();
                    return 0;
            }
        }
    }

    /**
     * Level for a schedule name that none of the fixed singletons match. A new instance is made
     * for each name, and it is drawn with standby colors and no icons.
     */
    public static final class NamedLevel extends LevelStyle {
        public final String name;

        /**
         * Unlike the singletons' static constants, this is an instance field, so it is read
         * through each object.
         */
        public final int color = R.color.level_standby;

        public NamedLevel(String name) {
            this.name = name;
        }

        @Override
        public String getScheduleLevelName() {
            return name;
        }

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public String getLabel(Resources resources) {
            // A null name falls back to the "unknown" operating program string. Unlike the
            // singletons, this calls resources.getString directly rather than going through
            // ResourceStrings.
            String value = name;
            if (value == null) {
                value = resources.getString(R.string.value_operatingProgram_unknown);
            }
            return value;
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public RoomScheduleLevel getRoomSchedule() {
            return null;
        }

        @Override
        public RoomTemperatureLevel getRoomTemperature() {
            return null;
        }

        @Override
        public int getTileIcon(TemperatureLevel.Variant variant) {
            return 0;
        }

        @Override
        public int getDetailIcon(TemperatureLevel.Variant variant) {
            return 0;
        }

        @Override
        public int getVariantTextColor(TemperatureLevel.Variant variant) {
            return R.color.level_standby_text;
        }

        @Override
        public int getVariantColor(TemperatureLevel.Variant variant) {
            return R.color.level_standby;
        }
    }

    /**
     * Label for a variant itself, independent of any level. For example, Heating gives
     * common_heating, and null gives the standby text.
     */
    public static String getVariantLabel(Resources resources, TemperatureLevel.Variant variant) {
        String label = null;
        if (variant == null) {
            label = resources.getString(R.string.value_ScheduleIntervalMode_standby);
            return label;
        }
        switch (variant) {
            case Cooling:
                label = resources.getString(R.string.common_cooling);
                break;
            case Heating:
                label = resources.getString(R.string.common_heating);
                break;
            case EnergySaving:
                label = resources.getString(R.string.common_energy_saving);
                break;
            // An unhandled variant is reported, and label stays null, so callers can receive null
            // here.
            default:
                ErrorReporter.report();
        }
        return label;
    }

    /**
     * Fallback text color returned by getTextColor for every subclass that does not override it.
     */
    public final int defaultColor = R.color.design_default_color_on_surface;
}
