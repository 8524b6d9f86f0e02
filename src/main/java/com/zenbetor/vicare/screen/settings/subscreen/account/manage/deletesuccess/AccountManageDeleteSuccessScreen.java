/*
 * Draws a success screen from the delete-account confirmation image and strings: a centered image,
 * a title, a description that embeds the app name, and a large Done button pinned under a flexible
 * spacer, all inside a full-size, vertically scrolling column. The route function reports a screen
 * view and wraps the content in the app theme through ViewLambda. The content function emits the
 * column node itself and sends Done to the callbacks' done method. Both functions follow Compose's
 * restart-group pattern: on a skip they keep the earlier UI, and each registers a lambda so
 * Compose can re-run it with the same arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import unnamed.AlignModifier;
import unnamed.AlignmentStrategy.Alignments;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CancelButtonRestart;
import unnamed.CardSemanticsProperties;
import unnamed.AccountManageDeleteSuccessCallbacks;
import unnamed.FileUtils;
import unnamed.IconComposable;
import unnamed.KotlinUtils;
import unnamed.NodeUpdater;
import unnamed.Preconditions;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ScreenContentLambda47;
import unnamed.TextComposables;
import unnamed.TextFunctionsKt;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewLambda;
import unnamed.WeightModifier;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountManageDeleteSuccessScreen {
    public static final void AccountManageDeleteSuccessContent(AccountManageDeleteSuccessCallbacks callbacks, Modifier modifier,
            androidx.compose.runtime.Composer composer, int i) {
        // Opens a restart group under this key so the function can be recomposed on its own; every
        // path must close it with endRestartGroup.
        Composer composerImpl = composer.startRestartGroup(1587497590);
        // Builds the change flags: 4 means callbacks changed, 2 means unchanged, and 0x30 marks
        // the modifier slot as static. Example: callbacks unchanged with i = 0 gives 0x32, and
        // 0x32 & 0x13 = 18, so the body may be skipped; changed callbacks give 0x34, masked to
        // 0x10, so the body runs.
        int i2 = (composerImpl.changed(callbacks) ? 4 : 2) | i | 0x30;
        Modifier modifier2;
        // Runs the body unless every tracked argument is unchanged; a set low bit in i2 forces
        // execution.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // The scroll state is remembered in the composition, so the scroll position survives
            // recompositions.
            Modifier scrollModifier = KotlinUtils.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), KotlinUtils.rememberScrollState(composerImpl), true);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, current composition locals and materialized modifier gathered here are
            // written into the new or reused layout node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present; without one, composition
            // stops here.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Creates the column node on first insertion and reuses the existing node on later
            // recompositions.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, locals and key hash into the node, then applies the
            // modifier last.
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_delete_account_success, composerImpl, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The image is centered horizontally and tagged with its drawable id and a test tag,
            // so UI tests can find it and check which drawable it shows.
            Modifier tag = TestTagKt.testTag(CardSemanticsProperties.drawableId(new AlignModifier(centerHorizontally),
                    R.drawable.ic_delete_account_success), "AccountManageDeleteSuccessScreen_image");
            // Single-slot array of format arguments for the description string, filled with the
            // app name before that string is resolved.
            Object[] objArr = new Object[1];
            IconComposable.Icon(painter, null, tag, null, null, 0.0f, null, composerImpl, 56, 120);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            composerImpl.consume(dimensLocal);
            Modifier.Companion companion = Modifier.Companion;
            // 24-unit gap between the image and the title.
            FileUtils.Spacer(composerImpl, ComposeJavaInterop.size(companion, 24.0f));
            String title = ResourceStrings.stringResource(R.string.screen_delete_account_confirmation_title, composerImpl);
            // The title is centered and padded by the theme's horizontalPadding, read from the
            // window-size composition local.
            Modifier tag2 = TestTagKt.testTag(Preconditions5.paddingWithDefaults(new AlignModifier(centerHorizontally),
                    ((ViDimens) composerImpl.consume(dimensLocal)).horizontalPadding, 0.0f, 2),
                    "AccountManageDeleteSuccessScreen_title");
            CompositionLocal colorsLocal = AppThemeKt.themeColorsLocal;
            TextComposables.TitleText(title, tag2, ((ThemeColors3) composerImpl.consume(colorsLocal)).textPrimary(), null,
                    null, composerImpl, 0, 24);
            composerImpl.consume(dimensLocal);
            FileUtils.Spacer(composerImpl, ComposeJavaInterop.size(companion, 16.0f));
            // The app name is inserted into the description as its only format argument.
            objArr[0] = ResourceStrings.stringResource(R.string.app_name, composerImpl);
            String description = StringResources_androidKt.stringResource(
                    R.string.screen_delete_account_confirmation_description_brand_any, objArr, composerImpl, 0);
            Modifier tag3 = TestTagKt.testTag(Preconditions5.paddingWithDefaults(new AlignModifier(centerHorizontally),
                    ((ViDimens) composerImpl.consume(dimensLocal)).horizontalPadding, 0.0f, 2),
                    "AccountManageDeleteSuccessScreen_subtitle");
            // The description uses the theme's secondary text color, while the title uses the
            // primary one.
            TextFunctionsKt.StyledStringText(0, 0, 0, 120, ((ThemeColors3) composerImpl.consume(colorsLocal)).textSecondary(),
                    null, null, composerImpl, tag3, description);
            float f = 1.0f;
            // A weight must be positive and is capped at Float.MAX_VALUE; the constant 1.0 passes
            // the check and is used unchanged.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Flexible spacer that pushes the button to the bottom
            FileUtils.Spacer(composerImpl, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
            String doneLabel = ResourceStrings.stringResource(R.string.common_done, composerImpl);
            ButtonSize size = ButtonSize.BIG;
            // True only when the callbacks bits equal 4, which means a different callbacks
            // instance was passed.
            boolean changed = (i2 & 0xe) == 4;
            // The Done action is a remembered function reference bound to callbacks.done. It is
            // rebuilt only for a new callbacks instance or an empty slot, so the button gets the
            // same Function0 across recompositions.
            Object obj = composerImpl.rememberedValue();
            if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AccountManageDeleteSuccessDoneReference onDone =
                        new AccountManageDeleteSuccessDoneReference(0, callbacks,
                                AccountManageDeleteSuccessCallbacks.class, "done", "done()V", 0);
                composerImpl.updateRememberedValue(onDone);
                obj = onDone;
            }
            KFunction function = (KFunction) obj;
            Modifier tag4 = TestTagKt.testTag(companion, "AccountManageDeleteSuccessScreen_done");
            float padding = ((ViDimens) composerImpl.consume(dimensLocal)).horizontalPadding;
            composerImpl.consume(dimensLocal);
            // Big button, tagged for tests and padded by the theme horizontal padding and 16
            // units; a click invokes the remembered reference.
            ButtonsKt.SizedTextButton(384, 56, null, composerImpl, Preconditions5.padding(tag4, padding, 16.0f), size,
                    doneLabel, (Function0) function, false, false);
            // Closes the column node opened by startReusableNode.
            composerImpl.endNode();
            // After a run, the restart lambda receives the default Modifier; after a skip, it
            // keeps the caller's modifier.
            modifier2 = companion;
        } else {
            // Nothing changed, so the UI from the previous composition is kept.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A scope is returned only if this group read state that can change; the lambda re-invokes
        // the function with the same callbacks and the original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda47(callbacks, i, 0, modifier2));
        }
    }

    public static final void AccountManageDeleteSuccessRoute(AccountManageDeleteSuccessCallbacks deleteSuccessCallbacks,
            Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1345506629);
        // Change bits for callbacks are computed only when the caller left them unset ((i & 6) ==
        // 0); 0x30 again marks the modifier as static.
        int i2 = ((i & 6) == 0 ? (composerImpl.changed(deleteSuccessCallbacks) ? 4 : 2) | i : i) | 0x30;
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Reports a screen view under this event name and screen name.
            ComposeAnalyticsKt.trackScreenView("profile_delete_success", "AccountManageDeleteSuccessScreen",
                    composerImpl, 54);
            // AppTheme receives a remembered composable lambda that captures the callbacks, so the
            // same instance is reused across recompositions.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-427449050, true,
                    new ViewLambda(deleteSuccessCallbacks), composerImpl, 54), composerImpl, 6);
            // After a run, the restart lambda receives the default Modifier instead of the
            // caller's.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs the route with the same callbacks, modifier and original flags when its
            // scope is invalidated.
            scope.updateScope(new CancelButtonRestart(deleteSuccessCallbacks, modifier, i));
        }
    }
}
