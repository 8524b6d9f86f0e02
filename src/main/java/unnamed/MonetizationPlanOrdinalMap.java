/*
 * Builds a table once, at class load, that maps each plan's enum ordinal to a fixed case number
 * from 1 to 7.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

/**
 * Maps each MonetizationPlan ordinal to its switch case index.
 */
public final class MonetizationPlanOrdinalMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$monetization$purchases$value$MonetizationPlan;

    static {
        // Sized to the enum's constants at run time. Any slot not assigned below keeps 0, which
        // matches no numbered case.
        int[] map = new int[MonetizationPlan.values().length];
        try {
            // Each assignment sits in its own try block. A constant that is missing at run time
            // raises NoSuchFieldError, which leaves only that slot at 0 while the others are still
            // filled.
            map[MonetizationPlan.SavingAssistant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.DynamicAssistantPro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.DynamicAssistantBasic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.Plus.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.Pro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.Basic.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonetizationPlan.Unknown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$monetization$purchases$value$MonetizationPlan = map;
    }
}
