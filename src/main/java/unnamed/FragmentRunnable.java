/*
 * Runnable that applies one of two static Fragment calls to a stored fragment, chosen by kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 calls Fragment.TF, and every other value, negatives included, calls Fragment.MF.
        switch (i) {
            case 0:
                Fragment.TF(fragment);
                return;
            default:
                Fragment.MF(fragment);
                return;
        }
    }
}
