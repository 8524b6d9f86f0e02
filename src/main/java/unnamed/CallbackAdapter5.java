/*
 * Holds two untyped references and uses them in three unrelated callbacks. The first callback is
 * an Rx Function that parses an analysis-data response. The second is an emitter subscriber that
 * starts a ViConnection call. The third is a Play Tasks completion listener that launches the
 * in-app review flow. Each method casts first and second to the types it expects, so a method only
 * works when the instance was built with matching arguments; otherwise it throws
 * ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicommunication.ViConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.OnCompleteListener;

public final class CallbackAdapter5 implements OnCompleteListener, Function, EmitterSubscriber {
    public final Object first;
    public final Object second;

    public CallbackAdapter5(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object apply(Object p0) throws IOException {
        // Reads the whole stream into the response wrapper using the client's mapper and takes its
        // data. It then maps that data together with the stored list. Null data fails with
        // NullPointerException before mapping.
        DemoBackendClient demoBackendClient = (DemoBackendClient) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        InputStream inputStream = (InputStream) p0;
        inputStream.getClass();
        Object data = demoBackendClient.mapper.readValue(inputStream, new AnalysisDataResponseTypeRef()).getData();
        data.getClass();
        return AnalysisDataMapper.toAnalysisDataSet((AnalysisDataWrapper) data, arrayList);
    }

    @Override
    public void subscribe(DisposableEmitter disposableEmitter) {
        ViConnection.runObservableCall((ViConnection) this.first, (Function0) this.second, disposableEmitter);
    }

    @Override
    public void onComplete(Task task2) {
        Fragment fragment = (DashboardFragment) this.first;
        ReviewManager reviewManager = (ReviewManager) this.second;
        task2.getClass();
        FragmentActivity activity = fragment.getActivity();
        // The review flow is launched only when the ReviewInfo request succeeded and the fragment
        // is still attached to an activity. In every other case it only logs.
        if (!task2.isSuccessful() || activity == null) {
            TaggedLogger log = AppRatePromptLog.LOG;
            Throwable exception = task2.getException();
            // Task.getException can return null, for example when the fragment is detached but the
            // task succeeded. An UnknownError placeholder keeps the logger from receiving a null
            // throwable.
            log.error("Couldn't launch the native review flow!", exception == null ? new UnknownError("Exception was null") : exception);
        } else {
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task2.getResult()).addOnCompleteListener(new CrashlyticsBuildIdParser());
        }
    }
}
