/*
 * Sets up an Android text context menu for a Compose subtree. ContextMenuHost calls
 * ContextMenuBody with its dirty flags remapped. The body remembers a mutable state and an action
 * lambda, builds the toolbar provider through rememberContextMenu, and provides it as a
 * composition local around a remembered lambda holding the modifier, the state and the content.
 * Both composables re-register through endRestartGroup so each can recompose alone.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TextContextMenuComposables {
    public static final void ContextMenuHost(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2064964257);
        int dirty;
        // Bits 1 and 2 of changed describe modifier; when the caller supplied neither, the
        // composer compares it and records 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the "same" bits of both arguments, so a masked 18 means
        // both are unchanged with no force and the group is skipped. For example, changed 0 with
        // nothing new gives 2|16 = 18.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Moves content's bits from slot 0x30 to the body's slot 0x180, keeps modifier's 0xe
            // bits, and marks the second slot with 0x30 so the body skips comparing it; for
            // example, dirty 34 becomes 256|2|48 = 306.
            ContextMenuBody(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda holding modifier, changed and content, so this group can
            // be re-run by itself.
            scope.updateScope(new ComposableRestartLambda(modifier, changed, 0, content));
        }
    }

    public static final void ContextMenuBody(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Skips only when all three slots were reported the same (146 after masking with 0x93) and
        // bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The remembered slots are read in a fixed order, state first and then the action;
            // swapping them would hand each the other's stored value on recomposition.
            Object value = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value == empty) {
                value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, OffsetConverter.DEFAULT);
                composerImpl.updateRememberedValue(value);
            }
            MutableValue state = (MutableValue) value;
            Object value1 = composerImpl.rememberedValue();
            if (value1 == empty) {
                value1 = new DispatchingFunction03(state, 2);
                composerImpl.updateRememberedValue(value1);
            }
            androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider menu = rememberContextMenu((Function0) value1, composerImpl, 0);
            LocalsProvider.provideLocals(ValueConverters.secondaryConverter.provides(menu), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new ScreenLambda7(modifier, state, content), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableSwitchLambda(modifier, content, changed, 0));
        }
    }

    public static final androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider rememberContextMenu(Function0 action, androidx.compose.runtime.Composer composer, int changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        Object value = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new provider is built whenever the hosting View changes or nothing has been remembered
        // yet; otherwise the stored one is reused.
        if (viewChanged || value == empty) {
            value = new androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider(view, null, action);
            composer.updateRememberedValue(value);
        }
        androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider menu = (androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider) value;
        boolean menuChanged = composer.changedInstance(menu);
        Object value1 = composer.rememberedValue();
        // The lambda is rebuilt only when the provider instance changes, so it always refers to
        // the current provider.
        if (menuChanged || value1 == empty) {
            value1 = new DispatchingFunction13(menu, 8);
            composer.updateRememberedValue(value1);
        }
        ComposeRememberHelpers.rememberLambda1(menu, (Function1) value1, composer);
        return menu;
    }
}
