package unnamed;

import android.os.Bundle;

/**
 * Pairs a Bundle with an int code.
 */
public interface BundleProvider {
    Bundle getBundle();

    int getIndex();
}
