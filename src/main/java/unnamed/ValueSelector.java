package unnamed;

public interface ValueSelector {
    /**
     * Returns an int chosen from the bounds, theReferenceCount and offset.
     */
    int select(RectBounds bounds, long theReferenceCount, int offset);
}
