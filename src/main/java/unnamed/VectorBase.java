package unnamed;

public abstract class VectorBase {
    public abstract float getComponent(final int n);

    public abstract int getSize();

    public abstract VectorBase copy();

    public abstract void reset();

    /**
     * Value comes first and index second, the reverse of getComponent.
     */
    public abstract void setComponent(final float n, final int n2);

    /**
     * Component at index n; the indexing operator of Kotlin callers.
     */
    public final float get(final int n) {
        return getComponent(n);
    }

    /**
     * Same as setComponent: value first, index second.
     */
    public final void set(final float n, final int n2) {
        setComponent(n, n2);
    }

    /**
     * A new vector of the same kind and size, made by copy(); callers overwrite its components.
     */
    public final VectorBase newVector() {
        return copy();
    }
}
