/*
 * Runnable that sets the enabled state of the login fragment's primary and secondary views to a
 * single stored value.
 */
package unnamed;

import android.view.View;

public final class EnableButtonsRunnable implements Runnable {
    public final LoginFragment fragment;
    public final boolean enabled;

    public EnableButtonsRunnable(LoginFragment loginFragment, boolean z) {
        this.fragment = loginFragment;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = LoginFragment.DEFAULT_VALUE34;
        BindingFragment4 fragment = this.fragment;
        View view = ((LoginFragmentBinding) fragment.getBinding()).primaryView;
        boolean z = this.enabled;
        // Both views get the same flag, so they are always enabled or disabled together.
        view.setEnabled(z);
        ((LoginFragmentBinding) fragment.getBinding()).secondaryView.setEnabled(z);
    }
}
