/*
 * Disposes a modal bottom sheet by dismissing its dialog wrapper first and then calling e on the
 * wrapper's v field.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetDialogWrapper;

public final class BottomSheetDisposable implements Disposable5 {
    public final ModalBottomSheetDialogWrapper wrapper;

    public BottomSheetDisposable(ModalBottomSheetDialogWrapper modalBottomSheetDialogWrapper) {
        this.wrapper = modalBottomSheetDialogWrapper;
    }

    @Override
    public final void dispose() {
        ModalBottomSheetDialogWrapper wrapper = this.wrapper;
        wrapper.dismiss();
        wrapper.v.e();
    }
}
