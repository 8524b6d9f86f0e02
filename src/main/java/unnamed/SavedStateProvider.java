/*
 * Saves a MultiValueRegistry's restored values into a Bundle, one key per map entry, with each
 * list stored as a parcelable ArrayList.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final MultiValueRegistry stateHolder;

    public SavedStateProvider(MultiValueRegistry multiValueRegistry) {
        this.stateHolder = multiValueRegistry;
    }

    @Override
    public final Bundle saveState() {
        ArrayList arrayList;
        Map<String, List<Object>> restoredValues = this.stateHolder.getRestoredValues();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : restoredValues.entrySet()) {
            String key = entry.getKey();
            List list = entry.getValue();
            // putParcelableArrayList takes an ArrayList, so other List types are copied first,
            // while an ArrayList is put as is. An empty map yields an empty Bundle.
            if (list instanceof ArrayList) {
                arrayList = (ArrayList) list;
            } else {
                arrayList = new ArrayList(list);
            }
            bundle.putParcelableArrayList(key, arrayList);
        }
        return bundle;
    }
}
