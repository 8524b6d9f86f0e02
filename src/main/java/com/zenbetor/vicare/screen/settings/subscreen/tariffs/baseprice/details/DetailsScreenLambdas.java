/*
 * Holds one shared composable lambda, built once in the static initializer from a
 * SwitchingFunction2 with selector 4 and a fixed group key.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.SwitchingFunction2;

public final class DetailsScreenLambdas {
    public static final ComposableLambdaImpl screenLambda;

    static {
        SwitchingFunction2 switchingFunction = new SwitchingFunction2(4);
        screenLambda = new ComposableLambdaImpl(-1969787270, false, switchingFunction);
    }
}
