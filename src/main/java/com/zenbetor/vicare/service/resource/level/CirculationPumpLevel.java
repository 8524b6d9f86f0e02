/*
 * Describes the display choices for a circulation pump schedule level. Each subclass pairs a
 * DhwCirculationScheduleLevel with a label string, a background colour, an icon and, for some
 * levels, an icon tint. Off, On and the two on/off cycle levels are singletons exposed as
 * INSTANCE, each tied to one fixed schedule level. OperatingProgram instead wraps a program name,
 * has no schedule level, and uses that name as its key and label. The base getKey derives the key
 * from the schedule level's tag, so the fixed levels only supply getScheduleLevel, a label and
 * their colour values.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel;

import unnamed.ResourceStrings;

public abstract class CirculationPumpLevel extends LevelLocator {
    public final int iconRes;
    public final int colorRes;

    /**
     * Every level starts with the circulation pump icon and a white content colour;
     * OperatingProgram overrides both getters.
     */
    public CirculationPumpLevel() {
        iconRes = R.drawable.ic_circulation_pump;
        colorRes = R.color.white;
    }

    @Override
    public String getKey() {
        // Returns null when a subclass has no schedule level. OperatingProgram is the only shown
        // subclass whose level is null, and it overrides getKey itself.
        ScheduleLevel level = getScheduleLevel();
        if (level != null) {
            return level.getTag();
        }
        return null;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getContentColorRes() {
        return colorRes;
    }

    public abstract DhwCirculationScheduleLevel getScheduleLevel();

    public static final class Off extends CirculationPumpLevel {
        public static final Off INSTANCE = new Off();
        public static final int backgroundRes;

        static {
            // Off uses the standby background, as OperatingProgram does, while On and both cycle
            // levels use the normal level colour.
            backgroundRes = R.color.level_standby;
        }

        public final int getBackgroundColorRes() {
            return backgroundRes;
        }

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_circulationPump_mode_off);
        }

        @Override
        public final DhwCirculationScheduleLevel getScheduleLevel() {
            DhwCirculationScheduleLevel level = DhwCirculationScheduleLevel.off;
            // getClass throws on a null static field, so this method never returns null.
            level.getClass();
            return level;
        }
    }

    public static final class OnFiveOffTen extends CirculationPumpLevel {
        public static final OnFiveOffTen INSTANCE = new OnFiveOffTen();
        public static final int backgroundRes;
        public static final int iconTintRes;

        static {
            backgroundRes = R.color.level_normal;
            // Off defines no tint override and keeps the inherited getIconTintAttr. The three on
            // levels all return this light ranged-blocks icon attribute.
            iconTintRes = R.attr.colorRangedBlocksIconLight;
        }

        public final int getBackgroundColorRes() {
            return backgroundRes;
        }

        @Override
        public final int getIconTintAttr() {
            return iconTintRes;
        }

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_circulationPump_mode_on5off10);
        }

        @Override
        public final DhwCirculationScheduleLevel getScheduleLevel() {
            // As in Off, a null static field throws here rather than being returned.
            DhwCirculationScheduleLevel cycles5To10 = DhwCirculationScheduleLevel.cycles5To10;
            cycles5To10.getClass();
            return cycles5To10;
        }
    }

    public static final class OnFiveOffTwentyFive extends CirculationPumpLevel {
        public static final OnFiveOffTwentyFive INSTANCE = new OnFiveOffTwentyFive();
        public static final int backgroundRes;
        public static final int iconTintRes;

        static {
            backgroundRes = R.color.level_normal;
            iconTintRes = R.attr.colorRangedBlocksIconLight;
        }

        public final int getBackgroundColorRes() {
            return backgroundRes;
        }

        @Override
        public final int getIconTintAttr() {
            return iconTintRes;
        }

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_circulationPump_mode_on5off25);
        }

        @Override
        public final DhwCirculationScheduleLevel getScheduleLevel() {
            DhwCirculationScheduleLevel cycles5To25 = DhwCirculationScheduleLevel.cycles5To25;
            cycles5To25.getClass();
            return cycles5To25;
        }
    }

    public static final class On extends CirculationPumpLevel {
        public static final On INSTANCE = new On();
        public static final int backgroundRes;
        public static final int iconTintRes;

        static {
            backgroundRes = R.color.level_normal;
            iconTintRes = R.attr.colorRangedBlocksIconLight;
        }

        public final int getBackgroundColorRes() {
            return backgroundRes;
        }

        @Override
        public final int getIconTintAttr() {
            return iconTintRes;
        }

        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_circulationPump_mode_on);
        }

        @Override
        public final DhwCirculationScheduleLevel getScheduleLevel() {
            DhwCirculationScheduleLevel level = DhwCirculationScheduleLevel.on;
            level.getClass();
            return level;
        }
    }

    public static final class OperatingProgram extends CirculationPumpLevel {
        public final String programName;
        public final int backgroundRes;
        public final int textColorRes;

        /**
         * programName may be null. In that case getLabel falls back to the unknown-program string,
         * while getKey returns null.
         */
        public OperatingProgram(String programName) {
            this.programName = programName;
            backgroundRes = R.color.level_standby;
            textColorRes = R.color.base_90;
        }

        @Override
        public final String getKey() {
            return programName;
        }

        public final int getBackgroundColorRes() {
            return backgroundRes;
        }

        @Override
        public final int getIconRes() {
            // Returns 0, which is not a valid Android resource id, in place of the pump icon set
            // in the base constructor.
            return 0;
        }

        @Override
        public final String getLabel(Resources resources) {
            // A null Resources throws even when a program name is present, because this check runs
            // before the name test.
            resources.getClass();
            String name = this.programName;
            if (name == null) {
                name = resources.getString(R.string.value_operatingProgram_unknown);
                // getString's result is checked for null before it is returned as the label.
                name.getClass();
            }
            return name;
        }

        @Override
        public final int getContentColorRes() {
            // Returns base_90 instead of the white that the fixed levels inherit.
            return textColorRes;
        }

        @Override
        public final DhwCirculationScheduleLevel getScheduleLevel() {
            // With no schedule level, the base getKey would yield null; getKey is overridden above
            // to return the program name instead.
            return null;
        }
    }
}
