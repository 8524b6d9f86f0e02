package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for a task details sheet: a column with title, image, description, optional task
 * info, an optional primary button and an optional secondary button, in that order.
 */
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
        ChooserBinder chooserBinder = (ChooserBinder) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) changedArg).intValue();
        chooserBinder.getClass();
        // Rendering runs unless the changed flags allow skipping; (intValue & 17) != 16 is false
        // only when bit 4 is set and bit 0 is clear, and then the else branch skips the group.
        if (composer.n(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            // Full width first, then window inset padding, so the screen padding below is added
            // inside the insets.
            androidx.compose.ui.d insetsModifier = WindowInsetsPadding_androidKt.b(KotlinUtils.insetsPadding(SizeKt.d(companion, 1.0f), KotlinUtils.windowInsets(composer), true));
            float startPadding = AppTheme.dimens(composer).screenPadding;
            float endPadding = AppTheme.dimens(composer).screenPadding;
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.d columnModifier = Preconditions2.padding(insetsModifier, startPadding, 0.0f, endPadding, 16.0f, 2);
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.horizontalStart, composer, 48);
            int keyHash = Long.hashCode(composer.j());
            CompositionInstance localMap = composer.l();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // The node cannot be emitted without an applier, so this path always throws.
            if (composer.i() == null) {
                ComposeCheck.invalidApplier();
                throw null;
            }
            // Emit the column layout node and apply its properties
            composer.y();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only its properties are updated below.
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeUpdater.update(composer, ComposeUiNode.Companion.h);
            ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            AppTheme.dimens(composer).getClass();
            AppTheme.dimens(composer).getClass();
            // Title gets 16 above and 24 below.
            androidx.compose.ui.d titleModifier = Preconditions2.padding(companion, 0.0f, 16.0f, 0.0f, 24.0f, 5);
            ActivateFullPotentialOverview.TaskDetails details = this.taskDetails;
            int titleRes = details.titleRes;
            int imageRes = details.imageRes;
            TextComposables.resourceText(titleRes, titleModifier, AppTheme.typography(composer).body(), new EmptyContentFactory(3), composer, 0, 0);
            androidx.compose.ui.d imageWidth = SizeKt.d(companion, 1.0f);
            AppTheme.dimens(composer).getClass();
            // Image takes the full width, with its height capped at 368.
            androidx.compose.ui.d imageModifier = IconModifiers.withResourceId(SizeKt.s(imageWidth, 0.0f, 368.0f, 1), imageRes);
            IconComposable.image(DrawableResources.painter(imageRes, composer, 0), null, imageModifier, null, LongPairCombiner.Scaling.Fit, 0.0f, null, composer, 24632, 104);
            androidx.compose.ui.d descriptionWidth = SizeKt.d(companion, 1.0f);
            AppTheme.dimens(composer).getClass();
            androidx.compose.ui.d descriptionModifier = Preconditions2.padding(descriptionWidth, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            String description = details.description.resolve(composer);
            TextFunctionsKt.text(0, 0, 0, 120, AppTheme.typography(composer).body(), null, null, composer, descriptionModifier, description);
            ActivateFullPotentialOverview.TaskInfo taskInfo = details.taskInfo;
            // Each optional section uses its own group key per branch, and every J call is closed
            // by C, so the slot table stays balanced whichever branch runs.
            if (taskInfo == null) {
                composer.J(176317721);
                composer.C();
            } else {
                composer.J(176317722);
                AppTheme.dimens(composer).getClass();
                TaskInfoContentKt.TaskInfoContent(taskInfo, Preconditions2.padding(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 0);
                composer.C();
            }
            // The primary button appears only when primaryButtonText is set, and it triggers
            // onAssign.
            Number number = details.primaryButtonText;
            if (number == null) {
                composer.J(176547183);
                composer.C();
            } else {
                composer.J(176547184);
                int primaryText = number.intValue();
                AppTheme.dimens(composer).getClass();
                ActionButtons.primaryButton(Preconditions2.padding(companion, 0.0f, 40.0f, 0.0f, 0.0f, 13), primaryText, ButtonSize.BIG, false, false, null, this.onAssign, composer, 384, 56);
                composer.C();
            }
            // The secondary button always calls onDismiss. As a text button it sits 12 below;
            // otherwise it uses the primary style with 40 spacing.
            if (details.hasSecondaryButton) {
                composer.J(176911806);
                boolean asTextButton = details.secondaryAsTextButton;
                Function0 dismiss = this.onDismiss;
                if (asTextButton) {
                    composer.J(176943736);
                    AppTheme.dimens(composer).getClass();
                    ActionButtons.textButton(Preconditions2.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), details.secondaryButtonText, ButtonSize.BIG, false, false, null, dismiss, composer, 384, 56);
                    composer.C();
                } else {
                    composer.J(177261176);
                    AppTheme.dimens(composer).getClass();
                    ActionButtons.primaryButton(Preconditions2.padding(companion, 0.0f, 40.0f, 0.0f, 0.0f, 13), details.secondaryButtonText, ButtonSize.BIG, false, false, null, dismiss, composer, 384, 56);
                    composer.C();
                }
                composer.C();
            } else {
                composer.J(177576818);
                composer.C();
            }
            // Closes the column node opened before the children; it must stay paired with that
            // opening call.
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
