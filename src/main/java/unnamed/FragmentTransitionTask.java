/*
 * Runs one of three deferred tasks on two stored objects, picked by kind. Kind 0 marks a fragment
 * transition operation complete with its transition info, logging first. Kind 1 computes a value
 * and stores it or the thrown exception in a sink. Any other kind delivers a Typeface to a font
 * callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

public final class FragmentTransitionTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FragmentTransitionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) first;
                androidx.fragment.app.b.e transitionInfo = (androidx.fragment.app.b.e) second;
                // The completion message is logged only when this logging check passes; the
                // operation is handled either way.
                if (FragmentManager.P(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(transitionInfo);
                return;
            case 1:
                ResultSupplier resultSupplier = (ResultSupplier) first;
                TaskResultSink resultSink = (TaskResultSink) second;
                // Any Exception from compute goes to setException instead of escaping run; an
                // Error still propagates out of run.
                try {
                    resultSink.setResult(resultSupplier.compute());
                    return;
                } catch (Exception e) {
                    resultSink.setException(e);
                    return;
                }
            // Here first is the callback and second is the Typeface it receives.
            default:
                ((FontResources.FontCallback) first).deliverTypeface((Typeface) second);
                return;
        }
    }
}
