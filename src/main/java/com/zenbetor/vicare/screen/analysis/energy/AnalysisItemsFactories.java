/*
 * Lists the item kinds of an energy analysis screen, one constant per section or control.
 */
package com.zenbetor.vicare.screen.analysis.energy;

public enum AnalysisItemsFactories {
    TimeSelector, SummarySection,
    ConsumptionSection, ProductionSection, EnergyBalance, ThermalEnergyBalance,
    EfficiencySection,
    DetailsNavigation,
    Footprint,
    FinanceChart, FinanceBalanceSheet, FinanceBenefitFromPv
}
