/*
 * Holds a screen's items both as a list and keyed by string, together with autofill settings.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScreenConfig {
    public final Map<String, ConsentApplier> byKey;
    public final List<ConsentApplier> items;
    public final ComposeAutofill settings;

    public ScreenConfig(Map map, List list, ComposeAutofill composeAutofill) {
        // Only the list is null-checked, so a null list throws here while a null map or null
        // settings object is accepted.
        list.getClass();
        this.byKey = map;
        this.items = list;
        this.settings = composeAutofill;
    }
}
