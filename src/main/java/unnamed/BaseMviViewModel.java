package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * Attached-installation view model with the short names its screens use: the attached disposables,
 * a logger, a view-lifetime disposable hook, a state updater and a start hook.
 */
public abstract class BaseMviViewModel<VS extends ViewState> extends AttachedInstallationViewModel<VS> {

    public final TaggedLogger logger = log;

    public BaseMviViewModel(
            @NonNull VS viewState,
            @NonNull ViewIntent viewIntent,
            @NonNull InstallationModelManager installationModelManager,
            @NonNull ConnectionManager connectionManager
    ) {
        super(viewState, viewIntent, installationModelManager, connectionManager);
    }

    /**
     * Disposables that live until the installation is detached.
     */
    public final DisposableScope getDisposables() {
        return attachedInstallation;
    }

    /**
     * Ties the disposable to the lifetime of this view model.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            viewDisposables.add(disposable);
        }
    }

    /**
     * Replaces the current view state with the one returned by the updater.
     */
    public final void invokeOnState(@NonNull Function1<? super VS, ? extends VS> updater) {
        synchronized (this) {
            stateProcessor.onNext(updater.invoke(getViewState()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onStart2();
    }

    /**
     * Runs after the base start, with the stop disposables ready.
     */
    public void onStart2() {
    }
}
