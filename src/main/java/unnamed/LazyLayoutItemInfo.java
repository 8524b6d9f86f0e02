/*
 * Layout item record whose only state is a packed x/y position written by setPosition.
 * getPackedPosition and getPlaceableOffset return that value for any index, the other queries
 * return fixed zero, false or null, and getSpanCount and getContentKeyOf throw.
 */
package unnamed;

public final class LazyLayoutItemInfo implements TimestampSource, Indexed {
    public long packedPosition;

    @Override
    public final int getColumn() {
        return 0;
    }

    @Override
    public final long getPackedPosition() {
        return this.packedPosition;
    }

    @Override
    public final long getInterpolatePosition() {
        return 0L;
    }

    @Override
    public final int getLane() {
        return 0;
    }

    @Override
    public final int getSpanCount() {
        throw null;
    }

    @Override
    public final Object getContentKeyOf(int n) {
        throw null;
    }

    @Override
    public final long getPlaceableOffset(int n) {
        return this.packedPosition;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final void setPosition(int x, int y, int lane, int span) {
        // x fills the high 32 bits and y the low 32; the mask stops a negative y from
        // sign-extending over x, so x=3, y=-1 gives 0x00000003FFFFFFFF. lane and span are not
        // stored.
        this.packedPosition = (long) x << 32 | (long) y & 4294967295L;
    }

    @Override
    public final void reset() {
    }
}
