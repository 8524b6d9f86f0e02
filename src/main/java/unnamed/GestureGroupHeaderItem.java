/*
 * Value item holding one int, name, with equality and hashing by that int alone; the hash is the
 * int itself, and toString builds its text with GeneralUtils2.concatIntBetween and an
 * EcoGesturesGroupHeaderItem prefix.
 */
package unnamed;

public final class GestureGroupHeaderItem implements AnalysisItem {
    public final int name;

    public GestureGroupHeaderItem(int i) {
        this.name = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GestureGroupHeaderItem) && this.name == ((GestureGroupHeaderItem) obj).name;
        }
        return true;
    }

    public final int hashCode() {
        return this.name;
    }

    public final String toString() {
        return GeneralUtils2.concatIntBetween(this.name, "EcoGesturesGroupHeaderItem(name=", ")");
    }
}
