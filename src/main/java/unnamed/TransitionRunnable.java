/*
 * Runnable that, when run, passes the Fragment held by each of two special-effects operations,
 * together with two values from the given info object, to
 * FragmentTransitionHelper.notifySharedElements.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

public final class TransitionRunnable implements Runnable {
    public final SpecialEffectsController.Operation fromOperation;
    public final SpecialEffectsController.Operation toOperation;
    public final androidx.fragment.app.b.e animationInfo;

    public TransitionRunnable(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, androidx.fragment.app.b.e info) {
        this.fromOperation = operation;
        this.toOperation = operation2;
        this.animationInfo = info;
    }

    @Override
    public final void run() {
        // The fragments are read when run is called, not at construction, so they reflect the
        // operations at that moment.
        Fragment fragment = this.fromOperation.c;
        Fragment fragment2 = this.toOperation.c;
        androidx.fragment.app.b.e info = this.animationInfo;
        FragmentTransitionHelper.notifySharedElements(fragment, fragment2, info.o, info.n);
    }
}
