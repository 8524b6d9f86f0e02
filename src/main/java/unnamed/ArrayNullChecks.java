/*
 * Checks the first size slots of an array and reports only the first null index.
 */
package unnamed;

public final class ArrayNullChecks {

    public static void checkNotNullElements(int size,Object[] a) {
        for (int i = 0; i < size; i++)
            if (a[i] == null) {
                CommonHelpers2.throwNullPointer(StringBuilders.concat(i, "at index "));
                break;
            }
    }
}
