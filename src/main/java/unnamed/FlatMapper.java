/*
 * Bundles three unrelated one-argument callbacks, chosen by kind, each reading its inputs from the
 * generic target, argument and extra fields. Kind 0 turns a supported-property set into an RxJava
 * Single that either reports why the properties cannot be loaded or fetches and maps them. Kind 1
 * moves a chart bubble's rectangle onto the value at the selected time. Any other kind edits
 * DataStore MutablePreferences to record an id as current under a storage key, evicting one id
 * when adding would bring the count to 30.
 */
package unnamed;

import android.graphics.RectF;

import androidx.datastore.preferences.core.MutablePreferences;

import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class FlatMapper implements Function1 {
    public final int kind;
    public final Object extra;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive in the order target, argument, extra, kind; callers must match what the
     * chosen kind casts each field to.
     */
    public FlatMapper(Object target, Object argument, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind 2 and maps currentId to extra, storage to target and idKey to argument; the store
     * parameter is not kept.
     */
    public FlatMapper(IdPreferencesStore store, String currentId, String storage, androidx.datastore.preferences.core.Preferences.Key idKey) {
        this.kind = 2;
        this.extra = currentId;
        this.target = storage;
        this.argument = idKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DomainAnalysisSupportedPropertiesSet properties = (DomainAnalysisSupportedPropertiesSet) obj;
                // Fails fast with a NullPointerException if no properties object was delivered.
                properties.getClass();
                AbstractPropertyManager abstractPropertyManager = (AbstractPropertyManager) this.target;
                Set set = (Set) this.argument;
                // Every requested property must be supported; otherwise the result is a Single
                // already holding a Loading resource with PropertiesNotSupported, and no fetch
                // starts.
                if (!properties.containsAllProperties((Collection) set)) {
                    Resource.Companion companion = Resource.Companion;
                    AbstractPropertyManager.PropertiesNotSupported propertiesNotSupported = new AbstractPropertyManager.PropertiesNotSupported();
                    companion.getClass();
                    return Single.just(new Resource.Loading<>(propertiesNotSupported));
                } else if (!abstractPropertyManager.valueMapper.canMap(properties, set)) {
                    Resource.Companion companion = Resource.Companion;
                    AbstractPropertyManager.PropertiesNotSufficient propertiesNotSufficient = new AbstractPropertyManager.PropertiesNotSufficient();
                    companion.getClass();
                    return Single.just(new Resource.Loading<>(propertiesNotSufficient));
                } else {
                    // Only this branch fetches data, through retryPolicy. The result is
                    // flat-mapped through a dispatch step built from extra, then mapped through a
                    // result callback; both are bound to the same manager and property set.
                    Single loaded = abstractPropertyManager.retryPolicy.fetch(properties, set);
                    ConfirmedCloseDispatchQueue confirmedCloseDispatchQueue = new ConfirmedCloseDispatchQueue(0, (String) this.extra, abstractPropertyManager, set);
                    LambdaAdapter2 lambdaAdapter2 = new LambdaAdapter2(confirmedCloseDispatchQueue, 0);
                    return new io.reactivex.internal.operators.single.SingleMap<>(new SingleFlatMap<>(loaded, lambdaAdapter2), new ResultCallback7(new SecondaryPhoneAction(0, abstractPropertyManager, set), 0));
                }
            case 1:
                ChartViewport chartViewport = (ChartViewport) this.target;
                TimeSeriesStore store = (TimeSeriesStore) this.argument;
                ChartSeriesStackedLines lines = (ChartSeriesStackedLines) this.extra;
                ChartSeriesStackedLines.Bubble bubble = (ChartSeriesStackedLines.Bubble) obj;
                int classVersion = ChartSeriesStackedLines.classVersion;
                RectF rectF = bubble.rect;
                ChartSeriesStackedLines.Point point = bubble.point;
                // Without a viewport, a store or a selected time, the rectangle is left unchanged.
                if (chartViewport != null && store != null) {
                    Long selected = lines.selectedTime;
                    if (selected != null) {
                        ChartDataPoint dataPoint = store.findPoint(point.key, selected);
                        // When the store has no point for this bubble's key at the selected time,
                        // the selection is cleared and the rectangle is left as is.
                        if (dataPoint == null) {
                            lines.selectedTime = null;
                            return Unit.INSTANCE;
                        }
                        // Read again from the mutable field; a null here is reported, and null is
                        // returned instead of Unit.
                        Number selectedAgain = lines.selectedTime;
                        if (selectedAgain == null) {
                            ErrorReporter.error("Required value was null.");
                            return null;
                        }
                        float f2 = chartViewport.xForTime(selectedAgain.longValue(), lines);
                        float f3 = chartViewport.yForValue(lines, dataPoint.value);
                        float size = point.size;
                        float f4 = size / 2.0f;
                        float f5 = f2 - f4;
                        float f6 = f3 - f4;
                        // Centres a square with sides of length size on the point; for example, x
                        // 100, y 40 and size 10 give left 95, top 35, right 105 and bottom 45.
                        rectF.set(f5, f6, f5 + size, size + f6);
                    }
                }
                return Unit.INSTANCE;
            default:
                String currentId = (String) this.extra;
                String storage = (String) this.target;
                androidx.datastore.preferences.core.Preferences.Key idKey = (androidx.datastore.preferences.core.Preferences.Key) this.argument;
                MutablePreferences edit = (MutablePreferences) obj;
                Long zero = 0L;
                androidx.datastore.preferences.core.Preferences.Key<Long> entryCount = IdPreferencesStore.COUNT_KEY;
                androidx.datastore.preferences.core.Preferences.Key<String> currentIdKey = IdPreferencesStore.CURRENT_ID_KEY;
                String oldestName = "";
                // An id equal to the stored current id is not counted again; it is only moved into
                // the idKey set when it is recorded under another key.
                if (((String) PreferencesHelper.getOrDefault(edit, currentIdKey, "")).equals(currentId)) {
                    androidx.datastore.preferences.core.Preferences.Key oldKey = IdPreferencesStore.findStorageKey(edit, currentId);
                    // The move happens only when the id is found under a key whose name differs
                    // from storage; removeId drops it from the old location before it is added
                    // here.
                    if (oldKey != null && !oldKey.getName().equals(storage)) {
                        IdPreferencesStore.removeId(edit, currentId);
                        // The stored set is copied into a new HashSet and written back with set,
                        // so the set read from preferences is not changed in place.
                        HashSet ids = new HashSet<>((Collection) PreferencesHelper.getOrDefault(edit, idKey, new HashSet<>()));
                        ids.add(currentId);
                        edit.set(idKey, ids);
                    }
                } else {
                    // A missing count reads as 0.
                    long count = (Long) PreferencesHelper.getOrDefault(edit, entryCount, zero);
                    // Once the limit is reached, drop the smallest id across all stored id sets
                    if (count + 1L == 30L) {
                        long currentCount = (Long) PreferencesHelper.getOrDefault(edit, entryCount, zero);
                        Set oldestSet = new HashSet<>();
                        String oldestId = null;
                        // Every Set-valued preference is scanned, not only idKey, so the evicted
                        // id may come from any storage key.
                        for (Map.Entry entry : edit.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set value = (Set) entry.getValue();
                                for (String id : (Set<String>) value) {
                                    // Keeps the first smallest id in String.compareTo order; an
                                    // equal id does not replace the current pick.
                                    if (oldestId != null && oldestId.compareTo(id) <= 0) {
                                        continue;
                                    }
                                    oldestName = ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName();
                                    oldestId = id;
                                    oldestSet = value;
                                }
                            }
                        }
                        HashSet remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldestId);
                        // Writes the shrunk set back under a key rebuilt from the recorded name.
                        edit.set(new androidx.datastore.preferences.core.Preferences.Key<>(oldestName), remaining);
                        count = currentCount - 1L;
                        edit.set(entryCount, count);
                    }
                    HashSet ids = new HashSet<>((Collection) PreferencesHelper.getOrDefault(edit, idKey, new HashSet<>()));
                    ids.add(currentId);
                    edit.set(idKey, ids);
                    // The count, the id set and the current id are written together, so each new
                    // current id adds exactly one to the count.
                    edit.set(entryCount, count + 1L);
                    edit.set(currentIdKey, currentId);
                }
                // Returns null; the result is carried only by the changes made to the
                // MutablePreferences.
                return null;
        }
    }
}
