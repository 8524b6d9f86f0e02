/*
 * Implements ComposeStateHolder with members that all throw NoSuchMethodError, so no call on an
 * instance returns a value.
 */
package unnamed;

public final class UnsupportedMetadataSource implements ComposeStateHolder {

    @Override
    public final int getCount() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ClearcutOptionsProvider getDelegate() {
        throw new NoSuchMethodError();
    }
}
