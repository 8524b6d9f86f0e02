/*
 * HolderBase subclass exposing a shared instance as INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends HolderBase {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
