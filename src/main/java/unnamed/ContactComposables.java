package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ContactComposables {
    /**
     * A bordered row showing title and then the icon from iconRes. A click runs onClick through
     * launchOnClick on a scope that is kept between passes.
     */
    public static final void contactOptionItem(int iconRes, int changed, androidx.compose.runtime.a filled,
            androidx.compose.ui.d modifier, String title, Function0 onClick) {
        androidx.compose.runtime.c composer = filled.g(-241702070);
        int dirty;
        // Each parameter owns a 3-bit field of changed: modifier 6, title 48, iconRes 384, onClick
        // 3072. A nonzero field from the caller is kept as it is. Only zero fields are checked
        // here, and each gets its higher code (4, 32, 256, 2048) or its lower code (2, 16, 128,
        // 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.c(iconRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.v(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, which means every field is at its lower code and bit 0 is
        // clear. Any other value of the masked bits sends the body through the first branch.
        if (composer.n(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The scope is created only when the stored value is the empty marker, so later passes
            // reuse the same scope.
            if (remembered == empty) {
                remembered = CoroutineScopeFactory.create(EmptyCoroutineContext.c, composer);
                composer.o(remembered);
            }
            SheetConfig sheetConfig = (SheetConfig) remembered;
            androidx.compose.ui.d modifier2 = SizeKt.d(modifier, 1.0F);
            ThemeLocal dimensLocal = AppThemeKt.dimensLocal;
            BorderStyle border = ((ViDimens) composer.K(dimensLocal)).border;
            ThemeLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            androidx.compose.ui.d modifier3 = BorderModifiers.border(modifier2, 1.0F,
                    ((ThemeColors5) composer.K(colorSchemeLocal)).getOutline(),
                    ((ThemeShapes) composer.K(AppThemeKt.shapesLocal)).defaultShape);
            // This is true only when the onClick field is 2048, its higher code. The callback is
            // then rebuilt so that it does not keep invoking an earlier onClick.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object clickCallback = composer.u();
            if (onClickChanged || clickCallback == empty) {
                clickCallback = new CallbackRunner2(1, onClick);
                composer.o(clickCallback);
            }
            androidx.compose.ui.d clickableModifier = ClickableModifiers.clickable(15, modifier3, null,
                    ScopedCallbacks.launchOnClick(sheetConfig, (Function0) clickCallback), false);
            AlignmentTypes.Vertical verticalAlignment = Alignments.Defaults.rowVertical;
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(
                    androidx.compose.foundation.layout.a.a_4, verticalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            LocalMap localMap = composer.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, clickableModifier);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // If requireComposer returns, throw null still ends the call with a
            // NullPointerException.
            if (composer.a_4 == null) {
                ComposeChecks.requireComposer();
                throw null;
            }
            composer.y();
            if (composer.S) {
                composer.A(function0);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, rowPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
            composer.K(dimensLocal);
            composer.K(dimensLocal);
            composer.K(dimensLocal);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            // (dirty >> 3) & 14 moves the title field into the first field position. For example,
            // title at 32 becomes 4.
            HeadlineTextKt.headline(title,
                    Preconditions5.paddedAll(companion, 16.0F, 16.0F, 0.0F, 16.0F, 4).V0(new EdgeFadeElement(1.0F, true)),
                    0L, null, composer, (dirty >> 3) & 14, 12);
            composer.K(dimensLocal);
            androidx.compose.ui.d iconModifier = SizeKt.n(companion, 24.0F);
            // (dirty >> 6) & 14 does the same for iconRes, so 256 becomes 4.
            IconImageScope.icon(OfflineClipHelper.painterResource(iconRes, composer, (dirty >> 6) & 14), null, iconModifier,
                    ((ThemeColors5) composer.K(colorSchemeLocal)).getOnSurfaceVariant(), composer, 56, 0);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 16.0F));
            composer.U(true);
        } else {
            composer.B();
        }
        // The restarter keeps the caller's changed and not dirty, so a rerun repeats the checks
        // above.
        androidx.compose.runtime.g recomposeScope = composer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new ContactOptionRestarter(iconRes, changed, modifier, title, onClick);
        }
    }

    /**
     * Shows ContactSheetContent in a modal sheet controlled by visible. onDismiss is handed
     * straight to the sheet.
     */
    public static final void contactBottomSheet(boolean visible, Function0<Unit> onDialogFaq,
            Function0<Unit> onContactKundenservice, Function0<Unit> onphoneClick, Function0<Unit> onDismiss,
            androidx.compose.runtime.a filled, int changed) {
        androidx.compose.runtime.c composer = filled.g(-384986302);
        int dirty = changed | (composer.a(visible) ? 4 : 2) | (composer.v(onDialogFaq) ? 32 : 16)
                | (composer.v(onContactKundenservice) ? 256 : 128) | (composer.v(onphoneClick) ? 2048 : 1024)
                | (composer.v(onDismiss) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which means all five fields are at their lower code.
        if (composer.n(dirty & 1, (dirty & 9363) != 9362)) {
            // dirty & 14 passes visible as modalSheet's first argument, and dirty & 57344 passes
            // onDismiss as its fifth, both at the same bit positions. 196608 (6 << 15) fills the
            // field of the sixth argument, the content lambda.
            ModalSheets.modalSheet(visible, null, false, null, onDismiss,
                    ComposableLambdaFactory.create(-132896668,
                            new ContactSheetContent(onDialogFaq, onContactKundenservice, onphoneClick, 0), composer),
                    composer, dirty & 14 | 196608 | dirty & 57344, 14);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g recomposeScope = composer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new ContactSheetRestarter(visible, onDialogFaq, onContactKundenservice, onphoneClick,
                    onDismiss, changed);
        }
    }

    /**
     * A column holding a title, a description and three contactOptionItem rows. Each row is wired
     * to one callback and carries its own tag string.
     */
    public static final void contactModalContent(Function0<Unit> onContactContractor, Function0<Unit> onFAQ,
            Function0<Unit> onEmailClick, androidx.compose.runtime.a filled, int changed) {
        androidx.compose.runtime.c composer = filled.g(1990397063);
        int dirty = changed | (composer.v(onContactContractor) ? 4 : 2) | (composer.v(onFAQ) ? 32 : 16)
                | (composer.v(onEmailClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, which means all three callbacks are at their lower code.
        if (composer.n(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d modifierA = SizeKt.d(companion, 1.0F);
            ThemeLocal dimensLocal = AppThemeKt.dimensLocal;
            composer.K(dimensLocal);
            androidx.compose.ui.d rootModifier = ClickProcessor.withTag(
                    Preconditions5.paddedSymmetric(modifierA, 16.0F, 0.0F, 2), "CONTACT_MODAL_ROOT");
            AlignmentTypes.Horizontal horizontalAlignment = Alignments.Defaults.columnHorizontal;
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, horizontalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            LocalMap localMap = composer.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, rootModifier);
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeChecks.requireComposer();
                throw null;
            }
            composer.y();
            if (composer.S) {
                composer.A(function02);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 16.0F));
            InfoText.title(R.string.discovery_channel_products_contact_dialog_title,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_TITLE"), 0L, null, composer, 48, 12);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 32.0F));
            TextComposablesKt.body(R.string.discovery_channel_products_contact_dialog_description,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_DESCRIPTION"), 0L, 0, composer, 48, 60);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 24.0F));
            // dirty << 9 & 7168 moves onContactContractor's field into contactOptionItem's onClick
            // field (4 << 9 = 2048). The | 6 fills the modifier field, so this row never checks
            // its modifier.
            contactOptionItem(R.drawable.ic_tool, dirty << 9 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_CONTACT_CONTRACTOR"),
                    CommonUtils3.stringResource(R.string.discovery_channel_products_contact_dialog_contact_contractor, composer),
                    onContactContractor);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 16.0F));
            // onFAQ sits three bits higher, so a shift of 6 lands it in the same place: 32 << 6 =
            // 2048.
            contactOptionItem(R.drawable.ic_shortcut, dirty << 6 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_REQUEST_CONSULTING"),
                    CommonUtils3.stringResource(R.string.discovery_channel_products_contact_dialog_request_consulting, composer),
                    onFAQ);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 16.0F));
            // For onEmailClick, 256 << 3 = 2048. The label is formatted with the company_name
            // string as its only argument.
            contactOptionItem(R.drawable.ic_shortcut, dirty << 3 & 7168 | 6, composer,
                    ClickProcessor.withTag(companion, "CONTACT_MODAL_CONTACT_PAGE"),
                    ClickProcessor.formattedString(R.string.discovery_channel_products_contact_dialog_contact_page_brand_any,
                            new Object[]{CommonUtils3.stringResource(R.string.company_name, composer)}, composer),
                    onEmailClick);
            composer.K(dimensLocal);
            Spacers.spacer(composer, SizeKt.n(companion, 24.0F));
            composer.U(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g recomposeScope = composer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new TripleCallbackRestarter(onContactContractor, onFAQ, onEmailClick, changed, 1);
        }
    }
}
