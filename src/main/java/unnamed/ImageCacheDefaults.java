package unnamed;

/**
 * Both entries are created with Boolean.FALSE as their value.
 */
public final class ImageCacheDefaults {
    public static final coil3.c.b<Boolean> memoryCacheEnabled = new coil3.c.b<>(Boolean.FALSE);
    public static final coil3.c.b<Boolean> diskCacheEnabled = new coil3.c.b<>(Boolean.FALSE);
}
