/*
 * Describes each Dhw level the app can show as a LevelLocator, by mapping it to drawable, color
 * and theme attribute resource ids, a DhwScheduleLevel, a DhwTemperatureLevel and a localized
 * operating program name. Nine nested classes are fixed levels that each expose one shared
 * INSTANCE, and OperatingProgramLevel wraps a program name supplied at run time. Callers read the
 * resource ids and resolve them against their own Context or theme. getScheduleLevelName is
 * derived from getScheduleLevel, so a subclass that returns null there yields no name unless it
 * overrides that method too. Each fixed level compares equal to any other instance of its own
 * class and has a constant hash code.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;

import unnamed.ResourceStrings;

/**
 * Subclasses override only what differs from LevelLocator, so any look left out here, such as the
 * border of most levels, comes from LevelLocator.
 */
public abstract class DhwLevel extends LevelLocator {
    public DhwLevel() {
    }

    /**
     * Android never issues 0 as a resource id, so 0 is used here to mean "no icon" and callers can
     * test for it.
     */
    public static final int NO_RES = 0;

    /**
     * Only AquastatOff and AquastatOn override this, with the circulation pump drawable; every
     * other level returns NO_RES.
     */
    public int getTileIcon() {
        return NO_RES;
    }

    /**
     * White is the default, and Off, Standby, AquastatOff and OperatingProgramLevel replace it
     * with the standby text color so it contrasts with their standby background.
     */
    @Override
    public int getTextColor() {
        return defaultTextColor;
    }

    /**
     * This is an instance field, so it is set before each subclass constructor body runs, even
     * though it is declared below the method that reads it.
     */
    public final int defaultTextColor = R.color.white;

    /**
     * Null means the level has no schedule entry; among the levels here only OperatingProgramLevel
     * returns null.
     */
    public abstract @Nullable DhwScheduleLevel getScheduleLevel();

    /**
     * Off, Standby, AquastatOff and OperatingProgramLevel return null, so callers must handle a
     * level that has no temperature level.
     */
    public @Nullable
    abstract DhwTemperatureLevel getTemperatureLevel();

    @Override
    public @Nullable String getScheduleLevelName() {
        // The result is the tag of the schedule level, so for example Off and AquastatOff both
        // yield the tag of DhwScheduleLevel.off and cannot be told apart by this name alone.
        ScheduleLevel scheduleLevel = getScheduleLevel();
        if (scheduleLevel != null) {
            return scheduleLevel.getTag();
        } else {
            return null;
        }
    }

    /**
     * The level with the off schedule entry and no temperature level, shown on the standby
     * background with the off icon.
     */
    static final public class Off extends DhwLevel {
        /**
         * Shared instance; because equals compares by class, a separately constructed Off is still
         * equal to this one.
         */
        public static final Off INSTANCE = new Off();

        public final static int ICON = R.drawable.ic_dhw_off;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_standby;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.off;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return null;
        }

        public static final int TEXT_COLOR = R.color.level_standby_text;

