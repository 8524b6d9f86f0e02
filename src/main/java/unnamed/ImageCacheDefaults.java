/*
 * Declares two coil3 Extras keys, and each key defaults to false.
 */
package unnamed;

public final class ImageCacheDefaults {
    public static final coil3.Extras.Key<Boolean> memoryCacheEnabled = new coil3.Extras.Key<>(Boolean.FALSE);
    public static final coil3.Extras.Key<Boolean> diskCacheEnabled = new coil3.Extras.Key<>(Boolean.FALSE);
}
