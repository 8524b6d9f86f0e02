/*
 * Runs one of several small deferred actions on a stored target, chosen by kind. The actions are:
 * invoke a Function0, process one frame of a FrameCallbackQueue, apply ListOperations.perform with
 * 4 to a list, run a fragment's pending action, or dismiss an info snackbar. Any other kind
 * requests a RecyclerView layout. In the frame case the queue's frameRunnable is posted again
 * through the Choreographer while callbacks remain, so frames keep being processed until the queue
 * is empty.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenbetor.vicare.screen.main.installation.InstallationMainFragment;
import com.zenbetor.vicare.view.snackbar.InfoSnackbar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable17 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable17(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0:
                ((Function0) object).invoke();
                return;
            case 1:
                // The target is reached through its dispatcher's owner, and the rest of this case
                // reads and updates that owner's callbacks, delay map and dirty flag.
                FrameCallbackQueue frameCallbackQueue = ((FrameCallbackQueue) object).dispatcher.owner;
                long frameTimeMillis = SystemClock.uptimeMillis();
                ArrayList<FrameCallbackQueue.QueuedCallback> callbacks = frameCallbackQueue.callbacks;
                long scheduleTime = SystemClock.uptimeMillis();

                for (int i2 = 0; i2 < callbacks.size(); ++i2) {
                    FrameCallbackQueue.QueuedCallback callback = callbacks.get(i2);
                    if (callback != null) {
                        SimpleArrayMap<FrameCallbackQueue.QueuedCallback, Long> delayed = frameCallbackQueue.delayedStartTimes;
                        Long scheduledTime = delayed.get(callback);
                        if (scheduledTime != null) {
                            // A callback whose delayed start is now or later is skipped this frame
                            // and keeps its entry. With a start of 1000 and a current time of 990
                            // it is skipped; at 1005 its entry is removed and it runs.
                            if (scheduledTime >= scheduleTime) continue;
                            delayed.remove(callback);
                        }
                        // No delay pending any more, so run it.
                        callback.onFrame(frameTimeMillis);
                    }
                }

                if (frameCallbackQueue.listDirty) {
                    // Null entries are removed only here, walking backwards so that each removal
                    // does not shift entries still to be checked.
                    for (int i2 = callbacks.size() - 1; i2 >= 0; i2--) {
                        if (callbacks.get(i2) == null) {
                            callbacks.remove(i2);
                        }
                    }
                    // On API 33 and later, a list emptied by this cleanup is reported to
                    // clearedListener.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        frameCallbackQueue.clearedListener.onCleared();
                    }
                    frameCallbackQueue.listDirty = false;
                }

                // Another frame callback is posted only while callbacks remain, wrapping the
                // queue's frameRunnable for the Choreographer.
                if (callbacks.size() > 0) {
                    // post another frame
                    FrameCallbackQueue.ChoreographerProvider handle = frameCallbackQueue.provider;
                    TaskRunnable17 runnable = frameCallbackQueue.frameRunnable;
                    Choreographer choreographer = handle.choreographer;
                    choreographer.postFrameCallback(new ChoreographerRunnableCallback(runnable));
                }

                return;
            case 2:
                ListOperations.perform(4, (ArrayList) object);
                return;
            case 3:
                Fragment.runPendingAction((Fragment) object);
                return;
            case 4:
                BaseTransientBottomBar baseTransientBottomBar = ((InfoSnackbar) object);
                int ignored = InstallationMainFragment.stableFlags;
                baseTransientBottomBar.dismiss();
                return;
            default:
                ((RecyclerView) object).requestLayout();
        }
    }
}
