package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Helper class that automatically frees the held value once the observed lifecycle is destroyed.
 * To access the object itself, it provides a getter that asserts the existence of a non-null instance.
 */
@ExcludeFromCoverageGeneratedReport
public final class AutoClearedValue<T> implements ReadWriteProperty<Fragment, T> {

    public final Fragment fragment;
    public T value;

    public AutoClearedValue(@NonNull Fragment fragment) {
        this.fragment = fragment;

        // Once the fragment is created, observe its view lifecycle owner.
        fragment.getLifecycle().addObserver(new LifecycleCallbacks() {
            @Override
            public void onCreate(LifecycleHost owner) {
                Fragment fragment = AutoClearedValue.this.fragment;
                androidx.lifecycle.n viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
                viewLifecycleOwnerLiveData.e(fragment,
                        new FunctionObserver(new IndexedLambda(AutoClearedValue.this, 5)));
            }
        });
    }

    @NonNull
    @Override
    public T getValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property) {
        // Never hands out null: without a stored value it goes to Failures.throwIllegalState.
        if (this.value != null) {
            return this.value;
        } else {
            Failures.throwIllegalState("should never call auto-cleared-value get when it might not be available");
            return null;
        }
    }

    /**
     * Forwards to storeValue after casting, so thisRef must be a Fragment.
     */
    @Override
    public final void b(Object thisRef, Object value, KProperty property) {
        storeValue((Fragment) thisRef, property, (T) value);
    }

    /**
     * Replaces any previous value. Later reads return it until AutoClearLifecycleObserver clears
     * it on destroy.
     */
    public void storeValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property, @NonNull T value) {
        this.value = value;
    }
}
