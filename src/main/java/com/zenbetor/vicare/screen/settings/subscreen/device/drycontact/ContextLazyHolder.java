/*
 * Pairs an Android Context with a lazily built value whose initializer is created once per holder
 * and is given the holder itself.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ErrorDialogFactory;

public final class ContextLazyHolder {
    public final Context context;
    public final Lazy lazyValue;

    public ContextLazyHolder(Context context) {
        this.context = context;
        this.lazyValue = LazyKt.lazy(new ErrorDialogFactory(this, 5));
    }
}
