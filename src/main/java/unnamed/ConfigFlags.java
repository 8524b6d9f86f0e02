/*
 * Supplies title, subtitle and description text from three string flags. All three flags are bound
 * to one shared flag source, and each getter reads its flag through the adapter on every call, so
 * a changed flag value shows up on the next call.
 */
package unnamed;

public final class ConfigFlags implements ScreenTextProvider {
    @Deprecated
    public static final StringPropertyAdapter FLAG_ONE;
    @Deprecated
    public static final StringPropertyAdapter FLAG_THREE;
    @Deprecated
    public static final StringPropertyAdapter FLAG_TWO;

    static {
        // The flag source is read only once, during class initialization, and all three adapters
        // share it.
        FlagSource source = (FlagSource) FlagRegistry2.INSTANCE.source;
        FLAG_ONE = new StringPropertyAdapter("45761323", source, "");
        FLAG_TWO = new StringPropertyAdapter("45762029", source, "");
        FLAG_THREE = new StringPropertyAdapter("45762030", source, "");
    }

    @Override
    public final String getTitle() {
        return (String) FLAG_ONE.get();
    }

    @Override
    public final String getSubtitle() {
        return (String) FLAG_TWO.get();
    }

    @Override
    public final String getDescription() {
        return (String) FLAG_THREE.get();
    }
}
