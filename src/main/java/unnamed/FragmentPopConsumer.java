/*
 * Consumer of Integer values that calls the FragmentManager's p(false) only when the value is 80
 * and com.zenbetor.vicare.R() returns true. Every other value is ignored, and a non-Integer
 * argument fails the cast.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentPopConsumer implements ValueConsumer2 {
    public final FragmentManager fragmentManager;

    public FragmentPopConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (com.zenbetor.vicare.R()) {
            if (num.intValue() == 80) {
                fragmentManager.p(false);
            }
        }
    }
}
