package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The back camera that feeds preview frames to a detector. CameraSourcePreview opens it
 * (createCamera under cameraLock), shows it and starts processingThread over frameProcessor;
 * MobileVisionPreview sets context, autoFocusEnabled, the requested preview size and the frame
 * processor before that. Frames are NV21 buffers handed from the camera's preview callback to the
 * processing thread, one at a time; a frame arriving while the previous one is still waiting
 * replaces it.
 */
public class CameraSource {
    public static final TaggedLogger LOG = new TaggedLogger("CameraSource");

    /**
     * Used when the preview view has no size yet.
     */
    public static final int DEFAULT_PREVIEW_WIDTH = 1024;
    public static final int DEFAULT_PREVIEW_HEIGHT = 768;
    public static final float DEFAULT_FPS = 30.0f;

    public Context context;
    public final Object cameraLock = new Object();
    public Camera camera;
    public boolean autoFocusEnabled;
    public int requestedPreviewWidth = DEFAULT_PREVIEW_WIDTH;
    public int requestedPreviewHeight = DEFAULT_PREVIEW_HEIGHT;
    public float requestedFps = DEFAULT_FPS;
    public PreviewSize previewSize;
    /**
     * Frame rotation in the units Frame.Builder.setRotation takes (quarter turns).
     */
    public int rotation;
    public Thread processingThread;
    public FrameProcessingRunnable frameProcessor;

    /**
     * The preview buffers given to the camera, by their array, so the callback's byte[] finds its
     * ByteBuffer.
     */
    public final Map<byte[], ByteBuffer> bytesToByteBuffer = new IdentityHashMap<>();

    public CameraSource() {
    }

