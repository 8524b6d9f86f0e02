/*
 * Holds six composable lambdas as static final ComposableLambdaImpl instances. They are created
 * once when the class is initialized and then reused instead of being rebuilt on each composition.
 * Each one pairs a fixed integer key with tracked set to false and a lambda object built from
 * small constructor arguments.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableContentLambda13;
import unnamed.ComposeContentLambda;
import unnamed.ComposeContentLambda5;
import unnamed.DispatchingLambda;
import unnamed.PackageDetailsFooterContent;
import unnamed.ScreenSectionLambda;

// Cached composable lambdas.
public final class PackageDetailsComposables {

    public static final ComposableLambdaImpl dispatchingLambda = new ComposableLambdaImpl(-1405271109, false, new DispatchingLambda(2));

    public static final ComposableLambdaImpl composeContentLambda5 = new ComposableLambdaImpl(-1476487548, false, new ComposeContentLambda5((byte) 0, 2));

    public static final ComposableLambdaImpl composeContentLambda = new ComposableLambdaImpl(1992628539, false, new ComposeContentLambda((byte) 0, 0));

    public static final ComposableLambdaImpl footerContent = new ComposableLambdaImpl(-745699667, false, new PackageDetailsFooterContent(2));

    public static final ComposableLambdaImpl screenSectionLambda = new ComposableLambdaImpl(933550533, false, new ScreenSectionLambda(5));

    public static final ComposableLambdaImpl composableContentLambda13 = new ComposableLambdaImpl(1687989980, false, new ComposableContentLambda13(5));
}
