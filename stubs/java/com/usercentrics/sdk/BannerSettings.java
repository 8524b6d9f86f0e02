// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

public final class BannerSettings {
    public final GeneralStyleSettings generalStyleSettings;
    public final SecondLayerStyleSettings secondLayerStyleSettings;

    public BannerSettings(GeneralStyleSettings generalStyleSettings) {
        this(generalStyleSettings, null);
    }

    public BannerSettings(GeneralStyleSettings generalStyleSettings, SecondLayerStyleSettings secondLayerStyleSettings) {
        this.generalStyleSettings = generalStyleSettings;
        this.secondLayerStyleSettings = secondLayerStyleSettings;
    }
}
