package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two card bodies picked by index: 0 builds the empty time-program card and every
 * other value builds the savings-activation card. Both use the same callback.
 */
public final class AirConditioningContentLambda implements Function3 {
    public final int index;
    public final Function0 callback;

    public AirConditioningContentLambda(int index, Function0 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int index = this.index;
        // start and top are shared by both branches and feed the column policy in each.
        HorizontalAlignment start = AlignmentStrategy.Alignments.start;
        androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
        switch (index) {
            case 0:
                {
                    ComposerScope scope = (ComposerScope) scopeObj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    // getClass() only forces a check: a null scope throws NullPointerException
                    // here, before anything is emitted.
                    scope.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, changed = 16 gives false, while 0 or 17 gives true.
                    if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                        CompositionLocalKey dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
                        androidx.compose.ui.d padded = DimensUtils.allSides(companion, 16.0F);
                        androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(top, start, composer, 0);
                        // Long.hashCode folds the long to an int as high 32 bits XOR low 32 bits.
                        // For example, 0x1_00000002 becomes 3.
                        int hashCode = Long.hashCode(composer.j());
                        PersistentLocalMap localMap = composer.l();
                        androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // Java needs this branch to end visibly. If invalidApplier() ever
                        // returned, throw null raises NullPointerException, so nothing below runs
                        // while i() is null.
                        if (composer.i() == null) {
                            ConvertHelpers.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        // Write order here is policy, local map, hash, h as a side effect, then
                        // modifier. The default branch repeats this order for both of its nodes.
                        MiscHelpers.rememberComposeNode(composer, measurePolicy, ComposeUiNode.Companion.f);
                        MiscHelpers.rememberComposeNode(composer, localMap, ComposeUiNode.Companion.e);
                        MiscHelpers.rememberComposeNode(composer, hashCode, ComposeUiNode.Companion.g);
                        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                        MiscHelpers.rememberComposeNode(composer, materialized, ComposeUiNode.Companion.d);
                        androidx.compose.ui.d textModifier = SizeKt.d(companion, 1.0F);
                        String text = CommonUtils3.stringResource(com.zenbetor.vicare.R.string.air_to_air_details_no_defined_time_program, composer);
                        TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getOnSurface(), null, null, composer, textModifier, text);
                        CommonHelpers2.setSizedContent((ViDimens) composer.K(dimensLocal), companion, 16.0F, composer);
                        // 3078 is 0xC06 and 52 is 0x34, passed as flag words to the button.
                        ButtonsKt.ColoredResourceButton(StringResources2.testTag(companion, "AirConditioningDetailsScreen_TimeProgram_EMPTY_CARD_BUTTON"),
                                com.zenbetor.vicare.R.string.air_to_air_details_goto_time_program, null, true, false,
                                null, this.callback, composer, 3078, 52);
                        // Paired with the single y() above. Each branch calls y() and p() equally
                        // often: once here, twice in the default branch.
                        composer.p();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerScope scope = (ComposerScope) scopeObj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    scope.getClass();
                    // Same guard and column setup as case 0. The branches differ only from the row
                    // onward.
                    if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                        CompositionLocalKey dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
                        androidx.compose.ui.d padded = DimensUtils.allSides(companion, 16.0F);
                        androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.j());
                        PersistentLocalMap localMap = composer.l();
                        androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ConvertHelpers.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        // The setters are kept in locals because the nested row node below reuses
                        // all five of them.
                        Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        MiscHelpers.rememberComposeNode(composer, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, LocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        MiscHelpers.rememberComposeNode(composer, localMap, setLocalMap);
                        Integer compositeHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
                        MiscHelpers.rememberComposeNode(composer, compositeHash, setHash);
                        Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.h;
                        MiscHelpers.sideEffect(composer, init);
                        Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
                        MiscHelpers.rememberComposeNode(composer, materialized, setModifier);
                        // A second node nested inside the column, built with the same constructor
                        // and setters. Its hash, local map and modifier are read again rather than
                        // reused from the column.
                        androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                                AlignmentStrategy.Alignments.top, composer, 0);
                        int rowHash = Long.hashCode(composer.j());
                        PersistentLocalMap rowLocalMap = composer.l();
                        androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, companion);
                        if (composer.i() == null) {
                            ConvertHelpers.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        MiscHelpers.rememberComposeNode(composer, rowPolicy, setMeasurePolicy);
                        MiscHelpers.rememberComposeNode(composer, rowLocalMap, setLocalMap);
                        // composer is passed twice, once for each setter. This replaces the
                        // separate hash write and sideEffect used for the column.
                        ComposeNodeHelpers.applyHashAndInit(rowHash, composer, setHash, composer, init);
                        MiscHelpers.rememberComposeNode(composer, rowModifier, setModifier);
                        TitleTexts.cardTitle(0, 0, 0, 124, 0L, null, null, composer,
                                StringResources2.testTag(new WeightModifier(1.0F, true), "SAVINGS_ACTIVATION_SAVINGS_CARD_TITLE"),
                                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.savings_activation_card_title, composer));
                        androidx.compose.ui.d helpModifier = ClipModifiers.clip(StringResources2.testTag(companion, "SAVINGS_ACTIVATION_SAVINGS_CARD_HELP"), AppShapes.circle);
                        Function0 callback = this.callback;
                        // onClick is cached in the composer slot and rebuilt only when I() reports
                        // a changed callback or the slot holds the empty marker a_2.a. Otherwise
                        // the same instance is reused.
                        boolean callbackChanged = composer.I(callback);
                        Object onClick = composer.u();
                        if (callbackChanged || onClick == androidx.compose.runtime.a.a_2.a) {
                            onClick = new CallbackLambda(1, callback);
                            composer.o(onClick);
                        }
                        ResourceIconKt.ResourceIcon(com.zenbetor.vicare.R.drawable.ic_info, ClickModifiers.clickable(15, helpModifier, null, (Function0) onClick, false), null,
                                0L, 0.0F, composer, 0, 28);
                        // Paired with the row's y(); the rest of the content goes into the column.
                        composer.p();
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        androidx.compose.ui.d cardModifier = SizeKt.t(DimensUtils.sides(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), false);
                        CardColorSet colors = CardStyle.cardColors(((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getCardBackground(), 0L, 0L, 0L, composer, 24576, 14);
                        CardShape cardShape = ((ViDimens) composer.K(dimensLocal)).cardShape;
                        CardComposables.card(cardModifier, null, colors, CardStyle.cardElevation(0.0F, 62), null, SavingsCardContent.content, composer, 196608, 18);
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        androidx.compose.ui.d descriptionModifier = StringResources2.testTag(DimensUtils.sides(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                "SAVINGS_ACTIVATION_SAVINGS_CARD_DESCRIPTION");
                        BodyTexts.body(CommonUtils3.stringResource(com.zenbetor.vicare.R.string.savings_activation_card_description, composer), descriptionModifier, 0L,
                                null, 0, 0, composer, 0, 60);
                        // Paired with the column's y(); after this both y() calls in the branch
                        // are matched.
                        composer.p();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
