/*
 * Lists monetization benefits as plain constants with no attached data; ordinal() follows
 * declaration order, so inserting or reordering constants changes it.
 */
package com.zenbetor.viconnect.logic.purchases.value;

public enum MonetizationBenefit {
    EnergySavingReports,
    OneMonthFreeTrial,
    OneAppManyPossibilities,
    EasyToUse,
    SaveEnergy,
    GetInsights,
    IncreaseComfort,
    UpdatesIncluded,
    SaveMoney,
    LessEffort,
    MaintainComfort,
    EasyControl,
    FlexibleSettings,
    SmartInsights
}
