/*
 * Dialog that is its own lifecycle owner, back-press dispatcher owner, navigation event host and
 * saved-state owner, so Jetpack components inside it can find these owners. Before any content is
 * set it tags the window's decor view with itself under the four view-tree owner keys. onCreate
 * restores saved state and moves the lifecycle to CREATED, onStart moves it to RESUMED, and onStop
 * destroys it and discards the registry, so each showing gets a fresh lifecycle built on demand.
 * Back presses go through a lazily built handler, and from API 33 the dispatcher is linked to the
 * platform back dispatcher.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.savedstate.SavedStateRegistry;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.zenbetor.vicare.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LifecycleOwnerDialog extends Dialog implements LifecycleOwner, HasBackPressedDispatcher, NavigationEventHost, SavedStateOwner {

    /**
     * Built on the first back press; onBackPressed routes through it.
     */
    public final Lazy legacyBackHandler;
    /**
     * Created on the first call to getOnBackPressedDispatcher.
     */
    public final Lazy onBackPressedDispatcherLazy;
    /**
     * Null until first requested and again after onStop; read it through getLifecycleRegistry,
     * which recreates it.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final SavedStateController savedStateController;

    public LifecycleOwnerDialog(Context context, int themeResId) {
        super(context, themeResId);
        SavedStateRegistryOwnerDelegate ownerDelegate;

        // Exists from construction because onCreate restores into it before the first lifecycle
        // event.
        ownerDelegate = new SavedStateRegistryOwnerDelegate(this, new OwnerAction(this, 21));
        savedStateController = new SavedStateController(ownerDelegate);
        legacyBackHandler = LazyKt.lazy(new DeferredValueProvider(this, 4));
        onBackPressedDispatcherLazy = LazyKt.lazy(new ClickListener3(this, 3));

    }

    // Lets callers reach Dialog's own back handling past the override below.
    public static void invokeSuperOnBackPressed(LifecycleOwnerDialog dialog) {
        dialog.superOnBackPressed();
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry registry = lifecycleRegistry;

        // A registry dropped by onStop is replaced by a new one starting at INITIALIZED, so a
        // dialog shown again begins a new lifecycle.
        if (registry == null) {
            registry = new LifecycleRegistry(this, true);
            lifecycleRegistry = registry;
        }

        return registry;
    }

    /**
     * The tags let descendant views find this dialog as lifecycle, back-dispatcher, saved-state
     * and navigation-event owner; a missing window or decor view throws NullPointerException.
     */
    public final void installViewTreeOwners() {
        Window window = getWindow();

        Objects.requireNonNull(window);
        View decorView = window.getDecorView();

        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        window = getWindow();

        Objects.requireNonNull(window);
        decorView = window.getDecorView();

        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        window = getWindow();

        Objects.requireNonNull(window);
        decorView = window.getDecorView();

        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

        window = getWindow();

        Objects.requireNonNull(window);
        decorView = window.getDecorView();

        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }


    @Override
    public final NavigationEventDispatcher getNavigationEventDispatcher() {
        // Taken from the back-press dispatcher's event input, so asking for it also creates that
        // dispatcher.
        NavigationEventDispatcher navigationEventDispatcher = this.getOnBackPressedDispatcher().getEventInput().dispatcher;
        return navigationEventDispatcher;
    }

    @Override
    public final CompletionHolder getOnBackPressedDispatcher() {
        return (CompletionHolder) this.onBackPressedDispatcherLazy.getValue();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.registry;
    }

    @Override
    @Deprecated
    public final void onBackPressed() {
        // The deprecated platform hook is forwarded to the lazy handler, created here on first
        // use.
        PlaceholderSubclass backHandler = (PlaceholderSubclass) this.legacyBackHandler.getValue();
        backHandler.handle();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // OnBackInvokedDispatcher exists only from API 33, so older versions rely on onBackPressed
        // alone.
        if (Build.VERSION.SDK_INT >= 33) {
            CompletionHolder onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.getOnBackInvokedDispatcher();
            Objects.requireNonNull(onBackInvokedDispatcher);
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }

        // Restoring before ON_CREATE makes saved state available to observers when they see
        // creation.
        this.savedStateController.performRestore(bundle);
        this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        // Saved-state entries go into the bundle Dialog already filled, so both are saved
        // together.
        Bundle outBundle = super.onSaveInstanceState();
        Objects.requireNonNull(outBundle);
        SavedStateController controller = this.savedStateController;
        controller.performSave(outBundle);
        return outBundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Jumps straight to RESUMED; LifecycleRegistry passes observers through STARTED on the
        // way.
        this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY reaches current observers before the registry is dropped; the next
        // getLifecycleRegistry builds a new one.
        this.getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Owners are installed before content is attached so the new views can already find them.
        this.installViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        // A null view throws before any owner setup.
        this.installViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        Objects.requireNonNull(view);
        this.installViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view);
        this.installViewTreeOwners();
        // Added content gets the same owner tags as setContentView.
        super.addContentView(view, params);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Always a live registry, recreated if onStop dropped it.
        return this.getLifecycleRegistry();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
