package unnamed;

/**
 * The card sizes of ViDimens (its {@code cards} group). Callers only read the group from the theme's
 * dimensions; its sizes are constants at every use, so no instance holds a value and all are equal.
 */
public final class ButtonColors2 {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ButtonColors2);
    }

    @Override
    public final int hashCode() {
        return ButtonColors2.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Cards()";
    }
}
