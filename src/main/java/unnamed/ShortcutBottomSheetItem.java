/*
 * List row for a shortcut that holds its description and icon resource id. The enabled flag is
 * read from the shortcut once, at construction, so a null shortcut throws there. Equality and
 * hashing use description, iconId and shortcut, and leave out enabled.
 */
package unnamed;

public final class ShortcutBottomSheetItem implements ListItem {
    public final boolean enabled;

    public final String description;
    public final int iconId;
    public final ShortcutState shortcut;

    public ShortcutBottomSheetItem(String description, int iconId,
                                   ShortcutState shortcut) {
        this.description = description;
        this.iconId = iconId;
        this.shortcut = shortcut;
        this.enabled = shortcut.enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShortcutBottomSheetItem)) return false;
        ShortcutBottomSheetItem other = (ShortcutBottomSheetItem) obj;
        return this.description.equals(other.description) &&
               this.iconId == other.iconId &&
               this.shortcut.equals(other.shortcut);
    }

    @Override
    public int hashCode() {
        // Computes (description hash * 31 + iconId) * 31 + shortcut hash. For example, description
        // hash 1 and iconId 2 give 33 * 31 = 1023 before the shortcut hash is added.
        int result = description.hashCode() * 31;
        result = (Integer.hashCode(iconId) + result) * 31;
        result += shortcut.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShortcutBottomSheetItem(description=" + description + ", iconId=" + iconId
                + ", shortcut=" + shortcut + ")";
    }
}
