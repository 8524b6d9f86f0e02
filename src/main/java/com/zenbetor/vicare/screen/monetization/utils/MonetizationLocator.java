package com.zenbetor.vicare.screen.monetization.utils;

import android.content.res.Resources;

/**
 * Resolves the texts of the monetization screens from the app's resources. Every caller builds it
 * from the app component's resources.
 */
public final class MonetizationLocator {
    public final Resources resources;

    public MonetizationLocator(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int resId) {
        return this.resources.getString(resId);
    }
}
