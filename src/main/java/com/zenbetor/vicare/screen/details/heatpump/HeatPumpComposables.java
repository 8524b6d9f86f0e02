/*
 * Builds four static composable lambdas once, at class load. Each is a ComposableLambdaImpl
 * wrapping a ScreenPreviewContent, TitlePreviewContent, VerticalPreviewContent or
 * HorizontalPreviewContent instance. The first constructor argument is a fixed key for the lambda,
 * and the false flag builds each one as untracked.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.HorizontalPreviewContent;
import unnamed.ScreenPreviewContent;
import unnamed.TitlePreviewContent;
import unnamed.VerticalPreviewContent;

/**
 * Composable providers for the Heat Pump Diagnostic screen.
 */
public final class HeatPumpComposables {

    public static final ComposableLambdaImpl previewScreenLambda = new ComposableLambdaImpl(
            -414734662, false, new ScreenPreviewContent(1));

    public static final ComposableLambdaImpl previewTitleLambda = new ComposableLambdaImpl(
            -2098926068, false, new TitlePreviewContent(2));

    public static final ComposableLambdaImpl previewVerticalLambda = new ComposableLambdaImpl(
            2118050957, false, new VerticalPreviewContent(2));

    public static final ComposableLambdaImpl previewHorizontalLambda = new ComposableLambdaImpl(
            -1898557515, false, new HorizontalPreviewContent(2));
}
