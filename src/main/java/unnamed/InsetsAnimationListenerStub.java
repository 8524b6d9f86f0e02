/*
 * A final class that joins LongValueSource with the platform's insets-animation control listener
 * and declares no members of its own.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public final class InsetsAnimationListenerStub implements LongValueSource, WindowInsetsAnimationControlListener {
}
