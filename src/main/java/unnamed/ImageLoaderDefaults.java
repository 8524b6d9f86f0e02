/*
 * Holds shared default values for image-loader options, each wrapped in a coil3.c.b: an empty
 * list, a fixed 4096 by 4096 size, false and true. All of them are built once, when the class is
 * initialized.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageLoaderDefaults {
    public static final coil3.c.b<List<CacheKey3>> defaultEmptyList;
    public static final coil3.c.b<Size2> defaultCaches;
    public static final coil3.c.b<Boolean> defaultFalse;
    public static final coil3.c.b<Boolean> defaultTrue;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        defaultEmptyList = new coil3.c.b<>(emptyList);
        // DimensionValidator.check is called with 4096 before each fixed dimension is built, once
        // for the width and once for the height.
        DimensionValidator.check(4096);
        SizeDimension.Fixed width = new SizeDimension.Fixed(4096);
        DimensionValidator.check(4096);
        SizeDimension.Fixed height = new SizeDimension.Fixed(4096);
        Size2 size = new Size2(width, height);
        defaultCaches = new coil3.c.b<>(size);
        Boolean falseValue = Boolean.FALSE;
        defaultFalse = new coil3.c.b<>(falseValue);
        Boolean trueValue = Boolean.TRUE;
        defaultTrue = new coil3.c.b<>(trueValue);
    }
}
