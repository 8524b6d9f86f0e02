/*
 * Holds nine Compose content lambdas as static singletons, created once when the class is first
 * initialized, so every composition that reads a field shares the same instance. Each field wraps
 * a separately built content object in a ComposableLambdaImpl with a fixed integer key and
 * tracking turned off. The fields are final and are assigned only in the static block, so callers
 * can only read them.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableContentLambda13;
import unnamed.ComposableContentLambda4;
import unnamed.ComposableContentLambda5;
import unnamed.ComposableContentLambda8;
import unnamed.ComposeSwitchLambda;
import unnamed.DetailsContentLambda;
import unnamed.PackageDetailsFooterContent;
import unnamed.ScreenContentLambdas;
import unnamed.ScreenSectionLambda;

public final class AirConditioningComposables {
    /**
     * Each field is assigned exactly once in the static block below. Reading any field first
     * triggers class initialization and then always yields the same object.
     */
    public static final ComposableLambdaImpl composableLambda1;
    public static final ComposableLambdaImpl composableLambda2;
    public static final ComposableLambdaImpl composableLambda3;
    public static final ComposableLambdaImpl composableLambda4;
    public static final ComposableLambdaImpl composableLambda5;
    public static final ComposableLambdaImpl composableLambda6;
    public static final ComposableLambdaImpl composableLambda7;
    public static final ComposableLambdaImpl composableLambda8;
    public static final ComposableLambdaImpl composableLambda9;

    static {
        PackageDetailsFooterContent packageDetailsFooterContent = new PackageDetailsFooterContent(0);
        // The first argument is the lambda's composition key and must stay the same between runs.
        // The second, false, turns off the runtime's tracking for this lambda. Each field pairs
        // with the content object built on the line just before it.
        composableLambda1 = new ComposableLambdaImpl(1550925454, false, packageDetailsFooterContent);
        ScreenSectionLambda screenSectionLambda = new ScreenSectionLambda(1);
        composableLambda2 = new ComposableLambdaImpl(1158317310, false, screenSectionLambda);
        ComposableContentLambda13 composableContentLambda13 = new ComposableContentLambda13(1);
        composableLambda3 = new ComposableLambdaImpl(691841361, false, composableContentLambda13);
        ComposableContentLambda4 composableContentLambda4 = new ComposableContentLambda4(1);
        composableLambda4 = new ComposableLambdaImpl(1451975600, false, composableContentLambda4);
        ComposableContentLambda5 composableContentLambda5 = new ComposableContentLambda5(1);
        composableLambda5 = new ComposableLambdaImpl(-2082857457, false, composableContentLambda5);
        ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda(0);
        composableLambda6 = new ComposableLambdaImpl(-2045324106, false, composeSwitchLambda);
        DetailsContentLambda detailsContentLambda = new DetailsContentLambda(0);
        composableLambda7 = new ComposableLambdaImpl(-929300621, false, detailsContentLambda);
        ComposableContentLambda8 composableContentLambda8 = new ComposableContentLambda8(0);
        composableLambda8 = new ComposableLambdaImpl(1555558291, false, composableContentLambda8);
        ScreenContentLambdas screenContentLambdas = new ScreenContentLambdas(1);
        composableLambda9 = new ComposableLambdaImpl(-2108398427, false, screenContentLambdas);
    }
}
