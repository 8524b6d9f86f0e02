package unnamed;

/**
 * The full-potential screens' sizes in ViDimens (its {@code fullPotential} group). Callers only read the
 * group from the theme's dimensions; its sizes are constants at every use, so all instances are equal.
 */
public final class FullPotentialDimens {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FullPotentialDimens);
    }

    @Override
    public final int hashCode() {
        return FullPotentialDimens.class.hashCode();
    }

    @Override
    public final String toString() {
        return "FullPotentialDimens()";
    }
}
