/*
 * Shows a camera preview in a single full-size SurfaceView that fills the view, keeps its aspect
 * ratio and is cropped at the edges. startPreview stops any earlier source and, under the source's
 * lock, opens the camera if it is not yet open. It points the camera at the surface, starts the
 * frame-processing thread and then requests layout. onLayout sizes every child from the source's
 * preview size, the orientation of the first back-facing camera and the display rotation. Without
 * a source, the default FrameLayout layout applies.
 */
package com.zenbetor.vicare.util.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.CameraSource;
import unnamed.PreviewSize;
import unnamed.TaggedLogger;

public class CameraSourcePreview extends FrameLayout {

    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("CameraSourcePreview");
    }

    public final SurfaceView surfaceView;
    /**
     * Null when no preview runs; onLayout checks it to choose the custom or the default layout.
     */
    public CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clipping cuts off the oversized preview surface at the view's bounds.
        setClipChildren(true);
        setClipToPadding(true);
        this.surfaceView = new SurfaceView(context);
        // -1 is MATCH_PARENT for both dimensions, centered.
        this.surfaceView.setLayoutParams(new LayoutParams(-1, -1, Gravity.CENTER));
        addView(this.surfaceView);
    }

    public final void stopPreview() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
        cameraSource = null;
    }

    public final void startPreview(final CameraSource source) throws IOException {
        stopPreview();
        cameraSource = source;
        final SurfaceHolder holder = surfaceView.getHolder();
        // The lock makes sure the camera is created only once. If a source's camera already
        // exists, the source is only attached, and its display is not reset.
        synchronized (source.cameraLock) {
            if (source.camera == null) {
                source.camera = source.createCamera();
                source.camera.setPreviewDisplay(holder);
                source.camera.startPreview();
                // The thread is created before the processor is marked active and started after,
                // so it begins in the active state; notifyAll wakes any thread already waiting on
                // the processor's lock.
                source.processingThread = new Thread(source.frameProcessor);
                final CameraSource.FrameProcessingRunnable frameProcessor = source.frameProcessor;
                synchronized (frameProcessor.lock) {
                    frameProcessor.active = true;
                    frameProcessor.lock.notifyAll();
                }
                final Thread processingThread = source.processingThread;
                if (processingThread != null) {
                    processingThread.start();
                }
            }
        }
        // Triggers onLayout, which now sees the source and lays the surface out to the preview
        // ratio.
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final CameraSource source = this.cameraSource;
        if (source != null) {

            // Subtracting both paddings gives the content size: viewWidth0 and viewHeight0.
            final int viewWidth = this.getMeasuredWidth() - getPaddingRight();
            final int viewHeight = this.getMeasuredHeight() - getPaddingBottom();
            final int viewWidth0 = viewWidth - getPaddingLeft();
            final int viewHeight0 = viewHeight - getPaddingTop();

            // info of the first back-facing camera (id -1 when there is none)
            final Camera.CameraInfo cameraInfo;
            {
                // cameraId stays -1 when no camera faces back.
                int cameraId = -1;
                Camera.CameraInfo cameraInfoImpl = new Camera.CameraInfo();
                Camera.CameraInfo tempInfo = new Camera.CameraInfo();
                final int cameraCount = Camera.getNumberOfCameras();
                for (int i = 0; i < cameraCount; i++) {
                    Camera.getCameraInfo(i, tempInfo);
                    if (tempInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                        break;
                    }
                }
                Camera.getCameraInfo(cameraId, cameraInfoImpl);
                cameraInfo = cameraInfoImpl;
            }

            PreviewSize size = null;
            try {
                final PreviewSize p = source.previewSize;
                // Sensor orientations of 0 or 180 keep width and height; 90 or 270 swap them. For
                // example, 1280x720 at orientation 90 becomes 720x1280.
                if (cameraInfo.orientation % 180 == 0) {
                    size = new PreviewSize(p.width, p.height);
                } else {
                    size = new PreviewSize(p.height, p.width);
                }
            } catch (NullPointerException e) {
                LOG.logException(new MissingPreviewSizeException("Camera's (" + cameraInfo + ") preview size was unexpectedly nullified: " + source, e));
            }

            if (size != null) {
                final int rotation = getDisplay().getRotation();
                // A display turned 90 or 270 degrees swaps the size again.
                switch (rotation) {
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_180:
                        break;
                    case Surface.ROTATION_90:
                    case Surface.ROTATION_270:
                        size = new PreviewSize(size.height, size.width);
                        break;
                }
            }

            // Example: the preview ratio is 0.75 and the view is 1000x2000 (ratio 0.5), so the
            // multiplier is 1.5. The child becomes 1500 wide and 2000 high.
            float ratioPreview = (float) (size != null ? (float) size.width / size.height : 1);
            float ratioSurfaceView = (float) viewWidth0 / viewHeight0;
            float ratioMultiplier = ratioPreview / ratioSurfaceView;
            final float targetWidthDelta, targetHeightDelta;
            // With a multiplier of 1 or more the height fits and the width overflows; below 1 the
            // width fits and the height is stretched.
            if (ratioMultiplier >= 1) {
                targetWidthDelta = viewWidth0 * ratioMultiplier;
                targetHeightDelta = viewHeight0;
            } else {
                targetWidthDelta = viewWidth0;
                targetHeightDelta = viewHeight0 / ratioMultiplier;
            }

            // The centre is offset by the left and top padding. In the example above, with no
            // padding, left is 500 - 750 = -250 and right is 1250.
            final float centerX = ((float) viewWidth0 / 2) + getPaddingLeft();
            final float centerY =  ((float) viewHeight0 / 2) + getPaddingTop();
            float m = (float) 1 / 2;
            final int childLeft = (int) (centerX - targetWidthDelta * m);
            final int childTop = (int) (centerY  - targetHeightDelta * m);
            final int childRight = (int) (centerX + targetWidthDelta * m);
            final int childBottom = (int) (centerY  + targetHeightDelta * m);

            // Every child gets the same rectangle; a null child throws.
            for (int i = 0, c = this.getChildCount(); i < c; i++) {
                final View childView = this.getChildAt(i);
                if (childView != null) {
                    childView.layout(childLeft, childTop, childRight, childBottom);
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }

            return;
        }
        // Reached only when there is no source.
        super.onLayout(changed, left, top, right, bottom);
    }
}
