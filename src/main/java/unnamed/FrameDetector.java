/*
 * Runs a subclass's detect on each frame and forwards every result, read as a Barcode, to the
 * MobileVisionPreview behind the registered processor. The lock guards processor, so
 * clearProcessor cannot run during delivery. A processor must be set before frames arrive.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;
import com.zenbetor.vicare.view.MobileVisionPreview;

public abstract class FrameDetector<T> {
    public final Object lock = new Object();
    public TaggedHolder processor;

    public abstract SparseArray<T> detect(ImageFrame imageFrame);

    public abstract boolean isOperational();

    public void clearProcessor() {
        synchronized (this.lock) {
            if (this.processor != null) {
                this.processor = null;
            }
        }
    }

    public final void receiveFrames(ImageFrame imageFrame) {
        ImageFrame.Metadata metadata = imageFrame.metadata;
        // Detection runs outside the lock, so only result delivery is serialized with
        // clearProcessor. The result of isOperational is discarded.
        SparseArray<T> detectedItems = detect(imageFrame);
        isOperational();
        synchronized (this.lock) {
            TaggedHolder taggedHolder = this.processor;
            if (taggedHolder == null) {
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
            int size = detectedItems.size();
            for (int i = 0; i < size; i++) {
                detectedItems.keyAt(i);
                Barcode barcode = (Barcode) detectedItems.valueAt(i);
                ViewCallbackAdapter viewCallbackAdapter = (ViewCallbackAdapter) taggedHolder.payload;
                String str = barcode.d;
                MobileVisionPreview preview = (MobileVisionPreview) viewCallbackAdapter.source;
                LogTag logTag = MobileVisionPreview.LOG;
                // Each barcode's d value is posted to the preview's main handler as an
                // IndexedRunnable of kind 2, so the preview handles it later on that handler's
                // thread rather than here.
                preview.mainHandler.post(new IndexedRunnable(2, preview, str));
            }
        }
    }
}
