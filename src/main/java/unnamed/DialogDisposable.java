/*
 * Disposable that either dismisses a Compose dialog wrapper (kind 0) or releases a ComposeDisposer
 * for any other kind.
 */
package unnamed;

import androidx.compose.ui.window.DialogWrapper;

public final class DialogDisposable implements Disposable5 {

    public final int kind;
    public final Object target;

    public DialogDisposable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                DialogWrapper dialogWrapper = (DialogWrapper)target;
                // The dialog is dismissed first; the call on its u field runs afterwards.
                dialogWrapper.dismiss();
                dialogWrapper.u.e();
                return;
        }
        ((ComposeDisposer)target).release();
    }
}
