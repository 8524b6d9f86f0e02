/*
 * Field-only holder of a row index, an int array and a WeakRef array.
 */
package unnamed;

public final class ChunkedBuffer<T> {
    public int firstNotNullRow;
    public int[] cannotUseModulesList;
    public WeakRef<T>[] nodeMap;
}
