/*
 * Wraps Android ActivityOptions so callers can pass a transition as an AnimationOptions.
 * createCustomAnimation builds options that play the given enter and exit animation resources.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;

public class AnimationOptions {
    public static CustomAnimationOptions createCustomAnimation(Context context, int enterAnim, int exitAnim) {
        return new CustomAnimationOptions(ActivityOptions.makeCustomAnimation(context, enterAnim, exitAnim));
    }

    public static final class CustomAnimationOptions extends AnimationOptions {
        public final ActivityOptions options;

        public CustomAnimationOptions(ActivityOptions options) {
            this.options = options;
        }
    }
}
