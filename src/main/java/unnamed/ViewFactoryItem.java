/*
 * Rebuilds a hosted view inside a container. On reset it clears the container and asks the host's
 * remote delegate to create a view from the inflater, the parent and a copy of the saved state. It
 * then unwraps the returned object and adds it to the container. Changes the delegate makes to the
 * copied bundle are written back into the saved state.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class ViewFactoryItem implements CountingResettable {
    public final Bundle savedState;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final OperationQueue host;
    public final ViewGroup parent;

    public ViewFactoryItem(
            OperationQueue host,
            FrameLayout container,
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        this.container = container;
        this.inflater = inflater;
        this.parent = viewGroup;
        this.savedState = savedInstanceState;
        // Only the host is null-checked; the other arguments are stored as given.
        this.host = (OperationQueue) Objects.requireNonNull(host);
    }

    @Override
    public final void reset() {
        this.container.removeAllViews();
        ViewDelegate delegate = this.host.delegate;
        ObjectWrapper viewProxy;
        try {
            Bundle bundle = new Bundle();
            BundleCopier.copy(savedState, bundle);
            // Loosens the thread policy for the delegate call and restores the previous one in the
            // finally block, even if the call throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                viewProxy = delegate.remoteDelegate.onCreateView(new WrappedValue<>(inflater), new WrappedValue<>(parent), bundle);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            // The state is copied back only after the call has succeeded.
            BundleCopier.copy(bundle, savedState);
        } catch (RemoteException e) {
            // A remote failure returns early and leaves the container empty, because its views
            // were removed first.
            RemoteErrors.handle(e);
            return;
        }
        View view = (View) WrappedValue.unwrap(viewProxy);
        this.container.addView(view);
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