        @Override
        public int getTextColor() {
            return TEXT_COLOR;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            // Off and AquastatOff show the same off label, so the label alone does not say which
            // of the two is active.
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_off);
        }

        @Override
        public boolean equals(Object o) {
            // Off is final, so instanceof matches only Off objects, and a null argument fails
            // instanceof and returns false.
            return this == o || o instanceof Off;
        }

        @Override
        public int hashCode() {
            // Every Off is equal to every other Off, so a fixed constant keeps hashCode consistent
            // with equals.
            return 510822186;
        }

        @Override
        public String toString() {
            return "Off";
        }
    }

    /**
     * Uses the same icon and colors as Off; only the schedule level and the label differ.
     */
    static final public class Standby extends DhwLevel {
        public static final Standby INSTANCE = new Standby();

        public final static int ICON = R.drawable.ic_dhw_off;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_standby;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.standby;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return null;
        }

        public static final int TEXT_COLOR = R.color.level_standby_text;

        @Override
        public int getTextColor() {
            return TEXT_COLOR;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_dhw_standby);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Standby;
        }

        @Override
        public int hashCode() {
            return -242174232;
        }

        @Override
        public String toString() {
            return "Standby";
        }
    }

    /**
     * The first level with a temperature: schedule entry normal maps to
     * DhwTemperatureLevel.Normal.
     */
    static final public class Normal extends DhwLevel {
        public static final Normal INSTANCE = new Normal();

        public final static int ICON = R.drawable.ic_dhw_temp1;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_normal;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        /**
         * This is a theme attribute id rather than a color resource, so it must be resolved
         * against the current theme before use.
         */
        public static final int ICON_TINT = R.attr.colorRangedBlocksIconLight;

        @Override
        public int getIconColor() {
            return ICON_TINT;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.normal;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return DhwTemperatureLevel.Normal;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_dhw_normal);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Normal;
        }

        @Override
        public int hashCode() {
            return 814761292;
        }

        @Override
        public String toString() {
            return "Normal";
        }
    }

    /**
     * The on level; On, AquastatOn and Compared all return DhwScheduleLevel.on,
     * DhwTemperatureLevel.On and the same on label.
     */
    static final public class On extends DhwLevel {
        public static final On INSTANCE = new On();

        public final static int ICON = R.drawable.ic_dhw_on;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_normal;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        public static final int ICON_TINT = R.attr.colorRangedBlocksIconLight;

        @Override
        public int getIconColor() {
            return ICON_TINT;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.on;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return DhwTemperatureLevel.On;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_on);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof On;
        }

        @Override
        public int hashCode() {
            return 293572804;
        }

        @Override
        public String toString() {
            return "On";
        }
    }

    /**
     * Mirrors Off in schedule level, label and standby colors, but uses the on icon, and its tile
     * icon is the circulation pump.
     */
    public static final class AquastatOff extends DhwLevel {
        public static final AquastatOff INSTANCE = new AquastatOff();

        public final static int ICON = R.drawable.ic_dhw_on;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public final static int TILE_ICON = R.drawable.ic_circulation_pump;

        /**
         * Overrides the NO_RES default, so a tile for this level draws an icon where Off would
         * draw none.
         */
        @Override
        public int getTileIcon() {
            return TILE_ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_standby;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.off;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return null;
        }

        public static final int TEXT_COLOR = R.color.level_standby_text;

        @Override
        public int getTextColor() {
            return TEXT_COLOR;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_off);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof AquastatOff;
        }

        @Override
        public int hashCode() {
            return -333712646;
        }

        @Override
        public String toString() {
            return "AquastatOff";
        }
    }

    /**
     * Same schedule level, temperature level and label as On, plus the circulation pump tile icon;
     * only class identity separates it from On in equality checks.
     */
    public static final class AquastatOn extends DhwLevel {
        public static final AquastatOn INSTANCE = new AquastatOn();

        public final static int ICON = R.drawable.ic_dhw_on;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public final static int TILE_ICON = R.drawable.ic_circulation_pump;

        @Override
        public int getTileIcon() {
            return TILE_ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_normal;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.on;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return DhwTemperatureLevel.On;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_on);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof AquastatOn;
        }

        @Override
        public int hashCode() {
            return -703501580;
        }

        @Override
        public String toString() {
            return "AquastatOn";
        }
    }

    /**
     * Carries the schedule and temperature values of On but is drawn on an orange background with
     * a dashed border and a dark icon tint.
     */
    public static final class Compared extends DhwLevel {
        public static final Compared INSTANCE = new Compared();

        public final static int ICON = R.drawable.ic_dhw_on;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.orange_80;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        public static final int ICON_TINT = R.attr.colorRangedBlocksIconDark;

        @Override
        public int getIconColor() {
            return ICON_TINT;
        }

        /**
         * Dashed is set here, and the border color below gives the dash the normal level's color.
         */
        public static final LevelLocator.BorderStyle BORDER_STYLE = LevelLocator.BorderStyle.Dashed;

        @Override
        public LevelLocator.BorderStyle getBorderStyle() {
            return BORDER_STYLE;
        }

        public static final int BORDER_COLOR = R.color.level_normal;

        /**
         * The return type is Integer, so the int constant is boxed on each call.
         */
        @Override
        public Integer getBorderColor() {
            return BORDER_COLOR;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.on;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return DhwTemperatureLevel.On;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_on);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Compared;
        }

        @Override
        public int hashCode() {
            return -829856956;
        }

        @Override
        public String toString() {
            return "Compared";
        }
    }

    /**
     * Only this level maps to DhwScheduleLevel.temp2 and DhwTemperatureLevel.Temp2.
     */
    static final public class Temp2 extends DhwLevel {
        public static final Temp2 INSTANCE = new Temp2();

        public final static int ICON = R.drawable.ic_dhw_temp2;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_dhw_temp2;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        public static final int ICON_TINT = R.attr.colorRangedBlocksIconLight;

        @Override
        public int getIconColor() {
            return ICON_TINT;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.temp2;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return DhwTemperatureLevel.Temp2;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_dhw_temp_2);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Temp2;
        }

        @Override
        public int hashCode() {
            return 1278447065;
        }

        @Override
        public String toString() {
            return "Temp2";
        }
    }

    /**
     * Has its own icon, background and label, but shares its temperature level with Normal.
     */
    static final public class Top extends DhwLevel {
        public static final Top INSTANCE = new Top();

        public final static int ICON = R.drawable.ic_dhw_top;

        @Override
        public int getFractalIconRes() {
            return ICON;
        }

        public static final int BACKGROUND_COLOR = R.color.level_dhw_top;

        @Override
        public int getBackgroundColor() {
            return BACKGROUND_COLOR;
        }

        public static final int ICON_TINT = R.attr.colorRangedBlocksIconLight;

        @Override
        public int getIconColor() {
            return ICON_TINT;
        }

        @Override
        public @Nullable DhwScheduleLevel getScheduleLevel() {
            return DhwScheduleLevel.top;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            // Both Top and Normal return DhwTemperatureLevel.Normal, so a temperature level does
            // not identify a single DhwLevel.
            return DhwTemperatureLevel.Normal;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_ScheduleIntervalMode_dhw_top);
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Top;
        }

        @Override
        public int hashCode() {
            return 510827280;
        }

        @Override
        public String toString() {
            return "Top";
        }
    }

    /**
     * Unlike the other levels it has no INSTANCE and no equals or hashCode of its own; each
     * instance holds a program name, which may be null.
     */
    public static final class OperatingProgramLevel extends DhwLevel {
        public final @Nullable
        String programName;

        public OperatingProgramLevel(@Nullable String programName) {
            this.programName = programName;
        }

        /**
         * getScheduleLevel returns null here, so the inherited getScheduleLevelName would always
         * give null; the raw program name, possibly null, is returned instead.
         */
        @Override
        public @Nullable String getScheduleLevelName() {
            return programName;
        }

        /**
         * Instance fields rather than static constants, but they hold the same standby background
         * and text colors as Off.
         */
        public final int backgroundColor = R.color.level_standby;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        /**
         * No icon is available for an arbitrary program, so the NO_RES marker is returned.
         */
        @Override
        public int getFractalIconRes() {
            return DhwLevel.NO_RES;
        }

        /**
         * Null for both schedule and temperature level, because an arbitrary program name maps to
         * neither.
         */
        @Override
        public @Nullable
        DhwScheduleLevel getScheduleLevel() {
            return null;
        }

        @Override
        public @Nullable
        DhwTemperatureLevel getTemperatureLevel() {
            return null;
        }

        public final int textColor = R.color.level_standby_text;

        @Override
        public int getTextColor() {
            return textColor;
        }

        @Override
        public String getOperatingProgramName(Resources resources) {
            // With a name such as "eco" it returns "eco" unchanged, and with a null name it falls
            // back to the localized unknown-program string, read straight from Resources instead
            // of through ResourceStrings.
            return programName != null ? programName
                    : resources.getString(R.string.value_operatingProgram_unknown);
        }
    }
}
