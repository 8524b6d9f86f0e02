/*
 * Keeps recent help-center search strings as a list in a preference store under one key, with the
 * latest search first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RecentSearchesRepository implements NameHolder {
    public final PreferenceStore2 storage;

    public RecentSearchesRepository(AssistantArgs assistantArgs) {
        assistantArgs.getClass();
        this.storage = assistantArgs.getStore();
    }

    @Override
    public final List<String> getNames() {
        Object stored = this.storage.getObject(List.class, "HelpCenterRecentSearches");
        List list;
        // Anything other than a List, including a missing value, reads as an empty list.
        if (stored instanceof List) {
            list = (List) stored;
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final void setName(String str) {
        str.getClass();
        List arrayListS0 = kotlin.collections.CollectionsKt.toMutableList((Collection) getNames());
        // Removing first moves an existing entry to the front instead of duplicating it: [b, a, c]
        // with a becomes [a, b, c].
        arrayListS0.remove(str);
        arrayListS0.add(0, str);
        this.storage.putObject(arrayListS0, "HelpCenterRecentSearches");
    }
}
