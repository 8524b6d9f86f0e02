/*
 * Creates fragments from a stored supplier and passes one Parcelable argument to them through the
 * fragment's arguments bundle, under a single fixed key. newFragmentWithArgument writes that key,
 * and parcelableArgs reads it back lazily, failing with a message when it is absent. newInstance
 * and create are aliases for the two creation methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class ParcelableArgFragmentFactory {
    public final Function0 factory;

    public ParcelableArgFragmentFactory(int variant, Function0 function0) {
        // A null supplier fails here with NullPointerException.
        function0.getClass();
        switch (variant) {
            case 1:
                this.factory = function0;
                return;
            default:
                this.factory = function0;
                return;
        }
    }

    public ParcelableArgFragmentFactory(Function0 function0) {
        this(0, function0);
    }

    /**
     * Called from the fragment class body through its companion (the factory instance).
     */
    public <T extends Parcelable> Lazy<T> lazyArgument(Fragment fragment) {
        return parcelableArgs(fragment);
    }

    /**
     * The lookup runs on the first getValue, not when the Lazy is created, so it can be set up
     * before the fragment has its arguments; requireArguments throws if none have been set by
     * then.
     */
    public static <T extends Parcelable> Lazy<T> parcelableArgs(Fragment fragment) {
        fragment.getClass();
        return LazyKt.lazy(() -> {
            T parcelable = fragment.requireArguments().getParcelable("argument_key");
            // A bundle without the key, as from newFragment, yields null, and ErrorReporter.fail
            // is called with the fragment's tag.
            if (parcelable == null) {
                ErrorReporter.fail("Fragment with tag={ " + fragment.getTag() + " } was constructed with other method than FragmentFactory::newInstance and that broke its api");
            }
            return parcelable;
        });
    }

    /**
     * Builds a fresh Lazy and reads it at once, so the fragment's arguments must already be set.
     */
    public <T extends Parcelable> T getArgument(Fragment fragment) {
        fragment.getClass();
        return ParcelableArgFragmentFactory.<T>parcelableArgs(fragment).getValue();
    }

    public Fragment newFragment() {
        return (Fragment) this.factory.invoke();
    }

    public Fragment newFragmentWithArgument(Parcelable parcelable) {
        parcelable.getClass();
        // The supplier's result is cast to Fragment, so it has to return one; every call invokes
        // the supplier again.
        Fragment fragment = (Fragment) this.factory.invoke();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument_key", parcelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * FragmentFactory::newInstance, the name the fragments' callers use: newFragment, and with an
     * argument newFragmentWithArgument.
     */
    public Fragment newInstance() {
        return newFragment();
    }

    public Fragment newInstance(Parcelable argument) {
        return newFragmentWithArgument(argument);
    }

    /**
     * The same two factories under the name the screens' Kotlin callers use (create and
     * create(argument), as FilterChangeFirstStepFragment names its own factory method).
     */
    public Fragment create() {
        return newFragment();
    }

    public Fragment create(Parcelable argument) {
        return newFragmentWithArgument(argument);
    }
}
