/*
 * Holds four composable lambdas that are created once, when the class is initialized, and shared
 * by all callers. Each wraps a content lambda, built with an integer argument, under a fixed group
 * key with tracking disabled.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.PackageDetailsFooterContent;
import unnamed.ScreenSectionLambda;
import unnamed.ComposableContentLambda13;
import unnamed.ComposableContentLambda;

public final class DiscoveryChannelComposables {
    public static final ComposableLambdaImpl emptyStateLambda;
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl categoryLambda;
    public static final ComposableLambdaImpl footerLambda;

    static {
        // The four keys differ, so Compose can tell these groups apart in the slot table.
        emptyStateLambda = new ComposableLambdaImpl(1448296810, false, new ComposableContentLambda(0));
        headerLambda = new ComposableLambdaImpl(-295547137, false, new PackageDetailsFooterContent(1));
        categoryLambda = new ComposableLambdaImpl(1059829976, false, new ScreenSectionLambda(2));
        footerLambda = new ComposableLambdaImpl(-123503847, false, new ComposableContentLambda13(2));
    }
}
