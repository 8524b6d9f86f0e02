/*
 * Runnable whose kind picks one of four jobs. run reads arg2 into obj and arg1 into obj2, so arg1
 * is the main object. Kind 0 walks the operations held in arg1 and hands each available view, with
 * the group, to that operation's a_4.a. Kind 1 runs a runnable and reports failures, kind 2
 * completes a TaskCompletionSource from FirebaseMessaging, and any other kind shows a long toast.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.SpecialEffectsController;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable5 implements Runnable {

    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (i) {
            case 0:
                ViewGroup group = (ViewGroup) obj;
                Iterator it = ((androidx.fragment.app.b.e) obj2).c.iterator();
                while (it.hasNext()) {
                    SpecialEffectsController.Operation operation = ((androidx.fragment.app.b.f) it.next()).a_4;
                    View view = operation.c.getView();
                    // Operations whose c yields no view are skipped rather than passed on with
                    // null.
                    if (view != null) {
                        operation.a_4.a(view, group);
                    }
                }
                return;
            case 1:
                Runnable runnable = (Runnable) obj2;
                ErrorReportingExecutor$Task task = (ErrorReportingExecutor$Task) obj;
                try {
                    runnable.run();
                } catch (Exception e) {
                    task.this$0.onTaskFailed(e);
                }
                return;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                try {
                    // An exception from a() is set on the task instead of escaping run.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            default:
                NavigationManager navigationManager = (NavigationManager) obj2;
                // The toast uses the activity from the navigation manager's provider, with arg2 as
                // its text.
                Toast.makeText(navigationManager.activityProvider.getActivity(), (String) obj, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
