// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

public final class GeneralStyleSettings {
    public final BannerFont font;

    public GeneralStyleSettings(BannerFont font) {
        this.font = font;
    }
}
