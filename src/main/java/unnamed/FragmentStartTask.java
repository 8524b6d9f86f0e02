/*
 * Runnable that acts on one fragment when run, by a variant fixed at construction: 0 hands the
 * fragment to Fragment.RF, and any other value calls its onStart method directly.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStartTask implements Runnable {
    public final int variant;
    public final Fragment fragment;

    public FragmentStartTask(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Fragment.RF(fragment);
                return;
            default:
                fragment.onStart();
                return;
        }
    }
}
