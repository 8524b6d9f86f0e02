/*
 * Combines two AnalysisData maps into a new one, key by key, so that a stream of results can be
 * reduced into a single total. Values are summed, except that the outside temperature minimum
 * keeps the smaller value and the maximum keeps the larger value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.HashMap;
import java.util.Set;
import java.util.function.BinaryOperator;

public final class AnalysisDataMerger implements BinaryOperator {
    public final AnalysisUnitsMapping unitsMapping;

    public AnalysisDataMerger(AnalysisUnitsMapping unitsMapping, DemoBackendClient demoBackendClient) {
        this.unitsMapping = unitsMapping;
    }

    @Override
    public final Object apply(Object accumulated, Object added) {
        AnalysisData accumulatedAnalysisData = (AnalysisData) accumulated;
        AnalysisData newAnalysisData = (AnalysisData) added;
        Float zero = 0.0F;
        // The result is a fresh map built with the same units mapping, so neither input is
        // changed.
        HashMap<AnalysisProperty, Float> accumulate = new AnalysisData(null, this.unitsMapping, null);
        // Only the accumulated map's keys are walked, so a key present only in the added map does
        // not appear in the result.
        Set<AnalysisProperty> keys = accumulatedAnalysisData.keySet();
        for (AnalysisProperty key : keys) {
            // A missing key or a null value counts as 0 on either side.
            Object accumulatedOrDefault = accumulatedAnalysisData.getOrDefault(key, zero);
            if (accumulatedOrDefault == null) {
                accumulatedOrDefault = zero;
            }
            float accumulatedValue = ((Number) accumulatedOrDefault).floatValue();
            Object newOrDefault = newAnalysisData.getOrDefault(key, zero);
            if (newOrDefault == null) {
                newOrDefault = zero;
            }
            float newValue = ((Number) newOrDefault).floatValue();
            // For example, with the outside minimum at 3.5 and -2.0 the result is -2.0, and for an
            // ordinary key 10 and 5 give 15; since a missing value becomes 0, a minimum of 4
            // against a missing value gives 0.
            float mergedValue = key == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin ? Math.min(accumulatedValue, newValue) : key == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax ? Math.max(accumulatedValue, newValue) : accumulatedValue + newValue;
            accumulate.put(key, mergedValue);
        }
        return accumulate;
    }
}
