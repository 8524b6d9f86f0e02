/*
 * Static helpers for Lottie-style drawing: trimming a path to part of its length with an offset
 * and wrap-around, closing a Closeable, reading screen density, resizing bitmaps and saving a
 * canvas layer. Trimming reuses a PathMeasure and two Paths kept per thread, so repeated calls on
 * one thread allocate no new measuring objects. The trimmed result overwrites the caller's path.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public final class LottieUtils {
    public static final float HALF_SQRT2 = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final Matrix tempMatrix = new Matrix();
    /**
     * Each thread gets its own instance. setPath and getSegment keep state in it between calls, so
     * one instance must not be used by two threads at once.
     */
    public static final ThreadLocal<PathMeasure> tempMeasure = new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> tempPath = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPath2 = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> tempFloats = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };

    // Trims the path to the [startValue, endValue] fraction of its length, shifted by offset and wrapped around.
    public static void trimPath(Path path, float startValue, float endValue, float offset) {
        AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();
        PathMeasure pathMeasure = tempMeasure.get();
        Path trimPath = tempPath.get();
        Path currentTrimPath = tempPath2.get();
        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();
        float startAtLength;
        float endAtLength;
        float startWithoutOffset;
        float endWithoutOffset;
        // The path is left untouched when there is nothing to trim: start 1 with end 0, a path
        // shorter than one unit, or a span within 0.01 of the full length such as 0 to 1.
        if ((startValue == 1.0f && endValue == 0.0f) || pathLength < 1.0f || Math.abs((endValue - startValue) - 1.0f) < 0.01d) {
        } else {
            startAtLength = startValue * pathLength;
            endAtLength = endValue * pathLength;
            // Taking min and max makes a reversed range such as start 0.8 and end 0.2 trim the
            // same stretch as 0.2 to 0.8.
            startWithoutOffset = Math.min(startAtLength, endAtLength);
            endWithoutOffset = Math.max(startAtLength, endAtLength);
            // Worked example: with length 100, start 0.2, end 0.5 and offset 0.7, the ends become
            // 20 + 70 = 90 and 50 + 70 = 120.
            float offsetLength = offset * pathLength;
            startWithoutOffset += offsetLength;
            endWithoutOffset += offsetLength;
            // Both ends are wrapped only when both are past the end, so 110 and 130 become 10 and
            // 30. When only one is past, as with 90 and 120, they are kept for the two-segment
            // step below.
            if (startWithoutOffset >= pathLength && endWithoutOffset >= pathLength) {
                startWithoutOffset = MathUtils.floorMod(startWithoutOffset, pathLength);
                endWithoutOffset = MathUtils.floorMod(endWithoutOffset, pathLength);
            }
            // A negative offset wraps each end on its own, so with length 100 a start of -30
            // becomes 70.
            if (startWithoutOffset < 0.0f) {
                startWithoutOffset = MathUtils.floorMod(startWithoutOffset, pathLength);
            }
            if (endWithoutOffset < 0.0f) {
                endWithoutOffset = MathUtils.floorMod(endWithoutOffset, pathLength);
            }
            // Equal ends after wrapping mean an empty span, so the path is cleared.
            if (startWithoutOffset == endWithoutOffset) {
                path.reset();
            } else {
                // If start now lies after end, say 70 and 20, start moves back one length to -30
                // so the span crosses the path's origin.
                if (startWithoutOffset >= endWithoutOffset) {
                    startWithoutOffset -= pathLength;
                }
                trimPath.reset();
                // PathMeasure clamps distances to [0, length], so this first segment covers only
                // the part of the span that lies inside the path.
                pathMeasure.getSegment(startWithoutOffset, endWithoutOffset, trimPath, true);
                // Span past the end: 90 to 120 draws 90 to 100 here and then appends 0 to 20.
                if (endWithoutOffset > pathLength) {
                    currentTrimPath.reset();
                    pathMeasure.getSegment(0.0f, endWithoutOffset % pathLength, currentTrimPath, true);
                    trimPath.addPath(currentTrimPath);
                } else if (startWithoutOffset < 0.0f) {
                    currentTrimPath.reset();
                    pathMeasure.getSegment(startWithoutOffset + pathLength, pathLength, currentTrimPath, true);
                    trimPath.addPath(currentTrimPath);
                }
                path.set(trimPath);
            }
        }
    }

    /**
     * Unchecked exceptions are rethrown, but checked ones such as an IOException from close are
     * swallowed. A null argument throws NullPointerException, which is rethrown as well.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getScreenDensity() {
        // Reads the system Resources rather than a Context's, so it can be called without a
        // Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int bitmapWidth, int bitmapHeight) {
        // The same instance is returned when the size already matches. Otherwise the input is
        // recycled, so the caller must stop using the original bitmap after a resize.
        if (bitmap.getWidth() == bitmapWidth && bitmap.getHeight() == bitmapHeight) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();
        canvas.saveLayer(rect, paint);
    }
}
