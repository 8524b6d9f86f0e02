/*
 * Each entry is formatted as title/subtitle, with single spaces between entries. The constructor's
 * set is joined once, and the registry's current items are joined again on every getLabel call.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Joins the given entries and, when present, the entries currently held by the registry into one string.
 */
public final class ScopeHeaderProvider implements Labeled2 {

    /**
     * Fixed at construction, so later changes to the passed set do not affect the label.
     */
    public final String scopeString;
    public final ItemRegistry scopeStore;

    public ScopeHeaderProvider(Set<ItemLabel> scopes, ItemRegistry scopeStore) {
        this.scopeString = joinScopes(scopes);
        this.scopeStore = scopeStore;
    }

    public static String joinScopes(Set<ItemLabel> scopes) {
        StringBuilder builder = new StringBuilder();
        Iterator<ItemLabel> iterator = scopes.iterator();
        while (iterator.hasNext()) {
            ItemLabel scope = iterator.next();
            builder.append(scope.title()).append('/').append(scope.subtitle());
            // The space goes only between entries, so (a,b),(c,d) gives "a/b c/d" and an empty set
            // gives "".
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getLabel() {
        ItemRegistry scopeStore = this.scopeStore;
        Set activeScopes;
        synchronized (scopeStore.items) {
            activeScopes = Collections.unmodifiableSet(scopeStore.items);
        }
        // With no registry items, only the fixed string is returned, with no trailing space; with
        // scopeString "a/b" and item (c,d) the label is "a/b c/d".
        if (activeScopes.isEmpty()) {
            return scopeString;
        } else {
            Set currentScopes;
            synchronized (scopeStore.items) {
                currentScopes = Collections.unmodifiableSet(scopeStore.items);
            }
            return scopeString + ' ' + joinScopes(currentScopes);
        }
    }
}
