/*
 * Runs a set of ViewAnimator objects as one group. start2 applies the shared delay setting,
 * interpolator and listener adapter to each animator's view and starts it. The adapter merges the
 * per-animator callbacks into one start event and one end event for the group listener. The
 * running flag blocks another start2 until the last animator ends or cancel is called.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorGroup {

		public final ArrayList<ViewAnimator> animators = new ArrayList<>();
        public boolean running;
        public Interpolator interpolator;
        public AnimationListener listener;
        /**
         * A negative value, such as the default -1, makes start2 leave each animator's own
         * setDuration2 setting alone.
         */
        public long startDelay = -1L;
        public final ComposeRememberHelpers2 listenerAdapter = new ComposeRememberHelpers2() {
            public boolean started = false;
            public int finishedCount = 0;

            @Override
            public final void onAnimationStart() {
                // Every animator reports its own start, and the started flag lets only the first
                // one per run reach the group listener.
                if(!this.started) {
                    this.started = true;
                    final AnimationListener listener = AnimatorGroup.this.listener;
                    if(listener != null) {
                        listener.onAnimationStart();
                    }
                }
                return;
            }

            @Override
            public final void onAnimationEnd() {
                ++this.finishedCount;
                // Ends are counted against the current list size. With three animators only the
                // third end notifies the listener, and then the counters and running reset for the
                // next run.
                if(finishedCount == AnimatorGroup.this.animators.size()) {
                    final AnimationListener listener = AnimatorGroup.this.listener;
                    if(listener != null) {
                        listener.onAnimationEnd();
                    }
                    this.finishedCount = 0;
                    this.started = false;
                    AnimatorGroup.this.running = false;
                }
                return;
            }
    };

        public final void start2() {
            if(this.running) {
                return;
            } else {
            Iterator iterator = this.animators.iterator();

            while(iterator.hasNext()) {
                    final ViewAnimator animator = (ViewAnimator)iterator.next();
                    final long startDelay = this.startDelay;
                    if(startDelay >= 0L) {
                        animator.setDuration2(startDelay);
                    }

                    final Interpolator interpolator = this.interpolator;
                    if(interpolator != null) {
                        final View view = (View)animator.viewRef.get();
                        if(view != null) {
                            view.animate().setInterpolator(interpolator);
                        }
                    }

                    // With no group listener no adapter is attached, so finishing animations do
                    // not clear running; only cancel does.
                    if(this.listener != null) {
                        animator.setListener2(this.listenerAdapter);
                    }

                    final View view1 = (View)animator.viewRef.get();
                    if(view1 != null) {
                        view1.animate().start();
                    }
                }
            }
            running = true;
    }

        public final void cancel() {
            if(!running) {
                return;
            }

            final Iterator iterator = animators.iterator();

            while(iterator.hasNext()) {
                final ViewAnimator animator = (ViewAnimator)iterator.next();
                animator.cancelAnimation();
            }

        running = false;
    }
}
