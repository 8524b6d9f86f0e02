/*
 * Exposes a root view and a suspending call that takes an input connection factory.
 */
package unnamed

import android.view.View

interface ViewHost {

    /**
     * Never returns normally.
     */
    suspend fun suspendExecute(inputConnectionFactory: InputConnectionFactory): Nothing

    val rootView: View
}
