// Stand-in for the unserved consent SDK (com.usercentrics): only the members the app calls, with
// a small working behaviour so the app start runs without the real SDK.
package com.usercentrics.sdk;

import android.graphics.Typeface;

public final class BannerFont {
    public final Typeface regularFont;
    public final Typeface boldFont;

    public BannerFont(Typeface regularFont, Typeface boldFont) {
        this.regularFont = regularFont;
        this.boldFont = boldFont;
    }
}
