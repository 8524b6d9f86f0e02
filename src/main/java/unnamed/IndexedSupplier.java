/*
 * Kotlin Function0 whose invoke returns a value chosen by the id fixed at construction. Ids 0, 3
 * and 4 give Unit, and 7 and 9 give null. Id 1 gives the default single-row top app bar override,
 * 2 a map of CharDirectionality by value, 5 the Json object serializer's descriptor, 6 a new
 * TemperatureStats, and 8 the set of properties from a stats configuration list. Any other id
 * throws NullPointerException, since throw null does so.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class IndexedSupplier implements Function0 {
    public final int id;

    public IndexedSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // The composition local is read, but the default override instance is returned
                    // regardless of it.
                    androidx.compose.runtime.ProvidableCompositionLocal topAppBarStyle = androidx.compose.material3.AppBarKt.getLocalSingleRowTopAppBarOverride();
                    return DefaultSingleRowTopAppBarOverride.INSTANCE;
                }
            case 2:
                {
                    // kotlin.text.CharDirectionality's directionalityMap (the stdlib lambda is
                    // private): every constant keyed by its value, as entries.associateBy builds it.
                    java.util.LinkedHashMap directionalityMap = new java.util.LinkedHashMap();
                    for (CharDirectionality directionality : CharDirectionality.values()) {
                        directionalityMap.put(directionality.getValue(), directionality);
                    }
                    return directionalityMap;
                }
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 6:
                return new TemperatureScreen.TemperatureStats();
            case 7:
                {
                    // The event-bus local is only referenced; this branch always yields null.
                    androidx.compose.runtime.ProvidableCompositionLocal localEventBus = EventBusKt.LocalEventBus;
                    return null;
                }
            case 8:
                {
                    Iterable<Configuration.Element> configurations = (Iterable) TemperatureChartConfig.outside7dStats;
                    // Uses the configuration list's size as the initial capacity, or 10 when the
                    // size cannot be known.
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(configurations, 10));
                    for (Configuration.Element item : configurations) {
                        list.add(item.property);
                    }
                    // toSet drops duplicate properties while keeping their first-seen order.
                    return kotlin.collections.CollectionsKt.toSet(list);
                }
            case 9:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal localEventBus2 = EventBusKt.LocalEventBus;
                    return null;
                }
            default:
                throw null;
        }
    }
}
