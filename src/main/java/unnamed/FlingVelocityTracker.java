/*
 * Turns motion events on one axis into a clamped fling velocity for a ProgressController.
 * handleMotionEvent looks up the minimum and maximum fling velocity for the event's device, source
 * and axis, and caches them in flingRange until any of the three changes. Each event is fed to a
 * platform VelocityTracker. Before API 34, rotary encoder events are also stored in a ring of
 * samples per tracker in VelocityTrackerStore, and a velocity is estimated from that ring by hand.
 * The scaled velocity is stored in pendingScroll when the controller accepts it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;
import java.util.Objects;

public final class FlingVelocityTracker {
    public final Context context;
    /**
     * Created on the first event that allows flinging, and recycled as soon as the current device
     * no longer allows it.
     */
    public VelocityTracker velocityTracker;
    /**
     * Holds the last accepted clamped velocity, or 0 when the controller rejected it. Its sign is
     * used to detect a change of direction.
     */
    public float pendingScroll;
    public final ProgressController scrollController;
    /**
     * The axis, source and device that the cached range belongs to; -1 forces a lookup on the
     * first event.
     */
    public int axis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * flingRange[0] is the minimum and flingRange[1] the maximum fling velocity. A minimum of
     * Integer.MAX_VALUE means flinging is not supported.
     */
    public final int[] flingRange = {Integer.MAX_VALUE, 0};

    public FlingVelocityTracker(Context context, ProgressController progressController) {
        this.context = context;
        this.scrollController = progressController;
    }

    public final void handleMotionEvent(MotionEvent motionEvent, int i) {
        int minFlingVelocity;
        int scaledMaximumFlingVelocity;
        int source = motionEvent.getSource();
        int deviceId = motionEvent.getDeviceId();
        int[] range = this.flingRange;
        boolean configChanged = true;
        // The lookups run only when source, device or axis differ from the cached ones; otherwise
        // configChanged becomes false and the cached range is reused.
        if (this.lastSource != source || this.lastDeviceId != deviceId || this.axis != i) {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(this.context);
            int deviceId2 = motionEvent.getDeviceId();
            int source2 = motionEvent.getSource();
            if (Build.VERSION.SDK_INT >= 34) {
                minFlingVelocity = FlingVelocityApi34.minFlingVelocity(viewConfiguration, deviceId2, i, source2);
            } else {
                InputDevice device = InputDevice.getDevice(deviceId2);
                // A device that is gone, or has no range for this axis and source, cannot fling,
                // so the minimum becomes Integer.MAX_VALUE.
                if (device == null || device.getMotionRange(i, source2) == null) {
                    minFlingVelocity = Integer.MAX_VALUE;
                } else {
                    Resources resources = this.context.getResources();
                    int identifier;
                    // Rotary encoders use a dedicated platform dimension
                    if (source2 == 4194304 && i == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        // -1 means no dedicated dimension applies, so the general
                        // ViewConfiguration value is used below.
                        identifier = -1;
                    }
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier != -1) {
                        // getIdentifier returns 0 when the dimension does not exist, which
                        // disables flinging; a negative size is handled the same way.
                        minFlingVelocity = identifier != 0 ? resources.getDimensionPixelSize(identifier) : Integer.MAX_VALUE;
                        if (minFlingVelocity < 0) {
                            minFlingVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    }
                }
            }
            range[0] = minFlingVelocity;
            int deviceId3 = motionEvent.getDeviceId();
            int source3 = motionEvent.getSource();
            if (Build.VERSION.SDK_INT >= 34) {
                scaledMaximumFlingVelocity = FlingVelocityApi34.maxFlingVelocity(viewConfiguration, deviceId3, i, source3);
            } else {
                InputDevice device2 = InputDevice.getDevice(deviceId3);
                // The maximum lookup follows the minimum lookup, with Integer.MIN_VALUE as the
                // value meaning no fling.
                if (device2 == null || device2.getMotionRange(i, source3) == null) {
                    scaledMaximumFlingVelocity = Integer.MIN_VALUE;
                } else {
                    Resources resources2 = this.context.getResources();
                    int identifier2;
                    if (source3 == 4194304 && i == 26) {
                        identifier2 = resources2.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier2 = -1;
                    }
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier2 != -1) {
                        scaledMaximumFlingVelocity = identifier2 != 0 ? resources2.getDimensionPixelSize(identifier2) : Integer.MIN_VALUE;
                        if (scaledMaximumFlingVelocity < 0) {
                            scaledMaximumFlingVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        scaledMaximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    }
                }
            }
            range[1] = scaledMaximumFlingVelocity;
            // The cache key is updated only after both bounds are stored.
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.axis = i;
        } else {
            configChanged = false;
        }
        int minVelocity = range[0];
        VelocityTracker velocityTracker = this.velocityTracker;
        // When flinging is not supported, the tracker is released and the event ignored, so
        // neither the velocity nor pendingScroll is updated.
        if (minVelocity == Integer.MAX_VALUE) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        if (velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        Map<VelocityTracker, AxisVelocitySamples> fallbacks = VelocityTrackerStore.fallbacks;
        tracker.addMovement(motionEvent);
        // Before API 34 rotary encoder samples are recorded manually
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            Map<VelocityTracker, AxisVelocitySamples> samplesByTracker = VelocityTrackerStore.fallbacks;
            // Each tracker gets its own sample ring on first use, stored in the shared map under
            // that tracker.
            if (!samplesByTracker.containsKey(tracker)) {
                samplesByTracker.put(tracker, new AxisVelocitySamples());
            }
            AxisVelocitySamples history = samplesByTracker.get(tracker);
            long[] times = history.times;
            long eventTime = motionEvent.getEventTime();
            // A gap of more than 40 ms since the newest sample starts a new gesture: the ring is
            // emptied and its velocity cleared.
            if (history.count != 0 && eventTime - times[history.index] > 40L) {
                history.count = 0;
                history.velocity = 0.0f;
            }
            // The ring holds 20 samples. The index moves to the next slot, and once the ring is
            // full the oldest sample is overwritten, e.g. index 19 wraps to 0.
            int index = history.index = (history.index + 1) % 20;
            int count = history.count;
            if (count != 20) {
                count++;
                history.count = count;
            }
            // Each slot stores the event's scroll axis value together with its event time.
            history.values[index] = motionEvent.getAxisValue(26);
            times[history.index] = eventTime;
        }
        tracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // Only trackers that have a sample ring get the manual estimate, and it runs after the
        // platform computation.
        AxisVelocitySamples samples = VelocityTrackerStore.fallbacks.get(tracker);
        if (samples != null) {
            float[] values = samples.values;
            long[] times = samples.times;
            int count = samples.count;
            float velocity;
            if (count >= 2) {
                int last = samples.index;
                count--;
                // start is the oldest sample. With index 5 and count 3, count becomes 2 and start
                // is (5+20-2)%20 = 3, covering slots 3, 4 and 5.
                int start = (last + 20 - count) % 20;
                long lastTime = times[last];
                long startTime;
                int remaining;
                // Drop samples older than 100 ms before the latest one
                while (true) {
                    startTime = times[start];
                    remaining = samples.count;
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    remaining--;
                    samples.count = remaining;
                    start++;
                    start %= 20;
                }
                if (remaining >= 2) {
                    // With two samples left, the velocity is the later value divided by the time
                    // between the two, e.g. value 3 after 10 ms gives 0.3 per ms.
                    if (remaining == 2) {
                        start++;
                        int next = start % 20;
                        long nextTime = times[next];
                        // Equal timestamps would give an infinite result, so the velocity is set
                        // to 0.
                        if (startTime == nextTime) {
                            velocity = 0.0f;
                        } else {
                            velocity = values[next] / (nextTime - startTime);
                        }
                    } else {
                        // With more samples, work builds up like an energy. Each step turns the
                        // work so far back into a velocity with sqrt(2|work|), keeping its sign,
                        // then adds |v|*(v - previous) for the step's velocity v. Steps with equal
                        // times are skipped.
                        float work = 0.0f;
                        int step = 0;
                        int used = 0;
                        float sign;
                        while (true) {
                            int steps = samples.count - 1;
                            sign = 1.0f;
                            if (step >= steps) {
                                break;
                            }
                            int position = step + start;
                            long time = times[position % 20];
                            int nextIndex = (position + 1) % 20;
                            if (times[nextIndex] != time) {
                                used++;
                                if (work < 0.0f) {
                                    sign = -1.0f;
                                }
                                float previous = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                float current = values[nextIndex] / (times[nextIndex] - time);
                                work += Math.abs(current) * (current - previous);
                                // The first counted step is halved. A single step of velocity 2
                                // gives work 4, halved to 2, which turns back into sqrt(4) = 2.
                                if (used == 1) {
                                    work *= 0.5f;
                                }
                            }
                            step++;
                        }
                        // Turns the final work back into a velocity that carries the sign of the
                        // work.
                        velocity = (work < 0.0f ? -1.0f : sign) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                    }
                } else {
                    velocity = 0.0f;
                }
            } else {
                velocity = 0.0f;
            }
            // Scales the velocity from per millisecond to per second, so 0.3 becomes 300, then
            // clamps it to the float range.
            if ((samples.velocity = velocity * 1000.0f) < -Math.abs(Float.MAX_VALUE)) {
                samples.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (samples.velocity > Math.abs(Float.MAX_VALUE)) {
                samples.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        float velocityAxis;
        if (Build.VERSION.SDK_INT >= 34) {
            velocityAxis = ((VelocityTrackerStore.Api34Impl) null).getAxisVelocity(tracker, i);
        } else if (i == 0) {
            velocityAxis = tracker.getXVelocity();
        } else if (i == 1) {
            velocityAxis = tracker.getYVelocity();
        } else {
            AxisVelocitySamples axisSamples = VelocityTrackerStore.fallbacks.get(tracker);
            velocityAxis = axisSamples != null && i == 26 ? axisSamples.velocity : 0.0f;
        }
        ProgressController progressController = this.scrollController;
        // The raw velocity is multiplied by the controller's current value before any threshold is
        // checked.
        float value = progressController.getValue() * velocityAxis;
        float fSignum = Math.signum(value);
        // The controller is reset when source, device or axis changed, or when the velocity points
        // against the pending one. A zero velocity never counts as a reversal.
        if (configChanged || fSignum != Math.signum(this.pendingScroll) && fSignum != 0.0f) {
            progressController.reset();
        }
        // A velocity below the minimum leaves pendingScroll unchanged. Others are clamped to plus
        // or minus the maximum, e.g. 9000 with a maximum of 8000 gives 8000, and kept only when
        // the controller accepts them.
        if (!(Math.abs(value) < range[0])) {
            int maxVelocity = range[1];
            float fMax = Math.max(-maxVelocity, Math.min(value, maxVelocity));
            this.pendingScroll = progressController.isAboveLimit(fMax) ? fMax : 0.0f;
        }
    }
}
