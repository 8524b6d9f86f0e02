/*
 * Value holder pairing a shortcut type with an enabled flag. Equality and hashing use those two
 * fields, and the type's ordinal is cached at construction.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutType;

public final class ShortcutState {
    public final ShortcutType type;
    public final boolean enabled;
    public final int typeOrdinal;

    public ShortcutState(ShortcutType type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        // A null type throws NullPointerException here, because ordinal() is called on it.
        this.typeOrdinal = this.type.ordinal();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutState)) {
            return false;
        }
        ShortcutState shortcutState = (ShortcutState) obj;
        // typeOrdinal is not compared, since it is derived from type.
        return this.type == shortcutState.type && this.enabled == shortcutState.enabled;
    }

    public final int hashCode() {
        int hashCode = this.type.hashCode();
        // Equals 31 times the type's hash plus Boolean.hashCode(enabled), which adds 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.enabled) + (hashCode * 31);
    }

    public final String toString() {
        return "Shortcut(shortcutType=" + this.type + ", enabled=" + this.enabled + ")";
    }
}
