/*
 * Picks a display unit for each analysis property so values from one or more data sets can be
 * shown at a readable scale. For each property it takes the largest non-null value across the data
 * sets and asks TextUtils3.selectMultiplier for a multiplier, which rescales the property's base
 * unit. Only the unit with the largest decimal power is kept per physical property. Each property
 * is then mapped to that shared unit, or to its own unscaled unit when none matches. Units are
 * looked up against the first data set only.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class AnalysisUnitMapper {
    public static LinkedHashMap convertProperties(AnalysisData data, List list) {
        // getClass() on list throws NullPointerException when list is null.
        list.getClass();
        // A null data set becomes an empty list, so the conversion below sees no values at all.
        return convertToUnits(data != null ? (Iterable) ListBuilders.singletonList(data) : EmptyList.INSTANCE, list);
    }

    public static LinkedHashMap convertToUnits(Iterable iterable, List list) {
        iterable.getClass();
        list.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            AnalysisProperty property = (AnalysisProperty) it.next();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                // A data set with no value for this property yields null, which is skipped so the
                // other sets still count.
                Float f = (Float) ((AnalysisData) it2.next()).get(property);
                if (f != null) {
                    arrayList2.add(f);
                }
            }
            // maxOrNull gives null when no data set had a value, and then this property adds no
            // scaled unit.
            Float f2 = (Float) kotlin.collections.CollectionsKt.maxOrNull((Iterable<Float>) arrayList2);
            Unit scaledUnit = null;
            if (f2 != null) {
                Unit unitForData = property.getUnitForData((AnalysisData) kotlin.collections.CollectionsKt.firstOrNull(iterable));
                float value = f2.floatValue();
                // Builds a PowerDecimal from the maximum value and the unit's current multiplier,
                // then converts the base unit to the multiplier chosen for that number.
                scaledUnit = TextUtils3.selectMultiplier(new PowerDecimal(value, unitForData.getMultiplier())).multiplier.convertUnit(unitForData);
            }
            if (scaledUnit != null) {
                arrayList.add(scaledUnit);
            }
        }
        // Passing through a set drops duplicate units, which occur when several properties scale
        // to the same unit.
        Iterable distinctUnits = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(arrayList));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it3 = distinctUnits.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            // Groups the distinct units by physical property, keeping the order in which each
            // property was first seen.
            Unit.PhysicalProperty physicalProperty = ((Unit) next).getPhysicalProperty();
            Object group = linkedHashMap.get(physicalProperty);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(physicalProperty, group);
            }
            ((List) group).add(next);
        }
        ArrayList arrayList4 = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Unit.PhysicalProperty physicalProperty = (Unit.PhysicalProperty) entry.getKey();
            List list2 = (List) entry.getValue();
            List selected;
            // Units without a physical property contribute nothing to the selection.
            if (physicalProperty == null) {
                selected = EmptyList.INSTANCE;
            } else {
                // Keeps the unit with the largest power within this physical property.
                Iterator it4 = ((Iterable) list2).iterator();
                Object largest = null;
                if (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (it4.hasNext()) {
                        // Only a strictly larger power replaces the current pick, so for powers 0,
                        // 3 and 3 the first unit with power 3 wins; a group of one skips the loop
                        // and keeps its only unit.
                        int maxExponent = ((Unit) next2).getMultiplier().getDecimalPower();
                        do {
                            Object next3 = it4.next();
                            int exponent = ((Unit) next3).getMultiplier().getDecimalPower();
                            if (maxExponent < exponent) {
                                next2 = next3;
                                maxExponent = exponent;
                            }
                        } while (it4.hasNext());
                    }
                    largest = next2;
                }
                selected = ArrayUtils.listOfNotNull(largest);
            }
            kotlin.collections.CollectionsKt.addAll(arrayList4, (Iterable) selected);
        }
        // Deduplicated again, leaving at most one unit per physical property.
        Iterable selectedUnits = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(arrayList4));
        Iterable iterable2 = (Iterable) list;
        // Sizes the map from the property count (10 when the list size is unknown), never below
        // 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it5 = iterable2.iterator();
        while (it5.hasNext()) {
            Object next4 = it5.next();
            Unit unitForData2 = ((AnalysisProperty) next4).getUnitForData((AnalysisData) kotlin.collections.CollectionsKt.firstOrNull(iterable));
            Iterator it6 = ((Iterable) selectedUnits).iterator();
            Object match;
            while (true) {
                if (it6.hasNext()) {
                    match = it6.next();
                    // Physical properties are compared by reference; the first selected unit
                    // sharing this property's physical property is taken.
                    if (((Unit) match).getPhysicalProperty() == unitForData2.getPhysicalProperty()) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Unit matchedUnit = (Unit) match;
            if (matchedUnit != null) {
                unitForData2 = matchedUnit;
            }
            // With no match the property keeps its unscaled unit, for example when it had no value
            // anywhere and no other property of its physical property was scaled.
            linkedHashMap2.put(next4, unitForData2);
        }
        return linkedHashMap2;
    }
}
