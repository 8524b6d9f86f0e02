/*
 * Holds three composable lambdas that are built once, when the class is initialised, and shared by
 * every composition that uses them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableContentFactory;
import unnamed.ScreenContentLambda30;
import unnamed.SwitchedComposeLambda;

public final class StatusLambdas {
    public static final ComposableLambdaImpl switchedLambda;
    public static final ComposableLambdaImpl screenContentLambda;
    public static final ComposableLambdaImpl contentFactoryLambda;

    static {
        SwitchedComposeLambda switched = new SwitchedComposeLambda((byte) 0, 0);
        switchedLambda = new ComposableLambdaImpl(-253374689, false, switched);
        ScreenContentLambda30 screenContent = new ScreenContentLambda30(3);
        screenContentLambda = new ComposableLambdaImpl(1874830212, false, screenContent);
        ComposableContentFactory contentFactory = new ComposableContentFactory(2);
        contentFactoryLambda = new ComposableLambdaImpl(-1929821961, false, contentFactory);
    }
}