    /**
     * Opens the first back-facing camera with the preview size closest to the requested one, NV21
     * frames, the display's rotation and (when enabled and supported) continuous focus, and gives
     * it its preview buffers.
     */
    public Camera createCamera() throws IOException {
        int cameraId = findBackCameraId();
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera newCamera = Camera.open(cameraId);

        PreviewSize size = choosePreviewSize(newCamera, requestedPreviewWidth, requestedPreviewHeight);
        if (size == null) {
            newCamera.release();
            throw new IOException("Could not find suitable preview size.");
        }
        previewSize = size;

        Camera.Parameters parameters = newCamera.getParameters();
        int[] fpsRange = chooseFpsRange(parameters, requestedFps);
        parameters.setPreviewSize(size.width, size.height);
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(
                fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        applyRotation(newCamera, parameters, cameraId);

        if (autoFocusEnabled) {
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else {
                LOG.info("Camera auto focus is not supported on this device.");
            }
        }
        newCamera.setParameters(parameters);

        newCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera previewCamera) {
                FrameProcessingRunnable processor = frameProcessor;
                if (processor != null) {
                    processor.setNextFrame(data, previewCamera);
                } else {
                    previewCamera.addCallbackBuffer(data);
                }
            }
        });
        synchronized (bytesToByteBuffer) {
            bytesToByteBuffer.clear();
        }
        // One buffer in the processor, one being filled and two spare, so the camera never waits.
        for (int i = 0; i < 4; i++) {
            newCamera.addCallbackBuffer(createPreviewBuffer(size));
        }
        return newCamera;
    }

    /**
     * Stops the processing thread and closes the camera; the source can be started again.
     */
    public void stop() {
        synchronized (cameraLock) {
            FrameProcessingRunnable processor = frameProcessor;
            if (processor != null) {
                processor.setActive(false);
            }
            Thread thread = processingThread;
            if (thread != null) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    LOG.debug("Frame processing thread interrupted on stop.");
                }
                processingThread = null;
            }
            Camera current = camera;
            if (current != null) {
                current.stopPreview();
                current.setPreviewCallbackWithBuffer(null);
                try {
                    current.setPreviewDisplay(null);
                } catch (Exception e) {
                    LOG.error("Failed to clear camera preview: ", e);
                }
                current.release();
                camera = null;
            }
            synchronized (bytesToByteBuffer) {
                bytesToByteBuffer.clear();
            }
        }
    }

    /**
     * Stops the camera and releases the frame processor's detector; the source is not used again.
     */
    public void release() {
        synchronized (cameraLock) {
            stop();
            FrameProcessingRunnable processor = frameProcessor;
            if (processor != null) {
                processor.release();
            }
        }
    }

    private static int findBackCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The supported preview size with the smallest summed width and height difference to the
     * requested one; null when the camera lists none.
     */
    private static PreviewSize choosePreviewSize(Camera camera, int desiredWidth, int desiredHeight) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        if (sizes == null) {
            return null;
        }
        PreviewSize best = null;
        int minDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - desiredWidth) + Math.abs(size.height - desiredHeight);
            if (diff < minDiff) {
                best = new PreviewSize(size.width, size.height);
                minDiff = diff;
            }
        }
        return best;
    }

    /**
     * The supported fps range (in thousandths) closest to the requested rate at both ends.
     */
    private static int[] chooseFpsRange(Camera.Parameters parameters, float desiredFps) {
        int desired = (int) (desiredFps * 1000.0f);
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges == null) {
            return null;
        }
        int[] best = null;
        int minDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                + Math.abs(desired - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < minDiff) {
                best = range;
                minDiff = diff;
            }
        }
        return best;
    }

    /**
     * Turns the preview and the frames by the back camera's mounting angle less the display's
     * rotation.
     */
    private void applyRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        int degrees = 0;
        Context currentContext = context;
        if (currentContext != null) {
            WindowManager windowManager = (WindowManager) currentContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                switch (windowManager.getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                        break;
                }
            }
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle = (info.orientation - degrees + 360) % 360;
        rotation = angle / 90;
        camera.setDisplayOrientation(angle);
        parameters.setRotation(angle);
    }

    /**
     * A buffer large enough for one NV21 frame of the given size, registered so the preview
     * callback can find it.
     */
    private byte[] createPreviewBuffer(PreviewSize size) {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        long sizeInBits = (long) size.width * size.height * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0d) + 1;
        byte[] bytes = new byte[bufferSize];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        synchronized (bytesToByteBuffer) {
            bytesToByteBuffer.put(bytes, buffer);
        }
        return bytes;
    }

    /**
     * Runs on processingThread: waits for the latest preview frame while active, hands it to
     * processFrame and gives the buffer back to the camera.
     */
    public abstract class FrameProcessingRunnable implements Runnable {
        public final Object lock = new Object();
        public boolean active = true;
        private final long startTimeMillis = SystemClock.elapsedRealtime();
        private long pendingTimeMillis;
        private int pendingFrameId;
        private ByteBuffer pendingFrameData;

        /**
         * Handles one frame; called outside the lock.
         */
        protected abstract void processFrame(Frame frame);

        /**
         * Frees what processFrame uses.
         */
        public void release() {
        }

        public void setActive(boolean isActive) {
            synchronized (lock) {
                active = isActive;
                lock.notifyAll();
            }
        }

        /**
         * Keeps the newest frame only: a frame still waiting goes back to the camera unprocessed.
         */
        public void setNextFrame(byte[] data, Camera previewCamera) {
            synchronized (lock) {
                if (pendingFrameData != null) {
                    previewCamera.addCallbackBuffer(pendingFrameData.array());
                    pendingFrameData = null;
                }
                ByteBuffer buffer;
                synchronized (bytesToByteBuffer) {
                    buffer = bytesToByteBuffer.get(data);
                }
                if (buffer == null) {
                    LOG.debug("Skipping frame. Could not find ByteBuffer associated with the image data from the camera.");
                    return;
                }
                pendingTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
                pendingFrameId++;
                pendingFrameData = buffer;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                Frame frame;
                ByteBuffer data;
                synchronized (lock) {
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            LOG.debug("Frame processing loop terminated.");
                            return;
                        }
                    }
                    if (!active) {
                        return;
                    }
                    PreviewSize size = previewSize;
                    frame = new Frame.Builder()
                        .setImageData(pendingFrameData, size.width, size.height, ImageFormat.NV21)
                        .setId(pendingFrameId)
                        .setTimestampMillis(pendingTimeMillis)
                        .setRotation(rotation)
                        .build();
                    data = pendingFrameData;
                    pendingFrameData = null;
                }
                try {
                    processFrame(frame);
                } catch (Throwable t) {
                    LOG.error("Exception thrown from receiver.", t);
                } finally {
                    Camera current = camera;
                    if (current != null) {
                        current.addCallbackBuffer(data.array());
                    }
                }
            }
        }
    }

    /**
     * Feeds each frame to the detector, which passes its results to its processor.
     */
    public class FrameProcessor extends FrameProcessingRunnable {
        public final Detector<?> detector;

        public FrameProcessor(Detector<?> detector) {
            this.detector = detector;
        }

        @Override
        protected void processFrame(Frame frame) {
            detector.receiveFrame(frame);
        }

        @Override
        public void release() {
            detector.release();
        }
    }
}
