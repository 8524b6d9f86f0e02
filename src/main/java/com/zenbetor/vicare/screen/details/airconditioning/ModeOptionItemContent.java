package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.CardSemanticsProperties;
import unnamed.ClickableModifiersKt;
import unnamed.CommonUtils3;
import unnamed.ComposeChecks;
import unnamed.ComposeLocalResolver;
import unnamed.CompositionApplier;
import unnamed.CoroutineContextProvider;
import unnamed.IconImageScope;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.MiscHelpers;
import unnamed.ObservableStateFactory;
import unnamed.PainterFactory;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.TextAlignment;
import unnamed.TextComposablesKt;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;

/**
 * One row of the mode selector: an icon followed by the title, with the whole row clickable. In
 * compact mode the title is drawn with a different text composable and colour.
 */
public final class ModeOptionItemContent implements Function3 {
    public final boolean isCompact;
    public final Function1<AirConditioningDetails.AirConditioningModeOptionItem, Unit> onModeClick;
    public final AirConditioningDetails.AirConditioningModeOptionItem item;
    public final LazyListState listState;
    public final List<AirConditioningDetails.AirConditioningModeOptionItem> items;
    public final CoroutineContextProvider scope;

    public ModeOptionItemContent(Function1<? super AirConditioningDetails.AirConditioningModeOptionItem, Unit> onModeClick,
            AirConditioningDetails.AirConditioningModeOptionItem item, LazyListState listState,
            List<? extends AirConditioningDetails.AirConditioningModeOptionItem> items, CoroutineContextProvider scope, boolean isCompact) {
        this.onModeClick = (Function1<AirConditioningDetails.AirConditioningModeOptionItem, Unit>) onModeClick;
        this.item = item;
        this.listState = listState;
        this.items = (List<AirConditioningDetails.AirConditioningModeOptionItem>) items;
        this.scope = scope;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        // This uses the same skip rule as the other content lambdas: flags whose bits 1 and 16
        // equal exactly 16 take the else branch.
        if (composer.n(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.foundation.layout.g modifier = SizeKt.c;
            // The click action captures all five values, so it is rebuilt whenever any of them
            // changes. Otherwise it could report a stale item or scroll a stale list. The
            // non-short-circuit | makes every comparison run on every pass, regardless of earlier
            // results.
            boolean changed = composer.I(this.onModeClick) | composer.I(this.item) | composer.I(this.listState) | composer.v((Object) this.items) | composer.v((Object) this.scope);
            Object remembered = composer.u();
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ModeSelectScrollAction(this.scope, this.listState, this.item, this.items, this.onModeClick);
                composer.o(remembered);
            }
            // The click action is built before the row, because the row's modifier carries it.
            androidx.compose.ui.d clickableModifier = ClickableModifiersKt.clickable(15, modifier, null, (Function0) remembered, false);
            androidx.compose.foundation.layout.e rowMeasurePolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalCenter, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.j());
            CompositionApplier applier = composer.l();
            androidx.compose.ui.d modifier2 = ComposedModifierKt.c(composer, clickableModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting the row node needs an applier. Without one, the helper is invoked and
            // nothing below it runs.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            // The setters are kept in locals because the nested text box below applies the same
            // ones to its own node.
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeLocalResolver, Unit> setLocalResolver = ComposeUiNode.Companion.e;
            MiscHelpers.set(composer, applier, setLocalResolver);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            MiscHelpers.set(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setInitializer = ComposeUiNode.Companion.h;
            MiscHelpers.init(composer, setInitializer);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.set(composer, modifier2, setModifier);
            ObservableStateFactory windowSize = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.K(windowSize)).getClass();
            androidx.compose.ui.d.a modifier3 = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d iconPadding = Preconditions5.padding(modifier3, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ((ViDimens) composer.K(windowSize)).getClass();
            // The icon modifier carries a fixed test tag and the icon's resource id. This lets UI
            // tests find the icon and check which drawable is shown.
            androidx.compose.ui.d iconModifier = StringResources2.testTag(CardSemanticsProperties.withIconRes(SizeKt.n(iconPadding, 24.0f), AirConditioningModeKt.getIconRes(this.item)), "AirConditioningDetailsScreen_MODE_ICON");
            Painter painter = PainterFactory.painterResource(AirConditioningModeKt.getIconRes(this.item), composer, 0);
            ObservableStateFactory colorLocal = AppThemeKt.colorSchemeLocal;
            // The icon is tinted with the highlight colour in both compact and regular layouts.
            IconImageScope.icon(painter, null, iconModifier, ((ThemeColors3) composer.K(colorLocal)).getHighlightColor(), composer, 56, 0);
            androidx.compose.ui.d fillWidth = SizeKt.c(modifier3, 1.0f);
            ((ViDimens) composer.K(windowSize)).getClass();
            ((ViDimens) composer.K(windowSize)).getClass();
            // The text box fills the remaining row width, so long titles wrap inside it instead of
            // pushing past the row.
            androidx.compose.ui.d textPadding = Preconditions5.padding(fillWidth, 0.0f, 6.0f, 0.0f, 14.0f, 5);
            IntrinsicMeasurePolicy boxMeasurePolicy = LayoutModifiers.measurePolicy(AlignmentStrategy.Alignments.horizontalStart, false);
            int compositeKeyHash2 = Long.hashCode(composer.j());
            CompositionApplier applier2 = composer.l();
            androidx.compose.ui.d textLayoutModifier = ComposedModifierKt.c(composer, textPadding);
            // The nested text box is a second node and has the same applier requirement as the
            // row.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            MiscHelpers.set(composer, boxMeasurePolicy, setMeasurePolicy);
            MiscHelpers.set(composer, applier2, setLocalResolver);
            ViewStateAdapter.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, setInitializer);
            MiscHelpers.set(composer, textLayoutModifier, setModifier);
            // Both branches use the same title resource and the same test tag. The compact branch
            // uses the highlight colour, and the regular branch uses the plain text colour.
            if (this.isCompact) {
                composer.J(1090799945);
                String title = CommonUtils3.stringResource(AirConditioningModeKt.getTitleRes(this.item), composer);
                long color = ((ThemeColors3) composer.K(colorLocal)).getHighlightColor();
                androidx.compose.ui.d titleModifier = StringResources2.testTag(modifier3, "AirConditioningDetailsScreen_MODE_TITLE");
                TextComposablesKt.compactText(2, 2, 221232, 64, color, new TextAlignment(3), null, composer, titleModifier, title);
                composer.C();
            } else {
                composer.J(1091353512);
                String title = CommonUtils3.stringResource(AirConditioningModeKt.getTitleRes(this.item), composer);
                long color = ((ThemeColors3) composer.K(colorLocal)).getTextColor();
                TextComposablesKt.regularText(title, StringResources2.testTag(modifier3, "AirConditioningDetailsScreen_MODE_TITLE"), color, new TextAlignment(3), 2, 2, composer, 221232, 64);
                composer.C();
            }
            composer.p();
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
