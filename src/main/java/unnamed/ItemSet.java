/*
 * Holds an optional title, message and action plus lists of action items and tags, with a
 * constructor that can replace any argument by its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemSet extends ConfigBase {
    public final String title;
    public final String message;
    public final ActionItem action;
    public final List<ActionItem> items;
    public final List<String> tags;

    // Each set bit of mask replaces the matching argument with its default value.
    public ItemSet(String title, String message, ActionItem action, ArrayList items, List tags, int mask) {
        // Without bit 8 the caller's list is stored by reference, so later changes to that list
        // show through items.
        List itemList = items;
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            action = null;
        }
        if ((mask & 8) != 0) {
            itemList = EmptyList.INSTANCE;
        }
        // Example: mask 0x11 (bits 1 and 0x10) sets title to null and tags to the shared empty
        // list, and keeps message, action and items as passed.
        if ((mask & 0x10) != 0) {
            tags = EmptyList.INSTANCE;
        }
        this.title = title;
        this.message = message;
        this.action = action;
        this.items = itemList;
        this.tags = tags;
    }
}
