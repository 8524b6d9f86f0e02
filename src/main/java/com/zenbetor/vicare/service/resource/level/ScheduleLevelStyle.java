/*
 * Maps heating and cooling schedule levels to display resources: an icon drawable, a color, a
 * background color, an icon-color theme attribute, a localized label and, for the heating and
 * cooling variants, an operating program name. Each subclass ties itself to a HeatingScheduleLevel
 * through getScheduleLevel. The base class derives the schedule level name from that level's tag,
 * or null when there is no level. Several styles share one level; for example Reduced,
 * ReducedHeating and ReducedCooling all return reduced, so they differ only in visuals and
 * operating program name. Fixed styles expose a shared INSTANCE, while CustomLevel wraps a
 * free-form name.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;

import unnamed.ResourceStrings;

public abstract class ScheduleLevelStyle extends LevelLocator {

    /**
     * Placeholder resource id meaning no resource, since 0 is never a valid Android resource id;
     * used for the icon and color of styles that have none.
     */
    public static final int NONE = 0;

    /**
     * Example: ReducedHeating returns HeatingScheduleLevel.reduced, so this yields that level's
     * tag. Manual, Eco and TargetSupplyTemperature return no level, so they yield null.
     */
    @Override
    public String getScheduleLevelName() {
        ScheduleLevel level = getScheduleLevel();
        return level == null ? null : level.getTag();
    }

    /**
     * Dark icon attribute by default; Comfort, Reduced, Normal, NormalHeating, ComfortHeating,
     * ComfortCooling and Fixed override it with the light attribute. The value is a theme
     * attribute id, not a color resource.
     */
    @Override
    public int getIconColor() {
        return R.attr.colorRangedBlocksIconDark;
    }

    /**
     * White background by default. ReducedHeating, ReducedCooling, NormalHeating and NormalCooling
     * switch to base_90, while Standby and CustomLevel use level_standby_text.
     */
    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    /**
     * Only the six heating and cooling variants override this. Every other style, including
     * Reduced, Normal and Comfort, returns null here.
     */
    public String getOperatingProgramName(Resources res) {
        return null;
    }

    /**
     * Returns null for CustomLevel, Manual, TargetSupplyTemperature and Eco, which have no
     * matching level.
     */
    public abstract HeatingScheduleLevel getScheduleLevel();

    /**
     * Used for a level name that matches none of the fixed styles; it takes the standby color and
     * background, and keeps the name as given, possibly null.
     */
    public static final class CustomLevel extends ScheduleLevelStyle {

        private final String name;

        public CustomLevel(final String schedulerLevel) {
            name = schedulerLevel;
        }

        /**
         * Returns the raw name instead of a level tag, because getScheduleLevel returns null here
         * and the base version would yield null.
         */
        @Override
        public String getScheduleLevelName() {
            return name;
        }

        @Override
        public int getColorRes() {
            return R.color.level_standby;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.level_standby_text;
        }

        /**
         * A null name falls back to the unknown operating program string; a non-null name is shown
         * as is.
         */
        @Override
        public String getLabel(final Resources res) {
            return name == null ? res.getString(R.string.value_operatingProgram_unknown) : name;
        }

        /**
         * No icon, signalled by NONE.
         */
        @Override
        public int getFractalIconRes() {
            return NONE;
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return null;
        }
    }

    public static final class Comfort extends ScheduleLevelStyle {

        public static final Comfort INSTANCE = new Comfort();

        public Comfort(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_comfort;
        }

        @Override
        public int getColorRes() {
            return R.color.level_comfort;
        }

        /**
         * Light icon attribute instead of the dark base default, with the white base background
         * kept.
         */
        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_comfort);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.comfort;
        }
    }

    /**
     * Heating flavor of the reduced level: it uses the same label string as Reduced and
     * ReducedCooling, but has its own icon, color, base_90 background and operating program name.
     */
    public static final class ReducedHeating extends ScheduleLevelStyle {

        public static final ReducedHeating INSTANCE = new ReducedHeating();

        public ReducedHeating(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_heating_level1;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_heating_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_reduced);
        }

        /**
         * Read with res.getString directly, not through ResourceStrings as the label is.
         */
        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_reduced_heating);
        }

        /**
         * Same level as Reduced and ReducedCooling, so all three report the same schedule level
         * name.
         */
        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.reduced;
        }
    }

    /**
     * Cooling flavor of the reduced level. Apart from its icon, color and operating program name
     * it matches ReducedHeating, including the dark default icon attribute.
     */
    public static final class ReducedCooling extends ScheduleLevelStyle {

        public static final ReducedCooling INSTANCE = new ReducedCooling();

        public ReducedCooling(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_cooling_level1;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_cooling_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_reduced);
        }

        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_reduced_cooling);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.reduced;
        }
    }

    /**
     * Plain reduced level with no heating or cooling flavor, so getOperatingProgramName stays null
     * and the background stays white.
     */
    public static final class Reduced extends ScheduleLevelStyle {

        public static final Reduced INSTANCE = new Reduced();

        public Reduced(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_reduced;
        }

        @Override
        public int getColorRes() {
            return R.color.level_reduced;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_reduced);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.reduced;
        }
    }

    /**
     * Plain normal level; like Reduced it has a light icon attribute, a white background and no
     * operating program name.
     */
    public static final class Normal extends ScheduleLevelStyle {

        public static final Normal INSTANCE = new Normal();

        public Normal(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_normal;
        }

        @Override
        public int getColorRes() {
            return R.color.level_normal;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_normal);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.normal;
        }
    }

    /**
     * Heating flavor of the normal level; unlike ReducedHeating it uses the light icon attribute
     * together with the base_90 background.
     */
    public static final class NormalHeating extends ScheduleLevelStyle {

        public static final NormalHeating INSTANCE = new NormalHeating();

        public NormalHeating(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_heating_level2;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_heating_normal;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_normal);
        }

        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_normal_heating);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.normal;
        }
    }

    /**
     * Cooling flavor of the normal level; unlike NormalHeating it keeps the dark default icon
     * attribute.
     */
    public static final class NormalCooling extends ScheduleLevelStyle {

        public static final NormalCooling INSTANCE = new NormalCooling();

        public NormalCooling(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_cooling_level2;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_cooling_normal;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_normal);
        }

        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_normal_cooling);
        }

        /**
         * Shared with Normal and NormalHeating, so all three report the same schedule level name.
         */
        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.normal;
        }
    }

    /**
     * Heating flavor of the comfort level; unlike the reduced and normal flavors it keeps the
     * white base background and uses a light icon attribute.
     */
    public static final class ComfortHeating extends ScheduleLevelStyle {

        public static final ComfortHeating INSTANCE = new ComfortHeating();

        public ComfortHeating(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_heating_level3;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_heating_comfort;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_comfort);
        }

        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_comfort_heating);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.comfort;
        }
    }

    /**
     * Cooling flavor of the comfort level; it differs from ComfortHeating only in icon, color and
     * operating program name.
     */
    public static final class ComfortCooling extends ScheduleLevelStyle {

        public static final ComfortCooling INSTANCE = new ComfortCooling();

        public ComfortCooling(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_cooling_level3;
        }

        @Override
        public int getColorRes() {
            return R.color.level_mbk_cooling_comfort;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_comfort);
        }

        @Override
        public String getOperatingProgramName(final Resources res) {
            return res.getString(R.string.value_operatingProgram_comfort_cooling);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.comfort;
        }
    }

    /**
     * Fixed level with its own icon, color and label, a light icon attribute and the white base
     * background.
     */
    public static final class Fixed extends ScheduleLevelStyle {

        public static final Fixed INSTANCE = new Fixed();

        public Fixed(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_fixed;
        }

        @Override
        public int getColorRes() {
            return R.color.level_fixed;
        }

        @Override
        public int getIconColor() {
            return R.attr.colorRangedBlocksIconLight;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_fixed);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return HeatingScheduleLevel.fixed;
        }
    }

    /**
     * Its label comes from an operating program string rather than a schedule interval mode
     * string, and it keeps the dark icon attribute and the white background.
     */
    public static final class Manual extends ScheduleLevelStyle {

        public static final Manual INSTANCE = new Manual();

        public Manual(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_manual_red;
        }

        @Override
        public int getColorRes() {
            return R.color.level_manual;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_operatingProgram_manuel);
        }

        /**
         * No level here, so getScheduleLevelName returns null for this style.
         */
        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return null;
        }
    }

    /**
     * This level does not exist in the logic layer.
     */
    public static final class TargetSupplyTemperature extends ScheduleLevelStyle {

        /**
         * Shared instance of a style that has a label but neither an icon nor a color.
         */
        public static final TargetSupplyTemperature INSTANCE = new TargetSupplyTemperature();

        public TargetSupplyTemperature(){}

        @Override
        public int getFractalIconRes() {
            return NONE;
        }

        /**
         * NONE is used as the color resource too, so a caller resolving getColorRes gets 0 rather
         * than a color id.
         */
        @Override
        public int getColorRes() {
            return NONE;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.heating_zone_target_supply_temperature);
        }

        /**
         * No level, so the base class yields a null schedule level name.
         */
        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return null;
        }
    }

    /**
     * Label comes from an operating program string; the style has a dark icon attribute, a white
     * background and no level, so its schedule level name is null.
     */
    public static final class Eco extends ScheduleLevelStyle {

        public static final Eco INSTANCE = new Eco();

        public Eco(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_eco;
        }

        @Override
        public int getColorRes() {
            return R.color.level_eco;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_operatingProgram_eco);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            return null;
        }
    }

    /**
     * Shares its color and background with CustomLevel but, unlike it, has an icon and a real
     * level.
     */
    public static final class Standby extends ScheduleLevelStyle {

        public static final Standby INSTANCE = new Standby();

        public Standby(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_off_switch;
        }

        @Override
        public int getColorRes() {
            return R.color.level_standby;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.level_standby_text;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_ScheduleIntervalMode_standby);
        }

        @Override
        public HeatingScheduleLevel getScheduleLevel() {
            // Its tag becomes the schedule level name, whereas CustomLevel reports its stored
            // name.
            return HeatingScheduleLevel.standby;
        }
    }
}
