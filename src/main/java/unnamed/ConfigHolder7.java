/*
 * Bundles a bitmap pool and a value store into one pair of public final references, set once at
 * construction.
 */
package unnamed;

public final class ConfigHolder7 implements BitmapSource.marker {

    public final BitmapPool host;
    public final ValueStore settings;

    public ConfigHolder7(BitmapPool bitmapPool, ValueStore settings) {
        this.host = bitmapPool;
        this.settings = settings;
    }
}
