/*
 * Holds DEFAULT_ID, which is fixed at 0 when the class is initialized.
 */
package unnamed;

public final class Constants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new androidx.collection.MutableLongObjectMap<>(0);
    }
}
