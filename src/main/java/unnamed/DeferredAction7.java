/*
 * Runnable whose int selector picks one deferred UI or lifecycle action on a single target object.
 * The actions are: close an open ActionMode, record app start metrics once, log an onboarding
 * event and continue the commissioning presenter, destroy a fragment's view, or pause a lifecycle.
 */
package unnamed;

import android.view.ActionMode;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

public final class DeferredAction7 implements Runnable {

    /**
     * Which type of lambda does this leafs to
     */
    public final int kind;

    /**
     * Receiver for run; its runtime type must match kind, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredAction7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider menu = (androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider) target;
                ActionMode actionMode = menu.h;
                // A null ActionMode means nothing is open, so the branch does nothing.
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                com.google.firebase.perf.v1.i.b traceMetric = appStartTrace.f;
                // The block runs only while M is null, and assigning a new Timer to M first makes
                // every later run with the same target skip it.
                if (appStartTrace.M == null) {
                    appStartTrace.M = new Timer();
                    com.google.firebase.perf.v1.i.b onDrawMetric = com.google.firebase.perf.v1.i.R();
                    onDrawMetric.t("_experiment_onDrawFoQ");
                    onDrawMetric.r(appStartTrace.b().c);
                    onDrawMetric.s(appStartTrace.b().b(appStartTrace.M));
                    traceMetric.p(onDrawMetric.l());
                    // The second metric, named _experiment_procStart_to_classLoad, is added only
                    // when s is non-null.
                    if (appStartTrace.s != null) {
                        com.google.firebase.perf.v1.i.b procStartMetric = com.google.firebase.perf.v1.i.R();
                        procStartMetric.t("_experiment_procStart_to_classLoad");
                        procStartMetric.r(appStartTrace.b().c);
                        procStartMetric.s(appStartTrace.b().b(appStartTrace.a()));
                        traceMetric.p(procStartMetric.l());
                    }
                    // The flag is stored as the string "true" or "false" under
                    // systemDeterminedForeground.
                    String str = appStartTrace.R ? "true" : "false";
                    // o() is called before each of the two direct writes to d_3, here and before
                    // the session data is attached.
                    traceMetric.o();
                    com.google.firebase.perf.v1.i.C(traceMetric.d_3).put("systemDeterminedForeground", str);
                    traceMetric.q("onDrawCount", appStartTrace.P);
                    com.google.firebase.perf.v1.h sessionPerf = appStartTrace.N.a();
                    traceMetric.o();
                    com.google.firebase.perf.v1.i.D(traceMetric.d_3, sessionPerf);
                    appStartTrace.d(traceMetric);
                }
                break;
            case 2:
                ProfileCompletionPresenter profileCompletionPresenter = (ProfileCompletionPresenter) target;
                // The event is tracked before the presenter receives CONTINUE, so it is logged
                // even if that action navigates away.
                AnalyticsTracker.trackEvent("onboarding_finished");
                profileCompletionPresenter.presenter.performAction(UserCommissioningContract.Presenter.Action.CONTINUE);
                break;
            case 3:
                ((Fragment) target).onDestroyView();
                break;
            default:
                PausableLifecycle lifecycle = (PausableLifecycle) target;
                // Any kind above 3 ends here; a Destroyed lifecycle is left unchanged, so it is
                // never moved back to Paused.
                if (lifecycle.getState() != PausableLifecycle.State.Destroyed) {
                    PausableLifecycle.State newState = PausableLifecycle.State.Paused;
                    lifecycle.setState(newState);
                }
                break;
        }
    }
}
