/*
 * Emits a Compose bottom-sheet body that explains the geofencing-based circulation pump schedule.
 * The body is a column holding a header, a status label, a description, a row with an icon and a
 * headline, and a closing note, each with a test tag. It drives the Composer by hand. A restart
 * group wraps the body, and each layout node is created or reused. Its measure policy, composition
 * locals, key hash and modifier are then written through NodeUpdater before its children are
 * emitted and the node is closed. On the skip path the previous output is kept, and a restart
 * lambda is registered so recomposition can call Content again.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

public final class DhwCirculationHelpSheetKt {
    /**
     * changed holds the caller's Compose change flags. The method reads them to decide whether to
     * execute and passes them unchanged to the restart lambda.
     */
    public static final void Content(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        // Opens the restart group. It must be balanced by the endRestartGroup call at the end of
        // both branches.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1532016664);
        Applier<?> applier = composer.getApplier();
        // With changed 0, flags is 6 and flags & 3 is 2, so the first shouldExecute argument is
        // false and the composer alone decides. With changed 1, flags is 7 and the body is forced
        // to run.
        int flags = changed | 6;
        androidx.compose.ui.Modifier resolvedModifier;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Every child modifier in the body starts from the empty Modifier.Companion, not from
            // the modifier parameter.
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rootModifier = TreeTypeAdapter2.withTag(resolvedModifier, "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_ROOT");
            // Column layout with top arrangement and the shared horizontal alignment. The same
            // node constructor is reused later for the row.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    AlignmentStrategy.Alignments.horizontal, composer, 48);
            // The 64-bit composite key hash is folded into an int before it is written to the
            // node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. invalidApplier throws, so the code after this
            // check runs only when one exists.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a fresh node is built with the ComposeUiNode constructor; otherwise
            // the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These writes configure the column node and must happen after the node is created or
            // reused and before any child is emitted.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnSet = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyOnSet);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);
            // Sheet header taken from a string resource. The null and zero arguments plus the
            // trailing 13 select defaults inside the header helper.
            BottomModalHeaderKt.showHeaderFromResources(null, R.string.geofencing_enabled, null, 0.0F, composer, 0, 13);
            StatusLabelModel defaultLabel = StatusLabelDefaults.DEFAULT;
            Integer iconRes = R.drawable.ic_geofencing_away;
            CompositionLocal localDimens = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(localDimens)).getClass();
            // Label padding is 16 on all four sides.
            PaddingSpec labelPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
            LabelTextStyle labelStyle = ((ChartStyle) composer.consume(AppThemeKt.LocalChartStyle)).labelStyle;
            ((ViDimens) composer.consume(localDimens)).getClass();
            ((ViDimens) composer.consume(localDimens)).getClass();
            ShapeSpec cardShape = ((ViDimens) composer.consume(localDimens)).cardShape;
            // The padded label style combines that padding, the chart label text style, and the
            // fixed values 24 and 8.
            StatusLabelStyle.Padded style = new StatusLabelStyle.Padded(labelPadding, labelStyle, 24.0F, 8.0F);
            CompositionLocal localColors = AppThemeKt.LocalColors;
            long surface = ((ThemeColors3) composer.consume(localColors)).surface();
            long primaryText = ((ThemeColors3) composer.consume(localColors)).primaryText();
            long outline = ((ThemeColors3) composer.consume(localColors)).outline();
            // Label colors come from the theme colors local: surface, primary text and outline, in
            // that order.
            StatusLabelColors.Custom colors = new StatusLabelColors.Custom(surface, primaryText, outline);
            // Status label showing the away-status text with the away icon, tagged for tests.
            StatusLabelKt.StatusLabel(new StatusLabelModel(style, colors, R.string.geofencing_device_status_away, iconRes, null, 16),
                    TreeTypeAdapter2.withTag(resolvedModifier, "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_LABEL"), composer, 48, 0);
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            // Description text uses symmetric padding of 16 and 24, and the new TextAlignment(3)
            // as its alignment.
            TextFunctionsKt.resourceText(R.string.dhw_circulation_pump_schedule_geofencing_help_description,
                    TreeTypeAdapter2.withTag(Preconditions5.symmetricPadding(resolvedModifier, 16.0F, 24.0F), "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_DESCRIPTION"),
                    0L, new TextAlignment(3), null, 0, 0, composer, 0, 116);
            SharedHelpers2.dimens(composer).getClass();
            RowAlignment rowAlignment = new RowAlignment(4);
            // Children of the row are spaced 8 apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(8.0F);
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            // The row fills the full width, with padding values 16, 16, 16 and 0.
            androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingDefault(fullWidth, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, AlignmentStrategy.Alignments.vertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // A second applier check, for the row node, before it is emitted into the column.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node is created or reused in the same way as the column, using the same
            // constructor.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            // Writes the row's key hash and runs the same reconcile step the column received, in a
            // single helper call.
            ComposeNodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnSet);
            NodeUpdater.set(composer, rowMaterializedModifier, setModifier);
            long iconTint = SharedHelpers2.colors(composer).primaryText();
            // Operation icon, tinted with the theme's primary text color.
            ImageIconKt.ContentImage(R.drawable.ic_geofencing,
                    TreeTypeAdapter2.withTag(resolvedModifier, "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_OPERATION_ICON"), null, iconTint, 0.0F, composer,
                    48, 20);
            long textColor = SharedHelpers2.colors(composer).primaryText();
            HeadlineTextKt.headline(R.string.dhw_circulation_pump_schedule_geofencing_help_operation,
                    TreeTypeAdapter2.withTag(resolvedModifier, "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_OPERATION_TEXT"), textColor, null, composer, 48, 8);
            // Closes the row node, so the note that follows attaches to the column again.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            SharedHelpers2.dimens(composer).getClass();
            // The closing note has padding 16, 16, 16 and 40, the largest of these values giving
            // extra space at one edge.
            TextFunctionsKt.resourceText(R.string.dhw_circulation_pump_schedule_geofencing_help_note,
                    TreeTypeAdapter2.withTag(Preconditions5.padding(resolvedModifier, 16.0F, 16.0F, 16.0F, 40.0F),
                    "DHW_CIRCULATION_SETTINGS_HELP_BOTTOM_SHEET_CONTENT_NOTE"), 0L, null, null, 0, 0, composer, 0, 124);
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            // Skip path: the group's previous output is kept, and the caller's modifier is carried
            // into the restart lambda.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A null scope means there is nothing to restart. Otherwise, the registered ModifierLambda
        // holds the modifier and the original changed flags for the next call.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierLambda(resolvedModifier, changed, 0));
        }
    }
}
