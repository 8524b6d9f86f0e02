/*
 * Callback that receives a Bundle together with a string.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStringConsumer {
    void accept(Bundle bundle, String str);
}
