/*
 * Runs a create call on a remote delegate and reports a fixed count of one. reset builds a new
 * bundle from the stored options, adds the fragment's MapOptions argument when there is one,
 * passes the bundle to the remote onCreate, then copies it back into the stored options.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class RemoteMapCreateCall implements CountingResettable {
  public final Bundle options;

  public final OperationQueue delegate;

  public RemoteMapCreateCall(
      OperationQueue delegate, Bundle options) {
    this.options = options;
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public int getCount() {
    return 1;
  }

  @Override
  public void reset() {
    FragmentDelegate delegateView = delegate.target;
    Bundle optionsArgument = options;
    // Dereferences the target early, so a null target fails before any bundle work.
    delegateView.getClass();
    try {
      Bundle outBundle = new Bundle();
      BundleUtils.copy(optionsArgument, outBundle);
      Bundle dataBundle = delegateView.fragment.getArguments();
      if (dataBundle != null && dataBundle.containsKey("MapOptions")) {
        BundleUtils.putParcelable(outBundle, "MapOptions", dataBundle.getParcelable("MapOptions"));
      }
      delegateView.remoteDelegate.onCreate(outBundle);
      BundleUtils.copy(outBundle, optionsArgument);
    } catch (RemoteException e) {
      GeneralUtils2.throwAsRuntime(e);
    }
  }
}
