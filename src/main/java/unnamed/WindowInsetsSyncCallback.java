/*
 * Keeps an InsetsHost in step with window insets, both during insets animations and on plain
 * dispatch. onApplyWindowInsets always stores the latest insets and updates systemInsets, but
 * applies the IME part only when neither flag is set. The animation callbacks set and clear those
 * flags, and run() flushes insets that arrived while an animation was being prepared. Each return
 * is CONSUMED when the host consumes insets, and otherwise the insets unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsSyncCallback extends InsetsAnimation.Callback implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHost host;
    /**
     * Set in onPrepared; cleared by onStarted, onFinished or run().
     */
    public boolean insetsAnimating;
    public WindowInsets2 lastInsets;
    /**
     * Set in onPrepared and cleared only by onFinished or run(). While it is set,
     * onApplyWindowInsets skips the immediate IME update.
     */
    public boolean deferredEnd;

    public WindowInsetsSyncCallback(InsetsHost host) {
        super(!host.consumesInsets ? 1 : 0);
        this.host = host;
    }

    @Override
    public final void onFinished(InsetsAnimation animation) {
        insetsAnimating = false;
        this.deferredEnd = false;
        WindowInsets2 insets = this.lastInsets;

        // Zero-duration animations skip the final apply, and a null lastInsets means nothing
        // arrived to apply.
        if (animation.attributes.getDuration() > 0L && insets != null) {
            WindowInsets2.Snapshot snapshot = insets.snapshot;
            this.host.imeInsets.update(ResultMapper7.toModel(snapshot.getInsets(8)));
            this.host.systemInsets.update(ResultMapper7.toModel(snapshot.getInsets(8)));
            InsetsHost.applyInsets(
                    this.host,
                    insets
            );
        }

        // Cleared so a later callback cannot reapply these insets unless new ones arrive.
        lastInsets = null;
    }

    @Override
    public final void onPrepared(InsetsAnimation animation) {
        insetsAnimating = true;
        deferredEnd = true;
    }

    @Override
    public final WindowInsets2 onProgress(WindowInsets2 insets, List<InsetsAnimation> runningAnimations) {
        // Every progress frame applies its insets to the host directly.
        InsetsHost.applyInsets(
                this.host,
                insets
        );
        if (host.consumesInsets) {
            return WindowInsets2.CONSUMED;
        } else return insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStarted(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        // Clears only insetsAnimating; deferredEnd stays set. Until onFinished, dispatched insets
        // then update only systemInsets and lastInsets, and a posted run() does nothing.
        insetsAnimating = false;
        return bounds;
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {
        // Stored before any branch, so onFinished and run() always see the most recent dispatch.
        // systemInsets is updated on every call, whatever the animation state.
        lastInsets = insets;
        InsetsValueHolder systemInsets = this.host.systemInsets;
        WindowInsets2.Snapshot snapshot = insets.snapshot;
        systemInsets.update(ResultMapper7.toModel(snapshot.getInsets(8)));

        if (insetsAnimating) {
            // While an insets animation runs, on API 30 the update is re-run later via run()
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else {
            if (!deferredEnd) {
                // No animation is pending, so the insets are applied immediately
                this.host.imeInsets.update(ResultMapper7.toModel(snapshot.getInsets(8)));
                InsetsHost.applyInsets(
                        this.host,
                        insets
                );
            }
        }
        if (host.consumesInsets) {
            return WindowInsets2.CONSUMED;
        } else return insets;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Requesting insets on attach makes onApplyWindowInsets run with the current values.
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    /**
     * Does nothing if onStarted or onFinished has already cleared insetsAnimating. Otherwise it
     * clears both flags and applies the stored insets to imeInsets and the host; systemInsets
     * keeps what onApplyWindowInsets set.
     */
    @Override
    public final void run() {
        // Applies insets that were deferred while an animation was being prepared
        if (insetsAnimating) {
            insetsAnimating = false;
            deferredEnd = false;
            WindowInsets2 records = lastInsets;
            if (records != null) {
                InsetsHost instance = this.host;
                instance.imeInsets.update(ResultMapper7.toModel(records.snapshot.getInsets(8)));
                InsetsHost.applyInsets(instance, records);

                this.lastInsets = null;
            }
        }
    }
}
