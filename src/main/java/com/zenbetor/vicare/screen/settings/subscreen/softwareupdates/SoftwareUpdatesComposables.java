/*
 * Holds one shared composable lambda, built once at class initialization by wrapping a
 * SwitchedContentLambda in a ComposableLambdaImpl with a fixed key.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.SwitchedContentLambda;

public final class SoftwareUpdatesComposables {
    public static final ComposableLambdaImpl content;

    static {
        SwitchedContentLambda contentLambda = new SwitchedContentLambda(5);
        content = new ComposableLambdaImpl(-1469449914, false, contentLambda);
    }
}
