/*
 * Sets up a fixed table that pairs six help string resource ids (title and text for cost, balanced
 * and speed) with the test tags used to find them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow;

import com.zenbetor.vicare.R;

import java.util.Map;

import kotlin.Pair;

public final class VCSChargingTimeWindowHelpKeys {
    // Maps help string resources to their test tags
    public static final Map<Integer, String> helpKeys;

    static {
        // Refers to VCSChargingTimeWindow's companion before the map is built.
        VCSChargingTimeWindow.Companion.getClass();
        // Six entries: one title and one description for each of the three help topics.
        Pair[] pairArr = new Pair[6];
        Integer costTitle = R.string.smartChargingSettings_chargingTimeWindow_help_cost_title;
        pairArr[0] = new Pair<>(costTitle, "VCSChargingTimeWindowScreen_HELP_COST_TITLE");
        Integer costText = R.string.smartChargingSettings_chargingTimeWindow_help_cost_text;
        pairArr[1] = new Pair<>(costText, "VCSChargingTimeWindowScreen_HELP_COST_DESCRIPTION");
        Integer balancedTitle = R.string.smartChargingSettings_chargingTimeWindow_help_balanced_title;
        pairArr[2] = new Pair<>(balancedTitle, "VCSChargingTimeWindowScreen_HELP_BALANCED_TITLE");
        Integer balancedText = R.string.smartChargingSettings_chargingTimeWindow_help_balanced_text;
        pairArr[3] = new Pair<>(balancedText, "VCSChargingTimeWindowScreen_HELP_BALANCED_DESCRIPTION");
        Integer speedTitle = R.string.smartChargingSettings_chargingTimeWindow_help_speed_title;
        pairArr[4] = new Pair<>(speedTitle, "VCSChargingTimeWindowScreen_HELP_SPEED_TITLE");
        Integer speedText = R.string.smartChargingSettings_chargingTimeWindow_help_speed_text;
        pairArr[5] = new Pair<>(speedText, "VCSChargingTimeWindowScreen_HELP_SPEED_DESCRIPTION");
        // Kotlin's mapOf keeps entry order; if a resource id appeared twice, the later pair would
        // replace the earlier one.
        helpKeys = kotlin.collections.MapsKt.mapOf(pairArr);
    }
}
