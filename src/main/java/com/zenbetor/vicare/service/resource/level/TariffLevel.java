/*
 * Supplies the label, colors and icon for tariff periods: a low fare singleton, a normal fare
 * singleton, and NamedTariffLevel for any other name. Each class overrides LevelLocator methods
 * with fixed resource ids. Only NamedTariffLevel reports a schedule level name; both singletons
 * return null from getScheduleLevelName.
 */
package com.zenbetor.vicare.service.resource.level;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

import unnamed.ResourceStrings;

public abstract class TariffLevel extends LevelLocator {

    public static final class LowFareLevel extends TariffLevel {
        public static final LowFareLevel INSTANCE = new LowFareLevel();

        /**
         * Both fare singletons use the same drawable and text color. They are told apart by the
         * icon theme attribute (dark here, light for normal fare) and by their fill color, gas_100
         * here against gas_110.
         */
        public static final int icon = R.drawable.ic_money;
        public static final int iconAttr = R.attr.colorRangedBlocksIconDark;
        public static final int color = R.color.gas_100;
        public static final int textColor = R.color.base_90;

        @Override
        public String getScheduleLevelName() {
            // Null even though this is a known tariff, so a caller reading schedule names gets no
            // name for this singleton.
            return null;
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public int getIconAttr() {
            return iconAttr;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.settings_heating_shg_low_fare);
        }

        @Override
        public int getTextColor() {
            return textColor;
        }
    }

    public static final class NormalFareLevel extends TariffLevel {
        public static final NormalFareLevel INSTANCE = new NormalFareLevel();

        public static final int icon = R.drawable.ic_money;
        public static final int iconAttr = R.attr.colorRangedBlocksIconLight;
        public final static int color = R.color.gas_110;
        public final static int textColor = R.color.base_90;

        @Override
        public String getScheduleLevelName() {
            return null;
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public int getIconRes() {
            return icon;
        }

        @Override
        public int getIconAttr() {
            return iconAttr;
        }

        @Override
        public String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.settings_heating_shg_normal_fare);
        }

        @Override
        public int getTextColor() {
            return textColor;
        }
    }

    /**
     * Built for each name and drawn like the normal fare, but with no icon. It does not override
     * getIconAttr, so that value comes from LevelLocator.
     */
    public static final class NamedTariffLevel extends TariffLevel {
        public final String name;

        public final int color = R.color.gas_110;
        public final int textColor = R.color.base_90;

        public NamedTariffLevel(String name) {
            this.name = name;
        }

        @Override
        public String getScheduleLevelName() {
            return name;
        }

        @Override
        public int getColorRes() {
            return color;
        }

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public String getLabel(Resources resources) {
            // A null name falls back to the "unknown" operating program string, the same rule
            // NamedLevel uses for room levels.
            String value = name;
            if (value == null) {
                value = resources.getString(R.string.value_operatingProgram_unknown);
            }
            return value;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }
    }
}
