/*
 * Draws a card row for a dry-contact device in Jetpack Compose by emitting layout nodes straight
 * through the Composer. On the left is an 80-wide box holding a 48-size icon tile; on the right is
 * a column holding a device-name label and the given value. The constructor captures the icon
 * resource and the value text, and Compose calls invoke with a scope, the Composer and a changed
 * bitmask. Each node is opened with startReusableNode, given its measure policy, composition
 * locals, key hash and modifier, and closed with endNode. The nodes nest strictly: tile inside box
 * inside row, then column inside row, and the row closes last.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose content lambda taking the scope, the Composer and the changed flags; every path returns
 * Unit.
 */
public final class DryContactDeviceCard implements Function3 {
    /**
     * Drawable resource painted in the icon tile; the same id is also handed to the icon's
     * ResourceNameModifier.
     */
    public final int iconResId;
    /**
     * Text shown beneath the device-name label.
     */
    public final String value;

    public DryContactDeviceCard(int iconResId, String value) {
        this.iconResId = iconResId;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerScope composerScope = (ComposerScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        composerScope.getClass();
        // The first argument is false only when the changed flags have bit 16 set and bit 1 clear.
        // For example, 16 & 17 is 16, giving false, while 17 & 17 is 17, giving true. When
        // shouldExecute returns false, the whole group is skipped and the earlier output stays.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The outer row places children from the start edge, aligned to the top; the text column
        // later overrides its own vertical alignment to centre.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getTop(), composer, 0);
        // The key hash, the locals and the materialized modifier are captured before
        // startReusableNode and written into the node once it is created or reused.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // Emitting nodes needs an applier; invalidApplier throws, so the throw after it is never
        // reached.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new node is built with the constructor; on recomposition the
        // existing node is reused, and only the setters that follow update it.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(composer, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        NodeUpdater.set(composer, keyHashValue, setKeyHash);
        Function1 reuseAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        NodeUpdater.reconcile(composer, reuseAction);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set(composer, rowModifier, setModifier);
        CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
        DryContactDeviceDimens dryContactDeviceDimens = ((ViDimens) composer.consume(observableStateFactory)).dryContactDeviceDimens;
        // Fixed 80-wide slot filling the row's height, with its child tile centred by the box
        // policy.
        androidx.compose.ui.Modifier outerBoxSize = SizeKt.fillMaxHeight(ComposeJavaInterop.width(modifier, 80.0f), 1.0f);
        Alignment center = Alignment.Companion.getCenter();
        MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier outerBoxModifier = ComposedModifierKt.materializeModifier(composer, outerBoxSize);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, outerBoxPolicy, setMeasurePolicy);
        NodeUpdater.set(composer, outerLocalMap, setLocalMap);
        // Receives the key hash, its setter and the reuse action that the row applied one by one.
        ViewStateAdapter.composeContent(outerKeyHash, composer, setKeyHash, composer, reuseAction);
        NodeUpdater.set(composer, outerBoxModifier, setModifier);
        ((ViDimens) composer.consume(observableStateFactory)).getClass();
        androidx.compose.ui.Modifier iconSize = ComposeJavaInterop.size(modifier, 48.0f);
        CompositionLocal observableStateFactory2 = AppThemeKt.colorSchemeLocal;
        // A 48-size tile filled with the colour scheme's background colour in a rectangular shape.
        androidx.compose.ui.Modifier iconBackground = ComposeJavaInterop.background(iconSize, ((ThemeColors3) composer.consume(observableStateFactory2)).getBackground(), RectangleShapeDefaults.RectangleShape);
        MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, innerBoxPolicy, setMeasurePolicy);
        NodeUpdater.set(composer, innerLocalMap, setLocalMap);
        ViewStateAdapter.composeContent(innerKeyHash, composer, setKeyHash, composer, reuseAction);
        NodeUpdater.set(composer, innerBoxModifier, setModifier);
        int iconRes = this.iconResId;
        // The painter comes from iconResId, and the same id is paired with the tag
        // DryContactDeviceCard_Icon in a ResourceNameModifier applied through composed.
        Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
        KProperty<Object>[] properties = CardSemanticsProperties.PROPERTIES;
        ResourceNameModifier resourceNameModifier = new ResourceNameModifier(iconRes, "DryContactDeviceCard_Icon");
        // No content description is given for the icon.
        IconComposables.icon(painter, null, ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), resourceNameModifier), 0L, composer, 56, 8);
        // Closes the tile box, then the 80-wide box; the row stays open so the column becomes its
        // second child.
        composer.endNode();
        composer.endNode();
        ((ViDimens) composer.consume(observableStateFactory)).getClass();
        ((ViDimens) composer.consume(observableStateFactory)).getClass();
        // The column is padded 8 at the start and 16 at the end, takes the remaining width, and is
        // centred vertically inside the row via RowScopeInstance.align.
        androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(Preconditions5.padding(modifier, 8.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f).then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()));
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
        NodeUpdater.set(composer, columnLocalMap, setLocalMap);
        ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, reuseAction);
        NodeUpdater.set(composer, materializedColumnModifier, setModifier);
        long textColor = ((ThemeColors3) composer.consume(observableStateFactory2)).getTextColor();
        // The label joins two string resources with MiscAdapter.concat: the device name first,
        // then the localized colon sign.
        String title = MiscAdapter.concat(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_device_name, composer),
                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.international_colon_sign, composer));
        androidx.compose.ui.Modifier titleLabelModifier = TestTagKt.testTag(modifier, "DryContactDeviceCard_TitleLabel");
        ((ViDimens) composer.consume(observableStateFactory)).getClass();
        // The label uses the scheme's text colour, is inset 8 from the start and is tagged
        // DryContactDeviceCard_TitleLabel.
        TextComposables2.styledTextOverflow(title, Preconditions5.padding(titleLabelModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, null, 0, 0, composer, 0, 120);
        // Called with the window-size dimensions, the base modifier and 4f, between the label and
        // the value.
        Helpers.applyPadding((ViDimens) composer.consume(observableStateFactory), modifier, 4.0f, composer);
        androidx.compose.ui.Modifier titleValueModifier = TestTagKt.testTag(modifier, "DryContactDeviceCard_TitleValue");
        ((ViDimens) composer.consume(observableStateFactory)).getClass();
        // The value text is tagged DryContactDeviceCard_TitleValue and inset 8 from the start,
        // like the label.
        InfoText.text(2, 2, 221184, 76, 0L, null, null, composer, Preconditions5.padding(titleValueModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), this.value);
        // Closes the column, then the row. Each endNode matches one startReusableNode, four of
        // each in all, and removing one would leave the node tree unbalanced.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
