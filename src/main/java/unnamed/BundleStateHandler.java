/*
 * Contract for code that receives an Android Bundle together with a string and handles them.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStateHandler {
    void handleBundle(Bundle bundle, String str);
}
