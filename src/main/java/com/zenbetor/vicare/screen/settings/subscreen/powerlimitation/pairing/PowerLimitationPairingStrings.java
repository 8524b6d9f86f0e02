/*
 * Holds six texts for the pairing screen, each as a Kotlin Lazy wrapping a supplier given the
 * Resources and a number, so nothing is computed at construction. Each supplier runs only on the
 * first read of its value. The default lazy is synchronized, so concurrent first reads still run
 * it once.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ThunkInvoker;
import unnamed.ZeroArgDispatcher;
import unnamed.ErrorDialogFactory;
import unnamed.ActionDispatcher5;
import unnamed.SuccessConsumer;
import unnamed.SwitchedSupplier;

public final class PowerLimitationPairingStrings {

    public final Lazy titleText;
    public final Lazy subtitleText;
    public final Lazy descriptionText;
    public final Lazy buttonText;
    public final Lazy helpText;
    public final Lazy errorText;

    public PowerLimitationPairingStrings(Resources resources) {
        super();
        this.titleText = LazyKt.lazy(new SwitchedSupplier(resources, 21));
        this.subtitleText = LazyKt.lazy(new SuccessConsumer(resources, 20));
        this.descriptionText = LazyKt.lazy(new ThunkInvoker(resources, 12));
        this.buttonText = LazyKt.lazy(new ErrorDialogFactory(resources, 20));
        this.helpText = LazyKt.lazy(new ZeroArgDispatcher(resources, 25));
        this.errorText = LazyKt.lazy(new ActionDispatcher5(resources, 26));
    }
}
