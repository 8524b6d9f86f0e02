/*
 * Drives a spring-physics animation of one float property on a target, one display frame at a
 * time. The animation handler calls doAnimationFrame with a timestamp, and the first call only
 * records the time. Each later call advances the spring over the elapsed time, scaled by the
 * handler's duration scale, clamps the result to the min and max values, and writes it through the
 * property. When the spring settles, or an end is requested, the animation removes itself from the
 * handler and notifies its listeners. The frame logic casts itself to SpringAnimation, so this
 * only works as a SpringAnimation.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.AnimationFrameCallback {
    /**
     * Each of these property objects casts its target to View, so a non-View target throws
     * ClassCastException. The constructor compares properties to these constants by identity.
     */
    public static final SimpleProperty alpha = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getAlpha();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setAlpha(newValue);
        }
    };
    public static final SimpleProperty scaleX = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getScaleX();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setScaleX(newValue);
        }
    };
    public static final SimpleProperty scaleY = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getScaleY();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setScaleY(newValue);
        }
    };
    public static final SimpleProperty rotation = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getRotation();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setRotation(newValue);
        }
    };
    public static final SimpleProperty rotationX = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getRotationX();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setRotationX(newValue);
        }
    };
    public static final SimpleProperty rotationY = new SimpleProperty(24) {
        @Override // unnamed.BinaryCodec
        public final float readFloatValue(Object obj) {
            return ((View) obj).getRotationY();
        }

        @Override // unnamed.BinaryCodec
        public final void writeFloatValue(Object obj, float newValue) {
            ((View) obj).setRotationY(newValue);
        }
    };

    /**
     * Null when the animation is built from a MutableFloat, because WrappedFloatProperty ignores
     * the target.
     */
    public final Object target;

    public final BinaryCodec property;

    public float minVisibleChange;

    public float velocity = 0.0f;

    /**
     * Float.MAX_VALUE marks that no value has been set.
     */
    public float value = Float.MAX_VALUE;

    public boolean startValueSet = false;

    public boolean running = false;

    public float maxValue = Float.MAX_VALUE;

    /**
     * This is -Float.MAX_VALUE, so by default values are limited only by the float range.
     */
    public float minValue = -3.4028235E38f;

    /**
     * Zero means no frame has been seen yet, so the next doAnimationFrame call starts a fresh
     * timeline.
     */
    public long lastFrameTime = 0;

    /**
     * Both listener lists may hold null entries. These are pruned from the back after each
     * notification pass.
     */
    public final ArrayList<UpdateListener> updateListeners = new ArrayList<>();

    public final ArrayList<EndListener> endListeners = new ArrayList<>();

    public static abstract class SimpleProperty extends BinaryCodec {
        public SimpleProperty(int kind) {
            super(kind);
        }
    }

    public interface UpdateListener {
        void onAnimationUpdate(float value);
    }

    /**
     * Uses a minVisibleChange of 1 whatever the range of the wrapped value.
     */
    public DynamicAnimation(MutableFloat mutableFloat) {
        this.target = null;
        this.property = new WrappedFloatProperty(mutableFloat);
        this.minVisibleChange = 1.0f;
    }

    /**
     * Uses a threshold of 0.1 for the three rotations, 1/256 for alpha and 0.002 for both scales.
     * The comparison is by reference, so any other property object, even one that reads alpha,
     * gets 1.
     */
    public <K> DynamicAnimation(K target, BinaryCodec property) {
        this.target = target;
        this.property = property;
        // The smallest change that is still visible depends on the animated property
        if (property != rotation && property != rotationX && property != rotationY) {
            if (property == alpha) {
                this.minVisibleChange = 0.00390625f;
                return;
            }
            if (property != scaleX && property != scaleY) {
                this.minVisibleChange = 1.0f;
                return;
            }
            this.minVisibleChange = 0.002f;
            return;
        }
        this.minVisibleChange = 0.1f;
    }

    /**
     * Creates the handler lazily, once per thread, so animations started on different threads
     * never share a handler.
     */
    public static AnimationHandler getAnimationHandler() {
        ThreadLocal<AnimationHandler> threadLocal = AnimationHandler.threadHandler;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler(new AnimationHandler.FrameCallbackProvider()));
        }
        return threadLocal.get();
    }

    @Override
    public final boolean doAnimationFrame(long frameTime) {
        boolean finished;
        long previousFrameTime = this.lastFrameTime;
        // On the first frame, only records the timestamp and writes the current value, so no time
        // passes for the spring.
        if (previousFrameTime == 0) {
            this.lastFrameTime = frameTime;
            updateValue(this.value);
            return false;
        }
        long elapsed = frameTime - previousFrameTime;
        this.lastFrameTime = frameTime;
        float durationScale = getAnimationHandler().durationScale;
        // A duration scale of 0 turns the step into Integer.MAX_VALUE milliseconds. Otherwise the
        // elapsed time is divided by the scale: for example, 16 ms at scale 0.5 becomes a 32 ms
        // step.
        long deltaT = durationScale == 0.0f ? Integer.MAX_VALUE : (long) (elapsed / durationScale);
        SpringAnimation springAnimation = (SpringAnimation) this;
        boolean endRequested = springAnimation.endRequested;
        float pendingPosition = springAnimation.pendingPosition;
        // A requested end snaps straight to the final position and skips the physics step,
        // applying any pending position first.
        if (endRequested) {
            if (pendingPosition != Float.MAX_VALUE) {
                springAnimation.spring.finalPosition = pendingPosition;
                springAnimation.pendingPosition = Float.MAX_VALUE;
            }
            springAnimation.value = (float) springAnimation.spring.finalPosition;
            springAnimation.velocity = 0.0f;
            springAnimation.endRequested = false;
            finished = true;
        } else {
            SpringForce springForce = springAnimation.spring;
            float currentValue = springAnimation.value;
            float currentVelocity = springAnimation.velocity;
            if (pendingPosition != Float.MAX_VALUE) {
                // A pending final position takes effect halfway through the frame
                long halfDeltaT = deltaT / 2;
                // The first half-step moves toward the old final position and the second half
                // toward the new one. The velocity carries over between the two halves.
                MassState massState = springForce.updateValues(currentValue, currentVelocity, halfDeltaT);
                SpringForce springForce2 = springAnimation.spring;
                springForce2.finalPosition = springAnimation.pendingPosition;
                springAnimation.pendingPosition = Float.MAX_VALUE;
                MassState massState2 = springForce2.updateValues(massState.position, massState.velocity, halfDeltaT);
                springAnimation.value = massState2.position;
                springAnimation.velocity = massState2.velocity;
            } else {
                MassState massState3 = springForce.updateValues(currentValue, currentVelocity, deltaT);
                springAnimation.value = massState3.position;
                springAnimation.velocity = massState3.velocity;
            }
            // Clamps to minValue first and then to maxValue, so the spring never leaves the
            // allowed range.
            float clampedMin = Math.max(springAnimation.value, springAnimation.minValue);
            springAnimation.value = clampedMin;
            float clamped = Math.min(clampedMin, springAnimation.maxValue);
            springAnimation.value = clamped;
            float newVelocity = springAnimation.velocity;
            SpringForce springForce3 = springAnimation.spring;
            springForce3.getClass();
            // Settles only when both the speed and the distance to the final position are under
            // the spring's thresholds. The value then snaps exactly onto the target.
            if (Math.abs(newVelocity) < springForce3.velocityThreshold && ((float) Math.abs(((float) springForce3.finalPosition) - clamped)) < springForce3.valueThreshold) {
                springAnimation.value = (float) springAnimation.spring.finalPosition;
                springAnimation.velocity = 0.0f;
                finished = true;
            } else {
                finished = false;
            }
        }
        // Clamps again here because the end-requested path above never did. When minValue is
        // greater than maxValue, minValue wins.
        float boundedMax = Math.min(this.value, this.maxValue);
        this.value = boundedMax;
        float bounded = Math.max(boundedMax, this.minValue);
        this.value = bounded;
        updateValue(bounded);
        if (finished) {
            this.running = false;
            AnimationHandler animationHandler = getAnimationHandler();
            // Sets the handler's slot to null and sets listDirty, rather than removing the entry,
            // so the indices in animationCallbacks stay unchanged.
            animationHandler.delayedCallbackStartTimes.remove(this);
            ArrayList<AnimationHandler.AnimationFrameCallback> arrayList = animationHandler.animationCallbacks;
            int index = arrayList.indexOf(this);
            if (index >= 0) {
                arrayList.set(index, null);
                animationHandler.listDirty = true;
            }
            // Resetting these lets a later start go through the first-frame path again.
            this.lastFrameTime = 0L;
            this.startValueSet = false;
            ArrayList arrayList2 = this.updateListeners;
            for (int i = 0; i < arrayList2.size(); i++) {
                if (arrayList2.get(i) != null) {
                    ((UpdateListener) arrayList2.get(i)).onAnimationUpdate(this.value);
                }
            }
            // Walks backwards so that removing a null entry does not shift indices that have not
            // been visited yet.
            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                if (arrayList2.get(size) == null) {
                    arrayList2.remove(size);
                }
            }
        }
        return finished;
    }

    /**
     * Writes the value and then notifies every EndListener with this.value. Callers pass
     * this.value, so both are the same number.
     */
    public final void updateValue(float newValue) {
        this.property.writeFloatValue(this.target, newValue);
        for (int i = 0; i < this.endListeners.size(); i++) {
            if (this.endListeners.get(i) != null) {
                ((EndListener) this.endListeners.get(i)).onAnimationEnd(this.value);
            }
        }
        for (int size = this.endListeners.size() - 1; size >= 0; size--) {
            if (this.endListeners.get(size) == null) {
                this.endListeners.remove(size);
            }
        }
    }

    public interface EndListener {
        void onAnimationEnd(float value);
    }

    /**
     * Holds the position and velocity that SpringForce.updateValues returns for one step.
     */
    public static final class MassState {
        public float position;
        public float velocity;
    }
}
