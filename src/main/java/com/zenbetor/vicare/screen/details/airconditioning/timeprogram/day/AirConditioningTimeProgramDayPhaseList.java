/*
 * Registers one day's phases with a lazy list. Each phase becomes one item with a content type and
 * content bound to the same list, plus stable keys when a key provider exists.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

public final class AirConditioningTimeProgramDayPhaseList implements Function1 {
    public final List phases;
    public final Function1 onPhaseClick;

    public AirConditioningTimeProgramDayPhaseList(List phases, Function1 onPhaseClick) {
        this.phases = phases;
        this.onPhaseClick = onPhaseClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope contentRenderer = (LazyListScope) scopeArg;
        // getClass() throws a NullPointerException on a null scope before any item is registered.
        contentRenderer.getClass();
        PhaseKeyProvider phaseKeyProvider = PhaseKeyProvider.instance;
        // Items only get keys when a key provider is present.
        AirConditioningTimeProgramDayScreenKt.ItemKey itemKey = phaseKeyProvider != null ? new AirConditioningTimeProgramDayScreenKt.ItemKey(this.phases, phaseKeyProvider) : null;
        List list = this.phases;
        AirConditioningTimeProgramDayScreenKt.ItemContentType itemContentType = new AirConditioningTimeProgramDayScreenKt.ItemContentType(list);
        List itemPhases = this.phases;
        // The item count is the list size, so an empty list registers no items. The key, content
        // type and content objects all receive the same list the caller passed.
        contentRenderer.items(list.size(), itemKey, itemContentType, new ComposableLambdaImpl(802480018, true, new AirConditioningTimeProgramDayScreenKt.ItemContent(itemPhases, this.onPhaseClick)));
        return Unit.INSTANCE;
    }
}
