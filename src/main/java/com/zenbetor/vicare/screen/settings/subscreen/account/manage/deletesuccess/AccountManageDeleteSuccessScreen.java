package com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.runtime.c;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import unnamed.AlignModifier;
import unnamed.Alignments;
import unnamed.AppThemeKt;
import unnamed.BiasAlignment2;
import unnamed.ButtonsKt;
import unnamed.CancelButtonRestart;
import unnamed.CardSemanticsProperties;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeChecks;
import unnamed.ComposeUpdater;
import unnamed.CompositionInstance;
import unnamed.DeleteSuccessCallbacks;
import unnamed.DrawableResources;
import unnamed.FileUtils;
import unnamed.IconComposable;
import unnamed.KotlinUtils;
import unnamed.ObservableStateFactory;
import unnamed.Preconditions;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ScreenContentLambda;
import unnamed.StringResources2;
import unnamed.TextComposables;
import unnamed.TextFunctionsKt;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewLambda;
import unnamed.WeightModifier;

public final class AccountManageDeleteSuccessScreen {
    /**
     * Renders the delete-success column: icon, title, description, a flexible gap and a done
     * button. The flag bits in i describe the callbacks argument, and 0x30 is always added, so the
     * modifier argument counts as the default.
     */
    public static final void AccountManageDeleteSuccessContent(DeleteSuccessCallbacks callbacks, d modifier,
            androidx.compose.runtime.a composer, int i) {
        c composerImpl = composer.g(1587497590);
        // Bit 4 or bit 2 records the check on callbacks. With i = 0, 4 | 0x30 = 0x34, and 0x34 &
        // 0x13 = 16, so the second argument to n is true. With 2, 0x32 & 0x13 = 18, and the
        // argument is false.
        int i2 = (composerImpl.I(callbacks) ? 4 : 2) | i | 0x30;
        d modifier2;
        if (composerImpl.n(i2 & 1, (i2 & 0x13) != 18)) {
            // The column scrolls vertically, so the image, texts and button stay reachable when
            // they are taller than the available height.
            d scrollModifier = KotlinUtils.verticalScroll(SizeKt.c, KotlinUtils.rememberScrollState(composerImpl), true);
            e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Companion.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionInstance localMap = composerImpl.P();
            d materialized = ComposedModifierKt.c(composerImpl, scrollModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            if (composerImpl.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(function0);
            } else {
                composerImpl.m();
            }
            ComposeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            ComposeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.e);
            ComposeUpdater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            ComposeUpdater.update(composerImpl, ComposeUiNode.Companion.h);
            ComposeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.d);
            Painter painter = DrawableResources.painterResource(R.drawable.ic_delete_account_success, composerImpl, 0);
            BiasAlignment2.Horizontal centerHorizontally = Alignments.Companion.centerHorizontally;
            d tag = StringResources2.testTag(CardSemanticsProperties.drawableId(new AlignModifier(centerHorizontally),
                    R.drawable.ic_delete_account_success), "AccountManageDeleteSuccessScreen_image");
            // Holds the single format argument for the description. Slot 0 is filled with the app
            // name just before formatting.
            Object[] objArr = new Object[1];
            IconComposable.Icon(painter, null, tag, null, null, 0.0f, null, composerImpl, 56, 120);
            ObservableStateFactory dimensLocal = AppThemeKt.windowSizeLocal;
            composerImpl.K(dimensLocal);
            d.a companion = d.a.c;
            // Fixed 24 gap between the image and the title.
            FileUtils.Spacer(composerImpl, SizeKt.n(companion, 24.0f));
            String title = ResourceStrings.stringResource(R.string.screen_delete_account_confirmation_title, composerImpl);
            d tag2 = StringResources2.testTag(Preconditions5.paddingWithDefaults(new AlignModifier(centerHorizontally),
                    ((ViDimens) composerImpl.K(dimensLocal)).horizontalPadding, 0.0f, 2),
                    "AccountManageDeleteSuccessScreen_title");
            ObservableStateFactory colorsLocal = AppThemeKt.themeColorsLocal;
            TextComposables.TitleText(title, tag2, ((ThemeColors3) composerImpl.K(colorsLocal)).textPrimary(), null,
                    null, composerImpl, 0, 24);
            composerImpl.K(dimensLocal);
            FileUtils.Spacer(composerImpl, SizeKt.n(companion, 16.0f));
            // The description takes the app name as its only argument, so it shows whatever
            // app_name resolves to.
            objArr[0] = ResourceStrings.stringResource(R.string.app_name, composerImpl);
            String description = StringResources2.formattedStringResource(
                    R.string.screen_delete_account_confirmation_description_brand_any, objArr, composerImpl);
            d tag3 = StringResources2.testTag(Preconditions5.paddingWithDefaults(new AlignModifier(centerHorizontally),
                    ((ViDimens) composerImpl.K(dimensLocal)).horizontalPadding, 0.0f, 2),
                    "AccountManageDeleteSuccessScreen_subtitle");
            TextFunctionsKt.StyledStringText(0, 0, 0, 120, ((ThemeColors3) composerImpl.K(colorsLocal)).textSecondary(),
                    null, null, composerImpl, tag3, description);
            float f = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Flexible spacer that pushes the button to the bottom
            FileUtils.Spacer(composerImpl, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
            String doneLabel = ResourceStrings.stringResource(R.string.common_done, composerImpl);
            ButtonSize size = ButtonSize.BIG;
            // True only when the callbacks bits equal 4. For example, 0x34 & 0xe = 4 gives true,
            // while 0x32 & 0xe = 2 gives false.
            boolean changed = (i2 & 0xe) == 4;
            Object obj = composerImpl.u();
            // A new done() reference is stored when callbacks changed or when the slot still holds
            // the a_2 sentinel. Otherwise the stored reference is reused, so the button receives
            // the same function object.
            if (changed || obj == androidx.compose.runtime.a.a_2.a) {
                AccountManageDeleteSuccessScreenKt$AccountManageDeleteSuccessContent$1$1$1 onDone =
                        new AccountManageDeleteSuccessScreenKt$AccountManageDeleteSuccessContent$1$1$1(0, callbacks,
                                DeleteSuccessCallbacks.class, "done", "done()V", 0);
                composerImpl.o(onDone);
                obj = onDone;
            }
            KFunction function = (KFunction) obj;
            d tag4 = StringResources2.testTag(companion, "AccountManageDeleteSuccessScreen_done");
            float padding = ((ViDimens) composerImpl.K(dimensLocal)).horizontalPadding;
            composerImpl.K(dimensLocal);
            ButtonsKt.PrimaryButton(384, 56, null, composerImpl, Preconditions5.padding(tag4, padding, 16.0f), size,
                    doneLabel, (Function0) function, false, false);
            composerImpl.U(true);
            // After composing, the restart lambda receives the default companion. The caller's
            // modifier is handed back only when this pass takes the else branch.
            modifier2 = companion;
        } else {
            composerImpl.B();
            modifier2 = modifier;
        }
        // When a scope is returned, it keeps the callbacks, the caller's original flags and the
        // modifier picked above for a later restart.
        g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ScreenContentLambda(callbacks, i, 0, modifier2);
        }
    }

    /**
     * Tracks the screen view, then wraps the content in AppTheme. The callbacks bits are computed
     * here only when the caller left bits 2 and 4 of i clear.
     */
    public static final void AccountManageDeleteSuccessRoute(DeleteSuccessCallbacks deleteSuccessCallbacks,
            d modifier, androidx.compose.runtime.a composer, int i) {
        c composerImpl = composer.g(-1345506629);
        // If i & 6 is nonzero, the caller already supplied the callbacks bits and i is used as is.
        // 0x30 is added in both cases.
        int i2 = ((i & 6) == 0 ? (composerImpl.I(deleteSuccessCallbacks) ? 4 : 2) | i : i) | 0x30;
        if (composerImpl.n(i2 & 1, (i2 & 0x13) != 18)) {
            ComposeAnalyticsKt.trackScreenView("profile_delete_success", "AccountManageDeleteSuccessScreen",
                    composerImpl, 54);
            AppThemeKt.AppTheme(ComposableLambdaFactory.composableLambda(-427449050,
                    new ViewLambda(deleteSuccessCallbacks), composerImpl), composerImpl, 6);
            // The caller's modifier is replaced by the default before being stored for restart.
            modifier = d.a.c;
        } else {
            composerImpl.B();
        }
        g scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CancelButtonRestart(deleteSuccessCallbacks, modifier, i);
        }
    }
}
