/*
 * Passes each received Flag's value, with false, to the held FragmentManager, but only when
 * com.zenbetor.vicare.R() returns true; otherwise the value is dropped.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentPopBackConsumer implements ValueConsumer2 {
    public final FragmentManager fragmentManager;

    public FragmentPopBackConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Flag flag = (Flag) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (com.zenbetor.vicare.R()) {
            fragmentManager.v(flag.value, false);
        }
    }
}
