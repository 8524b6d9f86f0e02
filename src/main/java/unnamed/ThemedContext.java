/*
 * A ValueSource5 that also supplies a color scheme as a BurnerServiceInfo.
 */
package unnamed;

public interface ThemedContext extends ValueSource5 {
    public abstract BurnerServiceInfo getColorScheme();
}
