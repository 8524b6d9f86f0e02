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
}
