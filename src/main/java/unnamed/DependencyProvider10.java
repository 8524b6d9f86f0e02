/*
 * Dagger factory that serves several unrelated bindings from one class. kind selects the branch in
 * get, and module holds the object that branch reads from, cast to the type the branch expects.
 * Most branches fetch a value from a component or view and null-check it with Preconditions5. Kind
 * 7 builds a DepthSortedNodeSet from a provided Context, kind 8 delegates to a SwitchingProvider5,
 * and any other kind builds a DimensionsPresenter wired to debounced input.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DependencyProvider10 implements Factory {
    /**
     * Must match the runtime type of module, or the cast in get fails with ClassCastException.
     */
    public final int kind;
    public final Object module;

    public DependencyProvider10(Object obj, int kind) {
        this.kind = kind;
        this.module = obj;
    }

    /**
     * Fixes kind to 8 so that get delegates to the given provider; providerModule is not stored.
     */
    public DependencyProvider10(ProviderModule providerModule, SwitchingProvider5 provider) {
        this.kind = 8;
        this.module = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object obj = this.module;
        switch (kind) {
            // Each call performs a fresh lookup; nothing is cached between calls.
            case 0: {
                EditorSettings settings = ((ScheduleEditorState) obj).getSettings();
                Preconditions5.checkNotNullFromComponent(settings);
                return settings;
            }
            case 1: {
                LocationCommissioningPresenter presenter = ((LocationCommissioningView) obj).getPresenter();
                Preconditions5.checkNotNullFromComponent(presenter);
                return presenter;
            }
            case 2: {
                FeatureFlagManager featureFlagManager = ((ScreenStateHost) obj).getFeatureFlagManager();
                Preconditions5.checkNotNullFromComponent(featureFlagManager);
                return featureFlagManager;
            }
            case 3: {
                AssistantArgs assistantArgs = ((ScreenViewModel2) obj).getAssistantArgs();
                Preconditions5.checkNotNullFromComponent(assistantArgs);
                return assistantArgs;
            }
            case 4: {
                Context context = ((ContextComponent) obj).getContext();
                Preconditions5.checkNotNullFromComponent(context);
                return context;
            }
            case 5:
                return ((ScheduleAssistantModule) obj).provide();
            case 6: {
                Resources resources = ((NetworkCommissioningContract) obj).getResources();
                Preconditions5.checkNotNullFromComponent(resources);
                return resources;
            }
            case 7: {
                Context context = (Context) ((ContextModule.ContextProvider) obj).get();
                return new DepthSortedNodeSet(context);
            }
            case 8:
                return ((SwitchingProvider5) obj).get();
            default: {
                // The fallback branch for every kind above 8. The component is resolved from the
                // provider before the presenter is built.
                DimensionsComponent component = (DimensionsComponent) ((Provider) obj).get();
                DimensionsPresenter presenter = new DimensionsPresenter();
                presenter.component = component;
                io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
                presenter.inputs = new EventSubject<>();
                // The presenter starts at 10, within bounds of 1 to 12.
                presenter.upperLimit = 12;
                presenter.lowerLimit = 1;
                presenter.initialValue = 10;
                disposables.clear();
                // Debouncing by 500 ms on the Android main thread means a burst of inputs delivers
                // only its last value, once 500 ms pass with no new input.
                Observable debounced = (presenter.inputs = new EventSubject<>())
                        .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                SafeObservableObserver observer = new SafeObservableObserver<>();
                // The subscription's disposable is handed to a consumer around the local
                // CompositeDisposable, and next values go to a PresenterConsumer3 built around the
                // presenter.
                observer.addDisposableConsumer(new FunctionAdapterConsumer(disposables, 1));
                observer.addNextConsumer(new PresenterConsumer3(presenter, 18));
                debounced.subscribe(observer);
                return presenter;
            }
        }
    }
}
