package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Fragment fragment = AutoClearedValue.this.fragment;
                LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
                // Each new view lifecycle gets an observer that clears the value when the view is
                // destroyed.
                viewLifecycleOwnerLiveData.observe(fragment, viewLifecycleOwner -> {
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.getLifecycle().addObserver(new AutoClearLifecycleObserver(AutoClearedValue.this));
                    }
                });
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
    public final void setValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property, T value) {
        storeValue(thisRef, property, value);
    }

    /**
     * Replaces any previous value. Later reads return it until AutoClearLifecycleObserver clears
     * it on destroy.
     */
    public void storeValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property, @NonNull T value) {
        this.value = value;
    }
}
