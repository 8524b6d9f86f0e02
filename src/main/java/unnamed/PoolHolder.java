/*
 * Holds one shared Pool, created at class load with ValueSupplier5(3).
 */
package unnamed;

public final class PoolHolder {

    public static final Pool pool = new Pool<>(new ValueSupplier5(3));

}
