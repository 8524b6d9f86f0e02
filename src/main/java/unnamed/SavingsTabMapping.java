/*
 * Builds a table from each SavingsOverviewRedesginedDetailsScreen.Tab ordinal to a case number, so
 * code can switch on a Tab by number.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;

public final class SavingsTabMapping {
    /**
     * Maps DHW to 1, HEATING to 2 and AUTOMATION to 3; any other constant maps to 0.
     */
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$analysis$savingsoverview$redesigned$details$SavingsOverviewRedesginedDetailsScreen$Tab;

    static {
        // Sized by the runtime enum, so every ordinal is a valid index.
        int[] is = new int[SavingsOverviewRedesginedDetailsScreen.Tab.values().length];
        // Each entry has its own try, so a constant absent at runtime skips only its own entry and
        // leaves it at 0.
        try {
            is[SavingsOverviewRedesginedDetailsScreen.Tab.DHW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SavingsOverviewRedesginedDetailsScreen.Tab.HEATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SavingsOverviewRedesginedDetailsScreen.Tab.AUTOMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$vicare$screen$analysis$savingsoverview$redesigned$details$SavingsOverviewRedesginedDetailsScreen$Tab = is;
    }
}
