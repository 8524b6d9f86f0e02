/*
 * Holds one composable lambda for the info screen, built once in the static initializer from an
 * InfoLambdaContent created with argument 0 and a fixed group key.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.InfoLambdaContent;

public final class ActivateFullPotentialInfoComposables {
    public static final ComposableLambdaImpl infoContent;

    static {
        InfoLambdaContent content = new InfoLambdaContent(0);
        infoContent = new ComposableLambdaImpl(1341881900, false, content);
    }
}
