/*
 * Holds one platform bridge reference, fixed when the holder is constructed.
 */
package unnamed;

public final class StateHolder {
    public final PlatformBridge state;

    public StateHolder(PlatformBridge platformBridge) {
        this.state = platformBridge;
    }
}
