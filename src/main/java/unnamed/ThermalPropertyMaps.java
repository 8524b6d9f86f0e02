/*
 * Static lookup tables, filled once at class initialization, that link outside-temperature domain
 * properties to thermal analysis properties. The source list is walked twice into
 * insertion-ordered LinkedHashMaps, mapping min, max and average first to the System variants and
 * then to the HeatingSensors variants. Each forward map is then inverted into a second map by
 * swapping keys and values. Any property other than those three makes class initialization fail,
 * because noBranchMatched is followed by throw null inside the static block.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ThermalPropertyMaps {
    /**
     * Inverse of heatingSensorsMap: HeatingSensors thermal properties as keys, domain properties
     * as values.
     */
    public static final LinkedHashMap heatingSensorsInverseMap;
    public static final LinkedHashMap heatingSensorsMap;
    /**
     * Inverse of systemMap: System thermal properties as keys, domain properties as values.
     */
    public static final LinkedHashMap systemInverseMap;
    public static final LinkedHashMap systemMap;

    static {
        Iterable iterable = (Iterable) DomainAnalysisProperty.Companion.getOutsideTemperatureDomainProperties();
        // Capacity is kotlin mapCapacity of the source size (10 when the iterable is not a
        // Collection), floored at 16. For 3 properties mapCapacity gives 5, so 16 is used.
        LinkedHashMap linkedHashMap = new LinkedHashMap(Math.max(kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)), 16));
        Iterator it = iterable.iterator();
        while (true) {
            // Reset to null at the start of each pass so every entry starts with no mapping
            // chosen.
            ThermalAnalysisProperty thermalAnalysisProperty = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            DomainAnalysisProperty.OutsideTemperatureDomainProperty outsideTemperatureDomainProperty = (DomainAnalysisProperty.OutsideTemperatureDomainProperty) next;
            outsideTemperatureDomainProperty.getClass();
            if (outsideTemperatureDomainProperty.equals(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.SystemTemperatureOutsideMin;
            } else if (outsideTemperatureDomainProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.SystemTemperatureOutsideMax;
            } else if (outsideTemperatureDomainProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.SystemTemperatureOutsideAverage;
            } else {
                ErrorReporter.noBranchMatched();
                // A NullPointerException thrown in a static initializer surfaces as
                // ExceptionInInitializerError, and later uses of the class then fail too.
                throw null;
            }
            // A repeated domain property would overwrite its earlier value while keeping its first
            // insertion position.
            linkedHashMap.put(next, thermalAnalysisProperty);
        }
        systemMap = linkedHashMap;
        Iterable<Map.Entry> iterable2 = (Iterable) linkedHashMap.entrySet();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(Math.max(kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable2, 10)), 16));
        for (Map.Entry entry : iterable2) {
            // Values become keys; if two domain properties mapped to the same thermal property,
            // the later entry would win in the inverse map.
            Pair pair = new Pair(entry.getValue(), entry.getKey());
            linkedHashMap2.put(pair.getFirst(), pair.getSecond());
        }
        systemInverseMap = linkedHashMap2;
        Iterable iterable3 = (Iterable) DomainAnalysisProperty.Companion.getOutsideTemperatureDomainProperties();
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(Math.max(kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable3, 10)), 16));
        Iterator it2 = iterable3.iterator();
        // heatingSensorsMap is assigned and inverted only inside this exit branch, so both fields
        // are set after the source has been fully walked.
        while (true) {
            if (!it2.hasNext()) {
                heatingSensorsMap = linkedHashMap3;
                Iterable iterable4 = (Iterable) linkedHashMap3.entrySet();
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(Math.max(kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable4, 10)), 16));
                Iterator it3 = iterable4.iterator();
                while (it3.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it3.next();
                    Pair pair2 = new Pair(entry2.getValue(), entry2.getKey());
                    linkedHashMap4.put(pair2.getFirst(), pair2.getSecond());
                }
                heatingSensorsInverseMap = linkedHashMap4;
                break;
            }
            Object next2 = it2.next();
            // Every branch below either assigns this variable or throws, so it is always set
            // before the put.
            ThermalAnalysisProperty thermalAnalysisProperty;
            DomainAnalysisProperty.OutsideTemperatureDomainProperty outsideTemperatureDomainProperty2 = (DomainAnalysisProperty.OutsideTemperatureDomainProperty) next2;
            outsideTemperatureDomainProperty2.getClass();
            if (outsideTemperatureDomainProperty2.equals(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin;
            } else if (outsideTemperatureDomainProperty2.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax;
            } else if (outsideTemperatureDomainProperty2.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)) {
                thermalAnalysisProperty = ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage;
            } else {
                ErrorReporter.noBranchMatched();
                throw null;
            }
            linkedHashMap3.put(next2, thermalAnalysisProperty);
        }
    }
}
