package unnamed;

public interface ItemIndexSource<T> extends StringIterator2<T> {
    /**
     * Maps an index to another; implementations define the valid range.
     */
    int mapIndex(int index);
}
