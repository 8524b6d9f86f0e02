/*
 * One class serves two unrelated callbacks, and the two Object fields are cast differently on each
 * path. As an item-click listener, holder is a MainThreadHandler and fragment is an
 * E3PickHmiTypeFragment; as a task continuation, holder is an InstallationIdFeature and fragment
 * is an ExecutorService. Calling a method with the other pairing fails with ClassCastException.
 */
package unnamed;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import android.view.View;

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3PickHmiTypeFragment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.KProperty;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class FragmentClickHandler implements OnItemClickListener, Continuation {
    public final Object holder;
    public final Object fragment;
    public FragmentClickHandler(Object holder, Object fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Item item, View view) {
        MainThreadHandler mainThreadHandler = (MainThreadHandler) this.holder;
        E3PickHmiTypeFragment fragment = (E3PickHmiTypeFragment) this.fragment;
        KProperty<Object>[] kPropertyArr = E3PickHmiTypeFragment.adapterProperties;

        item.getClass();
        view.getClass();
        LambdaDispatcher3 lambdaDispatcher2 = new LambdaDispatcher3(1, item, fragment);
        // The active flag debounces clicks: a click while it is true clears it and runs the
        // action, and later clicks do nothing while it stays false; postRunnable is posted on the
        // main handler 100 ms later.
        if (mainThreadHandler.active) {
            mainThreadHandler.active = false;
            lambdaDispatcher2.invoke();
            MainThreadHandler.mainHandler.postDelayed(mainThreadHandler.postRunnable, 100L);
        }
    }

    @Override
    public Object then(Task task) {
        InstallationIdFeature feature = (InstallationIdFeature) this.holder;
        ExecutorService executor = (ExecutorService) this.fragment;
        feature.getClass();
        // A failed task is passed on as a failed task, using its own exception, or an
        // ExecutionException wrapping a generic RuntimeException when it has none.
        if (!task.isSuccessful()) {
            return com.google.android.gms.tasks.Tasks.forException(task.getException() != null ? task.getException() : new ExecutionException(new RuntimeException("Unexpected Error")));
        }
        String str = (String) task.getResult();
        // On success the String result feeds two stages: after the config provider loads,
        // GcmTokenRegistrationCallback runs on a network executor, then TokenResultContinuation
        // runs on the given executor.
        return feature.configProvider.load().continueWithTask(CommonUtils2.newNetworkExecutor(), new GcmTokenRegistrationCallback(feature, str)).continueWith(executor, new TokenResultContinuation(str));
    }

}
