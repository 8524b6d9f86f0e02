/*
 * Flattens sections into one list, in section order: for each section an optional header, then its
 * entries, then its optional button.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListBuilder {

    public static final ItemListFactory Companion = new ItemListFactory();

    public static final class ItemListFactory {

        public static ArrayList buildItems(List itemSections) {
            ArrayList items = new ArrayList<>();
            for (ItemSection section : (List<ItemSection>) itemSections) {
                String title = section.title;
                // Null or blank titles add no header. For example, sections ("A", [e1, e2], b) and
                // (" ", [e3], null) give Header(A), e1, e2, b, e3.
                if (title != null && !StringUtils.isBlank(title)) {
                    items.add(new HeaderItem(title));
                }

                items.addAll(section.entries);
                ButtonModel button = section.button;
                if (button != null) {
                    items.add(button);
                }
            }
            return items;
        }
    }
}
