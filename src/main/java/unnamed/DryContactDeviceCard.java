package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

/**
 * Composable card body: a row holding a box sized 80 with an icon tile sized 48 inside, then a
 * column with a device name label and the given value.
 */
public final class DryContactDeviceCard implements Function3 {
    public final int iconResId;
    public final String value;

    public DryContactDeviceCard(int iconResId, String value) {
        this.iconResId = iconResId;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerScope composerScope = (ComposerScope) scope;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = (Integer) changedArg;
        composerScope.getClass();
        // Skip check: when the changed bits masked by 17 equal 16, e.g. changed = 16, the composer
        // may skip unless bit 1 forces a run. A skipped body emits nothing and returns Unit.
        if (!composer.n(intValue & 1, (intValue & 17) != 16)) {
            composer.B();
            return Unit.INSTANCE;
        }
        androidx.compose.foundation.layout.s rowMeasurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                AlignmentStrategy.Alignments.top, composer, 0);
        int keyHash = Long.hashCode(composer.j());
        PersistentCompositionLocalMap localMap = composer.l();
        androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
        androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, modifier);
        ComposeUiNode.q.getClass();
        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
        // Checked before every node is started; a missing applier ends composition here.
        if (composer.i() == null) {
            ComposeChecks.throwNotComposable();
            throw null;
        }
        composer.y();
        // While inserting, a new node is created; otherwise the existing node is reused and the
        // setters below update it.
        if (composer.e()) {
            composer.A(nodeConstructor);
        } else {
            composer.m();
        }
        // Setters run in the order measure policy, local map, key hash, modifier; each nested node
        // below repeats that order.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        MiscHelpers.rememberKeyed(composer, rowMeasurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        MiscHelpers.rememberKeyed(composer, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        MiscHelpers.rememberKeyed(composer, keyHashValue, setKeyHash);
        Function1 reuseAction = ComposeUiNode.Companion.h;
        MiscHelpers.sideEffect(composer, reuseAction);
        Function2 setModifier = ComposeUiNode.Companion.d;
        MiscHelpers.rememberKeyed(composer, rowModifier, setModifier);
        ObservableStateFactory observableStateFactory = AppThemeKt.windowSizeLocal;
        DryContactDeviceDimens dryContactDeviceDimens = ((ThemeDimens) composer.K(observableStateFactory)).dryContactDeviceDimens;
        // Outer box: 80, then fraction 1.0, centering its child.
        androidx.compose.ui.d outerBoxSize = SizeKt.c(SizeKt.r(modifier, 80.0f), 1.0f);
        BiasAlignment2 center = AlignmentStrategy.Alignments.center;
        IntrinsicMeasurePolicy outerBoxPolicy = LayoutModifiers.findOrCreateSpec(center, false);
        int outerKeyHash = Long.hashCode(composer.j());
        PersistentCompositionLocalMap outerLocalMap = composer.l();
        androidx.compose.ui.d outerBoxModifier = ComposedModifierKt.c(composer, outerBoxSize);
        if (composer.i() == null) {
            ComposeChecks.throwNotComposable();
            throw null;
        }
        composer.y();
        if (composer.e()) {
            composer.A(nodeConstructor);
        } else {
            composer.m();
        }
        MiscHelpers.rememberKeyed(composer, outerBoxPolicy, setMeasurePolicy);
        MiscHelpers.rememberKeyed(composer, outerLocalMap, setLocalMap);
        ViewStateAdapter.composeContent(outerKeyHash, composer, setKeyHash, composer, reuseAction);
        MiscHelpers.rememberKeyed(composer, outerBoxModifier, setModifier);
        ((ThemeDimens) composer.K(observableStateFactory)).getClass();
        // Icon tile sized 48 with the theme background and a rectangle shape.
        androidx.compose.ui.d iconSize = SizeKt.n(modifier, 48.0f);
        ObservableStateFactory observableStateFactory2 = AppThemeKt.colorSchemeLocal;
        androidx.compose.ui.d iconBackground = BackgroundKt.b(iconSize, ((ThemeColors3) composer.K(observableStateFactory2)).getBackground(), RectangleShapeDefaults.RectangleShape);
        IntrinsicMeasurePolicy innerBoxPolicy = LayoutModifiers.findOrCreateSpec(center, false);
        int innerKeyHash = Long.hashCode(composer.j());
        PersistentCompositionLocalMap innerLocalMap = composer.l();
        androidx.compose.ui.d innerBoxModifier = ComposedModifierKt.c(composer, iconBackground);
        if (composer.i() == null) {
            ComposeChecks.throwNotComposable();
            throw null;
        }
        composer.y();
        if (composer.e()) {
            composer.A(nodeConstructor);
        } else {
            composer.m();
        }
        MiscHelpers.rememberKeyed(composer, innerBoxPolicy, setMeasurePolicy);
        MiscHelpers.rememberKeyed(composer, innerLocalMap, setLocalMap);
        ViewStateAdapter.composeContent(innerKeyHash, composer, setKeyHash, composer, reuseAction);
        MiscHelpers.rememberKeyed(composer, innerBoxModifier, setModifier);
        int iconRes = this.iconResId;
        Painter painter = PainterFactory.painterResource(iconRes, composer, 0);
        KProperty<Object>[] properties = CardSemanticsProperties.PROPERTIES;
        // Tags the icon with its resource id and the name DryContactDeviceCard_Icon.
        ResourceNameModifier resourceNameModifier = new ResourceNameModifier(iconRes, "DryContactDeviceCard_Icon");
        IconComposables.icon(painter, null, ComposedModifierKt.a(modifier, InspectableValueKt.a, resourceNameModifier), 0L, composer, 56, 8);
        // These two ends close the inner and the outer box; the row stays open for the column.
        composer.p();
        composer.p();
        ((ThemeDimens) composer.K(observableStateFactory)).getClass();
        ((ThemeDimens) composer.K(observableStateFactory)).getClass();
        androidx.compose.ui.d columnModifier = SizeKt.d(Preconditions5.padding(modifier, 8.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f).V0(new ValueModifierElement(AlignmentStrategy.Alignments.horizontalCenter));
        androidx.compose.foundation.layout.e columnMeasurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                AlignmentStrategy.Alignments.start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.j());
        PersistentCompositionLocalMap columnLocalMap = composer.l();
        androidx.compose.ui.d materializedColumnModifier = ComposedModifierKt.c(composer, columnModifier);
        if (composer.i() == null) {
            ComposeChecks.throwNotComposable();
            throw null;
        }
        composer.y();
        if (composer.e()) {
            composer.A(nodeConstructor);
        } else {
            composer.m();
        }
        MiscHelpers.rememberKeyed(composer, columnMeasurePolicy, setMeasurePolicy);
        MiscHelpers.rememberKeyed(composer, columnLocalMap, setLocalMap);
        ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, reuseAction);
        MiscHelpers.rememberKeyed(composer, materializedColumnModifier, setModifier);
        long textColor = ((ThemeColors3) composer.K(observableStateFactory2)).getTextColor();
        // Title is the device name string followed by the localized colon sign.
        String title = MiscAdapter.concat(CommonUtils3.stringResource(com.zenbetor.vicare.R.string.common_device_name, composer),
                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.international_colon_sign, composer));
        androidx.compose.ui.d titleLabelModifier = StringResources2.testTag(modifier, "DryContactDeviceCard_TitleLabel");
        ((ThemeDimens) composer.K(observableStateFactory)).getClass();
        TextComposablesKt.styledTextOverflow(title, Preconditions5.padding(titleLabelModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, null, 0, 0, composer, 0, 120);
        Helpers.applyPadding((ThemeDimens) composer.K(observableStateFactory), modifier, 4.0f, composer);
        androidx.compose.ui.d titleValueModifier = StringResources2.testTag(modifier, "DryContactDeviceCard_TitleValue");
        ((ThemeDimens) composer.K(observableStateFactory)).getClass();
        InfoText.text(2, 2, 221184, 76, 0L, null, null, composer, Preconditions5.padding(titleValueModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), this.value);
        // The last two ends close the column and then the row. Every started node must be ended in
        // reverse order, or the composer's group stack is left unbalanced.
        composer.p();
        composer.p();
        return Unit.INSTANCE;
    }
}
