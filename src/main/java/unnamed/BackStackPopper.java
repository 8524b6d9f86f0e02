/*
 * Consumes a BooleanHolder. Only when com.zenbetor.vicare.R() returns true does it pass the
 * holder's enabled flag, with false, to q on the stored FragmentManager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class BackStackPopper implements ValueConsumer2 {
    public final FragmentManager fragmentManager;

    public BackStackPopper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        BooleanHolder booleanHolder = (BooleanHolder) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (com.zenbetor.vicare.R()) {
            fragmentManager.q(booleanHolder.enabled, false);
        }
    }
}
