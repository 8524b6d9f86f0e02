/*
 * Compose dialogs in compiled form. Each function takes a Composer and a changed mask, and most
 * also take a defaults mask that marks omitted parameters. ConfirmationDialog, TwoActionDialog and
 * ItemSelectionDialogWithTitle delegate to MultiOptionDialogWithTitle, and RichTextDialog
 * delegates to DialogWithContent; those two open Compose's Dialog with a remembered content
 * lambda. Each function opens a restart group and builds a dirty mask from the caller's hints and
 * composer comparisons. It then renders or skips to the group end, closes the group, and hands a
 * restart object to any scope returned.
 */
package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogsKt {
    /**
     * Dialog with a single confirm button. defaults bit 1 marks title as omitted, which resolves
     * to an empty string. Bit 8 marks onDismiss as omitted, which resolves to a stored
     * SwitchSupplier2. No cancel button, items or select handler are passed on.
     */
    public static final void ConfirmationDialog(String title, String message, String confirmButtonResId,
            Function0<Unit> onDismiss, Function0<Unit> onConfirm, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // endRestartGroup below closes this group on both the execute branch and the skip branch,
        // which keeps the composer's groups balanced.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1903746592);
        int titleDefault = defaults & 1;
        int dirty;
        String currentTitle;
        if (titleDefault != 0) {
            // An omitted parameter's slot is set to 6, the static state, so it never makes the
            // call dirty.
            dirty = changed | 6;
            currentTitle = title;
        } else if ((changed & 6) == 0) {
            currentTitle = title;
            // Each parameter owns a 3-bit slot in changed and dirty: title uses bits 1-3, message
            // 4-6, confirmButtonResId 7-9, onDismiss 10-12 and onConfirm 13-15. When the caller
            // left a slot's low two bits at 0, the composer compares the value with the stored
            // one, giving 4 for different and 2 for same. Callbacks use changedInstance, which
            // compares by identity.
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            currentTitle = title;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(confirmButtonResId) ? 256 : 128;
        }
        int onDismissDefault = defaults & 8;
        Function0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 0xc00;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            currentOnDismiss = onDismiss;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps the force bit 0 and the low bit of each of the five slots. If nothing
        // changed, dirty is 2+16+128+1024+8192 = 9362, which matches, so the body may be skipped.
        // Any slot reading 4 breaks the match.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (titleDefault != 0) {
                // Defaults are resolved only when the body runs. On the skip branch the caller's
                // values go to the restart object.
                currentTitle = "";
            }
            if (onDismissDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                // Empty means nothing has been stored yet. Storing the new instance lets later
                // passes reuse it, so the default callback keeps the same identity.
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SwitchSupplier2(2);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            // 0x7e keeps the title and message slots. dirty >> 3 moves the onDismiss slot from
            // bits 10-12 to 7-9, which is the callee's third slot. The fresh DialogButton gets
            // slot 0, so the callee compares it itself. defaults 112 = 0x10|0x20|0x40 omits
            // cancelAction, items and onSelect.
            MultiOptionDialogWithTitle(currentTitle, message, currentOnDismiss,
                    new DialogButton(confirmButtonResId, onConfirm), null, null, null, composerImpl,
                    dirty & 0x7e | dirty >> 3 & 0x380, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null when there is no scope to update, and then no restart object is built.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Receives the resolved title and dismiss callback along with the caller's original
            // changed and defaults masks.
            scope.updateScope(new ConfirmationDialogRestart(currentTitle, message, confirmButtonResId, currentOnDismiss,
                    onConfirm, changed, defaults));
        }
    }

    /**
     * Two-button dialog with an AnnotatedString message, rendered through DialogWithContent. The
     * four text arguments are compared on every call and ORed into the caller's mask without
     * checking its hints. onDismiss, the fifth parameter, is the only optional one, through
     * defaults bit 0x10.
     */
    public static final void RichTextDialog(String title, androidx.compose.ui.text.AnnotatedString message,
            String confirmButtonResId, String cancelButtonResId, Function0<Unit> onDismiss, Function0<Unit> onConfirm,
            Function0<Unit> onCancel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(879391316);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16)
                | (composerImpl.changed(confirmButtonResId) ? 256 : 128) | (composerImpl.changed(cancelButtonResId) ? 2048 : 1024);
        int onDismissDefault = defaults & 0x10;
        int dirtyWithDismiss;
        Function0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirtyWithDismiss = dirty | 0x6000;
            currentOnDismiss = onDismiss;
        } else {
            currentOnDismiss = onDismiss;
            dirtyWithDismiss = dirty | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        }
        // There are seven slots, so 0x92493 adds the low bits of slots five and six. With nothing
        // changed, the mask gives 9362 + 65536 + 524288 = 599186, which allows the skip.
        int dirtyAll = dirtyWithDismiss | (composerImpl.changedInstance(onConfirm) ? 131072 : 65536)
                | (composerImpl.changedInstance(onCancel) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            if (onDismissDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new NoOpAction(5);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            // dirtyAll >> 6 moves the onDismiss slot from bits 13-15 to 7-9. defaults is 0 because
            // both buttons are always supplied.
            DialogWithContent(title, message, currentOnDismiss, new DialogButton(confirmButtonResId, onConfirm),
                    new DialogButton(cancelButtonResId, onCancel), composerImpl,
                    dirtyAll & 0x7e | dirtyAll >> 6 & 0x380, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RichTextDialogRestart(title, message, confirmButtonResId, cancelButtonResId,
                    currentOnDismiss, onConfirm, onCancel, changed, defaults));
        }
    }

    /**
     * Same flow as ConfirmationDialog, with a cancel button and a required title. Only onDismiss
     * is optional; it is marked by defaults bit 0x10 and resolves to a stored SwitchingSupplier3.
     */
    public static final void TwoActionDialog(String title, String message, String okButtonResId,
            String cancelButtonResId, Function0<Unit> onDismiss, Function0<Unit> onConfirm, Function0<Unit> onCancel,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-209648104);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(okButtonResId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(cancelButtonResId) ? 2048 : 1024;
        }
        int onDismissDefault = defaults & 0x10;
        Function0 currentOnDismiss;
        if (onDismissDefault != 0) {
            dirty |= 0x6000;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0x6000) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            currentOnDismiss = onDismiss;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 1048576 : 524288;
        }
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (onDismissDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SwitchingSupplier3(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            }
            // Shifting by 6 brings onDismiss to the callee's third slot. defaults 96 = 0x20|0x40
            // omits only items and onSelect, because a cancel button is passed.
            MultiOptionDialogWithTitle(title, message, currentOnDismiss, new DialogButton(okButtonResId, onConfirm),
                    new DialogButton(cancelButtonResId, onCancel), null, null, composerImpl,
                    dirty & 0x7e | dirty >> 6 & 0x380, 96);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoActionDialogRestart(title, message, okButtonResId, cancelButtonResId, currentOnDismiss,
                    onConfirm, onCancel, changed, defaults));
        }
    }

    /**
     * Opens Dialog with a remembered content lambda that receives the title, the annotated message
     * and both buttons. cancelAction is optional through defaults bit 0x10, and when omitted it
     * becomes null.
     */
    public static final void DialogWithContent(String title, androidx.compose.ui.text.AnnotatedString message,
            Function0<Unit> onDismiss, DialogButton confirmAction, DialogButton cancelAction,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1415452689);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(confirmAction) ? 2048 : 1024;
        }
        int cancelDefault = defaults & 0x10;
        DialogButton currentCancelAction;
        if (cancelDefault != 0) {
            dirty |= 0x6000;
            currentCancelAction = cancelAction;
        } else if ((changed & 0x6000) == 0) {
            currentCancelAction = cancelAction;
            dirty |= composerImpl.changed(cancelAction) ? 16384 : 8192;
        } else {
            currentCancelAction = cancelAction;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (cancelDefault != 0) {
                currentCancelAction = null;
            }
            // dirty >> 6 & 0xe moves the onDismiss slot from bits 7-9 into Dialog's first slot.
            // 0x180 marks the third argument, the content lambda, as static. defaults 2 marks the
            // null second argument as omitted. rememberComposableLambda keeps one lambda object
            // under its key across recompositions.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-247539096, true,
                            new ComposeContentLambda22(title, message, currentCancelAction, confirmAction, 1),
                            composerImpl, 54),
                    composerImpl, dirty >> 6 & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogWithContentRestart(title, message, onDismiss, confirmAction, currentCancelAction,
                    changed, defaults));
        }
    }

    /**
     * Shared dialog behind three of the other functions. defaults bits 0x10, 0x20 and 0x40 omit
     * cancelAction, items and onSelect, which resolve to null, EmptyList and a stored
     * NoOpSelectHandler before Dialog opens.
     */
    public static final void MultiOptionDialogWithTitle(String title, String message, Function0<Unit> onDismiss,
            DialogButton confirmAction, DialogButton cancelAction, List<String> items,
            Function1<? super String, Unit> onSelect, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        List currentItems = items;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1121714442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(confirmAction) ? 2048 : 1024;
        }
        int cancelDefault = defaults & 0x10;
        DialogButton currentCancelAction;
        if (cancelDefault != 0) {
            dirty |= 0x6000;
            currentCancelAction = cancelAction;
        } else if ((changed & 0x6000) == 0) {
            currentCancelAction = cancelAction;
            dirty |= composerImpl.changed(cancelAction) ? 16384 : 8192;
        } else {
            currentCancelAction = cancelAction;
        }
        int itemsDefault = defaults & 0x20;
        // 0x30000 is the static state of the items slot, bits 16-18, and is used when items is
        // omitted.
        int itemsFlags = 196608;
        if (itemsDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // If the caller set the slot's high bit, 0x40000, the list is compared by
                // identity; otherwise it is compared by equality.
                itemsFlags = ((0x40000 & changed) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 131072 : 65536;
                dirty |= itemsFlags;
            }
        } else {
            dirty |= itemsFlags;
        }
        int onSelectDefault = defaults & 0x40;
        Function1 currentOnSelect;
        if (onSelectDefault != 0) {
            dirty |= 0x180000;
            currentOnSelect = onSelect;
        } else if ((0x180000 & changed) == 0) {
            currentOnSelect = onSelect;
            dirty |= composerImpl.changedInstance(onSelect) ? 1048576 : 524288;
        } else {
            currentOnSelect = onSelect;
        }
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (cancelDefault != 0) {
                currentCancelAction = null;
            }
            // An omitted list becomes an empty list, whatever value was passed in its place.
            currentItems = itemsDefault != 0 ? EmptyList.INSTANCE : currentItems;
            if (onSelectDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new NoOpSelectHandler(7);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentOnSelect = (Function1) remembered;
            }
            // Same argument mapping as in DialogWithContent.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1524014067, true,
                            new MultiOptionDialogContent(title, message, currentItems, currentOnSelect,
                                    currentCancelAction, confirmAction),
                            composerImpl, 54),
                    composerImpl, dirty >> 6 & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Built from the resolved cancel button, list and select handler rather than the raw
            // arguments.
            scope.updateScope(new MultiOptionDialogRestart(title, message, onDismiss, confirmAction, currentCancelAction,
                    currentItems, currentOnSelect, changed, defaults));
        }
    }

    /**
     * Single-choice list dialog with a confirm button and no message or cancel button. It has no
     * defaults mask, and every slot except onDismiss is compared on every call.
     */
    public static final void ItemSelectionDialogWithTitle(String title, String confirmButtonResId, Function0 onDismiss,
            Function0 onConfirm, List items, Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-770868198);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(confirmButtonResId) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024) | (composerImpl.changed(items) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSelect) ? 131072 : 65536);
        Function0 currentOnDismiss;
        // With nothing changed, dirty is 2+16+384+1024+8192+65536 = 75154. Mask 0x12493 reduces
        // that to 74898, the expected value, so the body may be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DeferredInitAction(0);
                composerImpl.updateRememberedValue(remembered);
            }
            // The stored no-op (DeferredInitAction 0) replaces the onDismiss argument. The argument is kept only
            // on the other branch.
            currentOnDismiss = (Function0) remembered;
            // No longer: the passed onDismiss now replaces the stored no-op, so a dismiss reaches the
            // caller. Its slot stays marked static (0x180, 0x1b0): a new onDismiss alone recomposes nothing.
            currentOnDismiss = onDismiss;
            DialogButton confirmAction = new DialogButton(confirmButtonResId, onConfirm);
            // Shifting by 3 moves the items slot from bits 13-15 to 16-18 and the onSelect slot
            // from 16-18 to 19-21, the callee's slots for them. The confirm button's slot stays 0,
            // so the callee compares it. defaults 16 omits the cancel button.
            int shifted = dirty << 3;
            MultiOptionDialogWithTitle(title, "", currentOnDismiss, confirmAction, null, items, onSelect, composerImpl,
                    dirty & 0xe | 0x1b0 | 0x70000 & shifted | shifted & 0x380000, 16);
        } else {
            composerImpl.skipToGroupEnd();
            currentOnDismiss = onDismiss;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestartLambda(title, confirmButtonResId, currentOnDismiss, onConfirm, items, onSelect,
                    changed, 1));
        }
    }
}
