/*
 * Compose content lambda with two behaviours chosen by variant, each reading the four constructor
 * arguments kept in first to fourth. Variant 0 remembers an ii8 built from the scope and policy
 * and a SubcomposeLayoutState built around it. When a prefetch state is given, it also sets up a
 * prefetch scheduler and effect, then calls SubcomposeLayout with a remembered content lambda. The
 * other variant reads a label string, rejects a blank one, and renders it with the content lambda
 * and click handler through ComposableLambdas3. invoke takes the scope, the Composer and the
 * changed flags, and always returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutContentFunction implements Function3 {
    /**
     * 0 selects the layout branch, set by the prefetch constructor; the label constructor sets 1,
     * and invoke sends every value other than 0 to the label branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Label variant: first to fourth hold the label lambda, the style, the content and the click
     * handler.
     */
    public LayoutContentFunction(Function2 label, ag2 style, Function3 content, Function0 onClick) {
        variant = 1;
        first = label;
        this.second = style;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Layout variant: first to fourth hold the prefetch state, which may be null, the modifier,
     * the item provider and the policy.
     */
    public LayoutContentFunction(xi8 prefetchState, androidx.compose.ui.Modifier modifier, pi8 itemProvider, oh9 policy) {
        variant = 0;
        first = prefetchState;
        this.second = modifier;
        this.third = itemProvider;
        this.fourth = policy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean z = true;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    xi8 prefetchState = (xi8) first;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                    pi8 itemProvider = (pi8) third;
                    oh9 policy = (oh9) fourth;
                    wib scope = (wib) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // A slot holding the Composer's empty sentinel means nothing is cached yet, so
                    // the value is built once and stored; nothing is keyed here, so later
                    // compositions reuse it.
                    Object factoryValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (factoryValue == empty) {
                        factoryValue = new ii8(scope, new y05(policy, 1));
                        composer.updateRememberedValue(factoryValue);
                    }
                    ii8 factory = (ii8) factoryValue;
                    // The layout state is built once around the remembered factory, so the two
                    // stay paired for as long as this slot lives.
                    Object stateValue = composer.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = new SubcomposeLayoutState(new ji8(factory));
                        composer.updateRememberedValue(stateValue);
                    }
                    SubcomposeLayoutState layoutState = (SubcomposeLayoutState) stateValue;
                    xi8 currentPrefetchState;
                    // Each branch opens and closes its own replace group with its own key, so the
                    // slot table keeps a consistent shape whichever branch runs.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        ppa scheduler = prefetchState.a;
                        // The scheduler is looked up in this order: the prefetch state's a, then
                        // the static qpa.a, then one taken from or attached to the current View.
                        if (scheduler == null) {
                            composer.startReplaceGroup(887527095);
                            scheduler = qpa.a;
                            if (scheduler != null) {
                                composer.startReplaceGroup(1345554384);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1345603457);
                                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                                boolean viewChanged = composer.changed(view);
                                Object schedulerValue = composer.rememberedValue();
                                // Recomputed when the View changed or nothing is cached yet.
                                if (viewChanged || schedulerValue == empty) {
                                    // the scheduler is cached on the view so that it is shared
                                    Object tag = view.getTag(com.zenbetor.vicare.R.id.compose_prefetch_scheduler);
                                    if (tag instanceof ppa) {
                                        schedulerValue = (ppa) tag;
                                    } else {
                                        schedulerValue = null;
                                    }
                                    // A tag of any other type counts as absent, and a new j70
                                    // overwrites it.
                                    if (schedulerValue == null) {
                                        schedulerValue = new j70(view);
                                        view.setTag(com.zenbetor.vicare.R.id.compose_prefetch_scheduler, schedulerValue);
                                    }
                                    composer.updateRememberedValue(schedulerValue);
                                }
                                scheduler = (ppa) schedulerValue;
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(887526010);
                        }
                        composer.endReplaceGroup();
                        Object[] keys = {prefetchState, factory, layoutState, scheduler};
                        // The bitwise | calls changed on all four values every time instead of
                        // stopping at the first true; the n31 effect is rebuilt if any of them
                        // changed.
                        boolean changed = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object effectValue = composer.rememberedValue();
                        Object effect;
                        if (!changed && effectValue != empty) {
                            effect = effectValue;
                            currentPrefetchState = prefetchState;
                        } else {
                            effect = new n31(currentPrefetchState = prefetchState, factory, layoutState, scheduler, 2);
                            composer.updateRememberedValue(effect);
                        }
                        // The same four values go to o94.c as keys, along with the effect.
                        o94.c(keys, (Function1) effect, composer);
                        composer.endReplaceGroup();
                    } else {
                        currentPrefetchState = prefetchState;
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int flags = yi8.a;
                    androidx.compose.ui.Modifier layoutModifier;
                    // With no prefetch state the caller's modifier is used unchanged; otherwise a
                    // yxd for that state is appended with then.
                    if (currentPrefetchState == null || (layoutModifier = modifier.then(new yxd(currentPrefetchState))) == null) {
                        layoutModifier = modifier;
                    }
                    // The content lambda is rebuilt whenever the factory or the item provider
                    // changed.
                    boolean contentChanged = composer.changed(factory) | composer.changed(itemProvider);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == empty) {
                        contentValue = new ja(7, factory, itemProvider);
                        composer.updateRememberedValue(contentValue);
                    }
                    SubcomposeLayoutKt.SubcomposeLayout(layoutState, layoutModifier, (Function2) contentValue, composer, 8, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 label = (Function2) first;
                    ag2 style = (ag2) second;
                    Function3 content = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    zf2 scope = (zf2) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If bits 1 and 2 are both clear, 4 or 2 is added depending on
                    // composer.changed(scope).
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The first argument to shouldExecute is false only when changed & 0x13 equals
                    // 18 (changed 0x12 gives 0x12 & 0x13 = 18) and true otherwise; the low bit
                    // goes as the second argument, and a false answer skips the group.
                    if (composer.shouldExecute((changed & 0x13) == 18 ? false : z, changed & 1)) {
                        // The label is itself composable and is invoked with changed flags 0.
                        String text = (String) label.invoke(composer, 0);
                        // A blank label goes to throwIllegalState before anything is rendered.
                        if (StringUtils.isBlank(text)) {
                            ThrowHelpersKt.throwIllegalState("Label must not be blank");
                        }
                        // A null style throws NullPointerException here.
                        style.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // Moves bits 1 to 3 of changed up to bits 10 to 12: changed 4 gives 4 << 9
                        // = 0x800, which passes the 0x1c00 mask.
                        Integer flags = changed << 9 & 0x1c00;
                        ComposableLambdas3.INSTANCE.render(text, enabled, scope, content, onClick, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
