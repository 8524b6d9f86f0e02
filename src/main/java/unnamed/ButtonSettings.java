/*
 * Value holder with no fields: any two ButtonSettings instances compare equal, and toString prints
 * a fixed text listing each property as null.
 */
package unnamed;

public final class ButtonSettings {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ButtonSettings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ButtonSettings(type=null, font=null, textSizeInSp=null, textColor=null, backgroundColor=null, cornerRadius=null, isAllCaps=null)";
    }
}
