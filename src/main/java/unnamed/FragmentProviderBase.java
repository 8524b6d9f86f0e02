/*
 * An abstract base that passes the fixed kind 1 and the dialog-fragment supplier to
 * ParcelableArgFragmentFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class FragmentProviderBase extends ParcelableArgFragmentFactory {
    public FragmentProviderBase(Function0<? extends androidx.fragment.app.DialogFragment> function0) {
        super(1, function0);
        function0.getClass();
    }
}
