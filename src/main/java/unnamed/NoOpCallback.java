/*
 * DeeplinkCallback whose onEvent returns at once with no effect.
 */
package unnamed;

public final class NoOpCallback implements DeeplinkCallback {
    @Override
    public final void onEvent() {
    }
}
