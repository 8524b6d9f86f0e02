package com.zenbetor.vicare.screen.consumption;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

/**
 * The consumption screen's module (ConsumptionPercentageFragment): from the consumption type it
 * provides the analysis property the presenter loads (the type itself comes from ProviderFactory11
 * kind 1, the descriptor from SystemServiceFactory kind 2).
 */
public final class ConsumptionModule {

    /**
     * Gas reads the previous-week gas comparison percentage, electricity the power one (the two
     * properties AnalysisEnergyComparisonManager serves).
     */
    public DomainAnalysisProperty provideAnalysisProperty(ConsumptionScreen.ConsumptionType type) {
        switch (type) {
            case Gas:
                return DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage.INSTANCE;
            case Electricity:
                return DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage.INSTANCE;
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }
}
