package com.zenbetor.vicare.util.extension

import android.content.Context

/**
 * True on a tablet: a screen whose smallest width is at least 600dp (Android's sw600dp tablet
 * bucket), whatever the current orientation.
 */
fun Context.isTablet(): Boolean =
    resources.configuration.smallestScreenWidthDp >= 600
