/*
 * Composable content for a task details sheet. Under a scope argument, it lays out a full-width
 * column padded for window insets and screen padding. The column then emits a title, an image
 * capped at 368 wide, a description, optional task info, an optional primary button wired to
 * onAssign and an optional secondary button wired to onDismiss. Each optional part sits in its own
 * replace group, so Compose can tell present and absent branches apart across recompositions. When
 * the flags show nothing changed and skipping is allowed, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TaskDetailsContent implements Function3 {
    public final ActivateFullPotentialOverview.TaskDetails taskDetails;
    public final Function0 onDismiss;
    public final Function0 onAssign;

    public TaskDetailsContent(ActivateFullPotentialOverview.TaskDetails taskDetails, Function0 onDismiss, Function0 onAssign) {
        this.taskDetails = taskDetails;
        this.onDismiss = onDismiss;
        this.onAssign = onAssign;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope is only null-checked through getClass() and is not otherwise used.
        ChooserBinder chooserBinder = (ChooserBinder) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        chooserBinder.getClass();
        // The body runs unless the flags carry 16 with bit 1 clear and skipping is allowed. For
        // example, 16 can skip, while 17 or 0 runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Fills the width and adds padding from the composer's window insets, then passes the
            // result through WindowInsetsPadding_androidKt.b.
            androidx.compose.ui.Modifier insetsModifier = WindowInsetsPadding_androidKt.b(KotlinUtils.insetsPadding(SizeKt.fillMaxWidth(companion, 1.0f), KotlinUtils.windowInsets(composer), true));
            // Start and end both take the theme's screen padding, with 0 and 16 in the remaining
            // two padding slots.
            float startPadding = AppTheme.dimens(composer).screenPadding;
            float endPadding = AppTheme.dimens(composer).screenPadding;
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.Modifier columnModifier = Preconditions2.padding(insetsModifier, startPadding, 0.0f, endPadding, 16.0f, 2);
            // The column stacks children from the top and aligns them to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 48);
            // The key hash, composition locals and materialised modifier are read before the node
            // is emitted, because they are written into that node just below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier this composer cannot emit a layout node, so invalidApplier is
            // raised before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the column layout node and apply its properties
            composer.startReusableNode();
            // While inserting, a fresh node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are written first, then the deactivated-node
            // check runs, then the modifier is set.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            AppTheme.dimens(composer).getClass();
            AppTheme.dimens(composer).getClass();
            // The title padding uses the fixed values 16 and 24 rather than theme dimensions.
            androidx.compose.ui.Modifier titleModifier = Preconditions2.padding(companion, 0.0f, 16.0f, 0.0f, 24.0f, 5);
            ActivateFullPotentialOverview.TaskDetails details = this.taskDetails;
            int titleRes = details.titleRes;
            int imageRes = details.imageRes;
            // The title is drawn from its string resource in the theme's body style.
            TextComposables2.resourceText(titleRes, titleModifier, AppTheme.typography(composer).body(), new EmptyContentFactory(3), composer, 0, 0);
            androidx.compose.ui.Modifier imageWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            AppTheme.dimens(composer).getClass();
            // The image fills the width but is capped at 368 through widthIn, with NaN as the
            // minimum, and is tagged with its resource id.
            androidx.compose.ui.Modifier imageModifier = IconModifiers.withResourceId(ComposeJavaInterop.widthIn(imageWidth, Float.NaN, 368.0f), imageRes);
            // The image has no content description and is scaled with Fit.
            IconComposable.image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null, imageModifier, null, LongPairCombiner.Scaling.Fit, 0.0f, null, composer, 24632, 104);
            androidx.compose.ui.Modifier descriptionWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.Modifier descriptionModifier = Preconditions2.padding(descriptionWidth, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            // The description is resolved inside composition, so it is read afresh on each
            // recomposition.
            String description = details.description.resolve(composer);
            TextFunctionsKt.text(0, 0, 0, 120, AppTheme.typography(composer).body(), null, null, composer, descriptionModifier, description);
            ActivateFullPotentialOverview.TaskInfo taskInfo = details.taskInfo;
            // The empty and filled branches use different group keys, so Compose keeps their slots
            // apart when task info appears or disappears.
            if (taskInfo == null) {
                composer.startReplaceGroup(176317721);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(176317722);
                AppTheme.dimens(composer).getClass();
                TaskInfoContentKt.TaskInfoContent(taskInfo, Preconditions2.padding(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 0);
                composer.endReplaceGroup();
            }
            // A null primaryButtonText means no primary button; otherwise its int value goes to
            // primaryButton, which calls onAssign on click.
            Number number = details.primaryButtonText;
            if (number == null) {
                composer.startReplaceGroup(176547183);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(176547184);
                int primaryText = number.intValue();
                AppTheme.dimens(composer).getClass();
                ActionButtons.primaryButton(Preconditions2.padding(companion, 0.0f, 40.0f, 0.0f, 0.0f, 13), primaryText, ButtonSize.BIG, false, false, null, this.onAssign, composer, 384, 56);
                composer.endReplaceGroup();
            }
            // The secondary button always calls onDismiss. secondaryAsTextButton chooses between a
            // text button with a 12 gap and a primary-style button with a 40 gap, each in its own
            // nested group inside the outer one.
            if (details.hasSecondaryButton) {
                composer.startReplaceGroup(176911806);
                boolean asTextButton = details.secondaryAsTextButton;
                Function0 dismiss = this.onDismiss;
                if (asTextButton) {
                    composer.startReplaceGroup(176943736);
                    AppTheme.dimens(composer).getClass();
                    ActionButtons.textButton(Preconditions2.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), details.secondaryButtonText, ButtonSize.BIG, false, false, null, dismiss, composer, 384, 56);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(177261176);
                    AppTheme.dimens(composer).getClass();
                    ActionButtons.primaryButton(Preconditions2.padding(companion, 0.0f, 40.0f, 0.0f, 0.0f, 13), details.secondaryButtonText, ButtonSize.BIG, false, false, null, dismiss, composer, 384, 56);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(177576818);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode above; every child emitted since then
            // belongs to the column.
            composer.endNode();
        } else {
            // Nothing changed, so the group is skipped and the previous output stays on screen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
