/*
 * Final, empty subclass of the AndroidX FragmentManager that adds no behavior.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {
}
