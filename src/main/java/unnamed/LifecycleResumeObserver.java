/*
 * Waits for the first resume of the given lifecycle, then posts EmojiCompatInitializer's task to
 * the main looper with a 500 ms delay.
 */
package unnamed;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;

public final class LifecycleResumeObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public LifecycleResumeObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        HandlerFactory.createAsyncHandler(Looper.getMainLooper()).postDelayed(new EmojiCompatInitializer.c(), 500L);
        // Removing itself here keeps later resumes from posting the task again.
        this.lifecycle.removeObserver(this);
    }
}
