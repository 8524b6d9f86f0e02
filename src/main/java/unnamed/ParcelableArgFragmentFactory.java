package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.jvm.functions.Function0;

public abstract class ParcelableArgFragmentFactory {
    public final Function0 factory;

    public ParcelableArgFragmentFactory(int variant, Function0 function0) {
        // A null factory throws here.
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

    public static Lazy lazyArgument(Fragment fragment) {
        fragment.getClass();
        // Builds a new Lazy on every call, so nothing is cached between calls.
        return LazyKt__LazyJVMKt.lazy(new DispatchFunction3(fragment, 8));
    }

    public static Parcelable getArgument(Fragment fragment) {
        fragment.getClass();
        return (Parcelable) lazyArgument(fragment).getValue();
    }

    public Fragment newFragment() {
        return (Fragment) this.factory.invoke();
    }

    public Fragment newFragmentWithArgument(Parcelable parcelable) {
        parcelable.getClass();
        // Each call creates a fresh fragment and replaces its arguments with a bundle holding only
        // "argument_key".
        Fragment fragment = (Fragment) this.factory.invoke();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument_key", parcelable);
        fragment.setArguments(bundle);
        return fragment;
    }
}
