/*
 * Supplies display resources for noise-reduction schedule levels: an icon drawable, a color, a
 * background color, an icon-color theme attribute and a localized label, each tied to a
 * NoiseReductionScheduleLevel. The base class turns that level into a schedule level name through
 * its tag, so a subclass only has to name its level. NotReduced, Slightly and Maximum each expose
 * a shared INSTANCE. CustomNoiseReduction instead wraps a free-form name that has no matching
 * level.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;

import unnamed.ResourceStrings;

public abstract class NoiseReductionStyle extends LevelLocator {

    /**
     * Yields null when getNoiseReductionLevel returns null, otherwise the level's tag;
     * CustomNoiseReduction overrides this because its getNoiseReductionLevel returns null
     * unconditionally.
     */
    @Override
    public String getScheduleLevelName() {
        ScheduleLevel level = getNoiseReductionLevel();
        return level == null ? null : level.getTag();
    }

    /**
     * Stands for a noise-reduction level name that matches none of the fixed styles; the name
     * given to the constructor is kept unchanged and may be null.
     */
    public static final class CustomNoiseReduction extends NoiseReductionStyle {

        private final String name;
        public CustomNoiseReduction(final String noiseReductionLevel) {
            name = noiseReductionLevel;
        }

        /**
         * 0 is never a valid Android resource id, so callers get no icon for this style.
         */
        @Override
        public int getFractalIconRes() {
            return 0;
        }

        @Override
        public int getColorRes() {
            return R.color.level_noise_reduction_not_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getScheduleLevelName() {
            return name;
        }

        /**
         * A null name falls back to the unknown operating program string; any non-null name is
         * shown as is.
         */
        @Override
        public String getLabel(final Resources res) {
            return name == null ? res.getString(R.string.value_operatingProgram_unknown) : name;
        }

        @Override
        public NoiseReductionScheduleLevel getNoiseReductionLevel() {
            return null;
        }
    }

    public static final class NotReduced extends NoiseReductionStyle {

        public static final NotReduced INSTANCE = new NotReduced();

        public NotReduced(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_noise_reduction_reduced;
        }

        @Override
        public int getColorRes() {
            return R.color.level_noise_reduction_not_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        /**
         * Replaces the light icon attribute from this base class with the platform
         * textColorPrimary attribute; like the base value it is a theme attribute, not a color
         * resource, so it has to be resolved against a theme.
         */
        @Override
        public int getIconColor() {

return android.R.attr.textColorPrimary;

        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_noiseReductionLevel_none);
        }

        /**
         * Its tag becomes this style's schedule level name through the base getScheduleLevelName.
         */
        @Override
        public NoiseReductionScheduleLevel getNoiseReductionLevel() {
            return NoiseReductionScheduleLevel.notReduced;
        }
    }

    public static final class Slightly extends NoiseReductionStyle {

        public static final Slightly INSTANCE = new Slightly();

        public Slightly(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_noise_reduction_slightly;
        }

        @Override
        public int getColorRes() {
            return R.color.level_noise_reduction_slightly_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_noiseReductionLevel_slightly);
        }

        @Override
        public NoiseReductionScheduleLevel getNoiseReductionLevel() {
            return NoiseReductionScheduleLevel.slightlyReduced;
        }
    }

    public static final class Maximum extends NoiseReductionStyle {

        public static final Maximum INSTANCE = new Maximum();

        public Maximum(){}

        @Override
        public int getFractalIconRes() {
            return R.drawable.ic_noise_reduction_maximum;
        }

        @Override
        public int getColorRes() {
            return R.color.level_noise_reduction_max_reduced;
        }

        @Override
        public int getBackgroundColor() {
            return R.color.base_90;
        }

        @Override
        public String getLabel(final Resources res) {
            return ResourceStrings.getString(res, R.string.value_noiseReductionLevel_maximum);
        }

        @Override
        public NoiseReductionScheduleLevel getNoiseReductionLevel() {
            return NoiseReductionScheduleLevel.maxReduced;
        }
    }

    /**
     * Among the styles here only CustomNoiseReduction returns null, and a null result makes the
     * base getScheduleLevelName return null.
     */
    public abstract NoiseReductionScheduleLevel getNoiseReductionLevel();

    /**
     * Used by Slightly, Maximum and CustomNoiseReduction; this is an attribute id from R.attr,
     * unlike the color resource ids returned by getColorRes and getBackgroundColor.
     */
    @Override
    public int getIconColor() {
        return R.attr.colorRangedBlocksIconLight;
    }

}
