// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

/**
 * Style of the banner's second layer. The settings tab passes it unset (no fields given), so the
 * layer keeps its default look.
 */
public final class SecondLayerStyleSettings {
    public final Boolean showCloseButton;

    public SecondLayerStyleSettings() {
        this(null);
    }

    public SecondLayerStyleSettings(Boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }
}
