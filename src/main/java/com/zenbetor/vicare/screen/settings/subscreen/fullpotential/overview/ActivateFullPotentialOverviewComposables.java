/*
 * Holds one composable lambda for the overview screen, built once in the static initializer from
 * an OverviewLambdaContent created with argument 0 and a fixed group key.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.OverviewLambdaContent;

public final class ActivateFullPotentialOverviewComposables {
    public static final ComposableLambdaImpl overviewContent;

    static {
        OverviewLambdaContent content = new OverviewLambdaContent(0);
        overviewContent = new ComposableLambdaImpl(602346066, false, content);
    }
}
