/*
 * Keeps the Android context and four lazily built bottom-sheet data values for the tariffs entry
 * screen. Each value is built from this object on its first getValue call and reused afterwards.
 * The view model reads the help data and the three tariff-undefined values from here.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DispatchFunction2;
import unnamed.SwitchedFunction02;
import unnamed.FactoryFunction;
import unnamed.SwitchFunction0;

public final class TariffsEntryContext {

    public final Context context;

    public final Lazy helpBottomSheetData$delegate;
    public final Lazy feedInTariffUndefinedData$delegate;
    public final Lazy householdTariffUndefinedData$delegate;
    public final Lazy heatingTariffUndefinedData$delegate;

    public TariffsEntryContext(final Context context) {
        // Fails fast with a NullPointerException when context is null.
        context.getClass();
        this.context = context;
        this.helpBottomSheetData$delegate = LazyKt.lazy(new SwitchFunction0(this, 29));
        this.feedInTariffUndefinedData$delegate = LazyKt.lazy(new SwitchedFunction02(this, 0));
        this.householdTariffUndefinedData$delegate = LazyKt.lazy(new DispatchFunction2(this, 23));
        this.heatingTariffUndefinedData$delegate = LazyKt.lazy(new FactoryFunction(this, 0));
    }
}
