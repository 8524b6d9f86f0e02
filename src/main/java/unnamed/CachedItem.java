package unnamed;

/** Represents a simple compare key with associated layout metrics. */
public final class CachedItem {
    public static final Companion Companion = new Companion();
    /** The key of the item. */
    public Object key;

    /** The main axis size of the item. */
    public int mainAxisSize;

    public static final class Companion {
    }

    /**
     * Produces, for example, CachedItem(key=a, mainAxisSize=40). A null key prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(this.key);
        sb.append(", mainAxisSize=");
        sb.append(this.mainAxisSize);
        sb.append(')');

        return sb.toString();
    }
}
