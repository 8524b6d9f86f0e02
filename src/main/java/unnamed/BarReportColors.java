/*
 * Maps an analysis property to the theme color attribute used for its bars in reports.
 * getColorAttr tests the argument against pairs of constants: a ThermalAnalysisProperty value
 * compared by identity and a DomainAnalysisProperty singleton compared with equals, so a property
 * from either family picks the same attribute. The tests run in a fixed order. A property that
 * matches none of them is logged through the shared logger and gets a fallback attribute rather
 * than an error.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BarReportColors {
    /**
     * Built once in the static initializer; within this class it is used only to report properties
     * that have no bar color.
     */
    public static final TaggedLogger logger;

    static {
        // Reading the writers makes sure Logger is initialised first
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("BarReportPropertiesLocator");
    }

    /**
     * The result is an attribute resource id, so it must be resolved against the current theme to
     * get an actual color. Each nested test is negated, so a match skips its whole inner block and
     * falls to the return just after that block. For example,
     * DomainAnalysisProperty.HeatingGasConsumptionHeating fails the first test, matches the second
     * and returns colorAdvancedReportsHeatingGas.
     */
    public static int getColorAttr(AnalysisProperty analysisProperty) {
        // Dereferences the argument, so a null property throws NullPointerException before any
        // comparison or logging.
        analysisProperty.getClass();
        if (!(analysisProperty == ThermalAnalysisProperty.HeatingGasConsumptionDhw || analysisProperty.equals(DomainAnalysisProperty.HeatingGasConsumptionDhw.INSTANCE))) {
            if (!(analysisProperty == ThermalAnalysisProperty.HeatingGasConsumptionHeating || analysisProperty.equals(DomainAnalysisProperty.HeatingGasConsumptionHeating.INSTANCE))) {
                // Power consumption for hot water and for heating map to the DhwElectricity and
                // HeatingElectricity attributes returned further down.
                if (!(analysisProperty == ThermalAnalysisProperty.HeatingPowerConsumptionDhw || analysisProperty.equals(DomainAnalysisProperty.HeatingPowerConsumptionDhw.INSTANCE))) {
                    if (!(analysisProperty == ThermalAnalysisProperty.HeatingPowerConsumptionHeating || analysisProperty.equals(DomainAnalysisProperty.HeatingPowerConsumptionHeating.INSTANCE))) {
                        if (!(analysisProperty == ThermalAnalysisProperty.HeatingGasConsumptionTotal || analysisProperty.equals(DomainAnalysisProperty.HeatingGasConsumptionTotal.INSTANCE))) {
                            if (!(analysisProperty == ThermalAnalysisProperty.HeatingGasConsumptionFuelCell || analysisProperty.equals(DomainAnalysisProperty.HeatingGasConsumptionFuelCell.INSTANCE))) {
                                // Two properties share one color here:
                                // HeatingPowerConsumptionTotal and
                                // ElectricityConsumptionHeatpumpTotal both return
                                // colorAdvancedReportsHeatingPowerConsumptionTotal.
                                if (!(analysisProperty == ThermalAnalysisProperty.HeatingPowerConsumptionTotal || analysisProperty.equals(DomainAnalysisProperty.HeatingPowerConsumptionTotal.INSTANCE) || analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionHeatpumpTotal.INSTANCE))) {
                                    if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionUsageDhw || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionUsageDhw.INSTANCE))) {
                                        if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionUsageCentralHeating || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionUsageCentralHeating.INSTANCE))) {
                                            if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionUsageCooling || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionUsageCooling.INSTANCE))) {
                                                if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionDeviceCompressor || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionDeviceCompressor.INSTANCE))) {
                                                    if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionDeviceElectricHeater || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionDeviceElectricHeater.INSTANCE))) {
                                                        if (!(analysisProperty == ThermalAnalysisProperty.ElectricityConsumptionTotal || analysisProperty.equals(DomainAnalysisProperty.ElectricityConsumptionTotal.INSTANCE))) {
                                                            // The LoggingException is only logged, never thrown,
                                                            // so the caller still receives an attribute; the
                                                            // message includes the property's name so the
                                                            // unmatched property can be identified.
                                                            logger.logException(new LoggingException("Property " + analysisProperty.getPropertyName() + " is not supported for bar reports."));
                                                            // This fallback attribute is shared by every
                                                            // unmatched property.
                                                            return R.attr.colorAdvancedReportsUnknownProperty;
                                                        }
                                                        return R.attr.colorAdvancedReportsElectricityConsumptionTotal;
                                                    }
                                                    return R.attr.colorAdvancedReportsElectricityConsumptionDeviceElectricHeater;
                                                }
                                                return R.attr.colorAdvancedReportsElectricityConsumptionDeviceCompressor;
                                            }
                                            return R.attr.colorAdvancedReportsElectricityConsumptionUsageCooling;
                                        }
                                        return R.attr.colorAdvancedReportsElectricityConsumptionUsageCentralHeating;
                                    }
                                    return R.attr.colorAdvancedReportsElectricityConsumptionUsageDhw;
                                }
                                return R.attr.colorAdvancedReportsHeatingPowerConsumptionTotal;
                            }
                            return R.attr.colorAdvancedReportsHeatingGasConsumptionFuelCell;
                        }
                        return R.attr.colorAdvancedReportsHeatingGasConsumptionTotal;
                    }
                    return R.attr.colorAdvancedReportsHeatingElectricity;
                }
                return R.attr.colorAdvancedReportsDhwElectricity;
            }
            return R.attr.colorAdvancedReportsHeatingGas;
        }
        return R.attr.colorAdvancedReportsDhwGas;
    }
}
