/*
 * Holds one untyped payload plus a kind number, and each method casts payload to the type it
 * needs. The drawing methods expect a DrawContext, obtain expects an ObjectPool, get a
 * SpringMotion, accept a RemoteApiClient, formatDownloadProgress a Context and zza a ValueHolder2.
 * Calling a method on an instance whose payload has another type throws ClassCastException. Only
 * toString looks at kind.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.ui.graphics.Path;
import unnamed.CanvasPaintingDrawScope.DrawContext;

import com.zenbetor.vicare.R;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArrayDeque;

public final class TaggedHolder implements IndexedProvider4, RemoteBiConsumer, ValueSource2 {
    public final int kind;
    public final Object payload;

    public TaggedHolder(Object payload, int tag) {
        this.kind = tag;
        this.payload = payload;
    }

    public TaggedHolder(float f, float f2) {
        this.kind = 7;
        this.payload = new SpringMotion(f, f2, 0.01F);
    }

    public TaggedHolder(boolean countingEnabled) {
        this.kind = 3;
        // The pool's factory is a PoolItemFactory, which obtain uses whenever no free item is
        // available.
        this.payload = new ObjectPool<>(countingEnabled, new PoolItemFactory(0));
    }

    public void applyPath(Path path) {
        ((DrawContext) this.payload).getCanvas().addPath(path);
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        TaskResultHolder taskResultHolder = (TaskResultHolder) obj2;
        // obj must be a ServiceClient whose service is a BinderServiceClient, and obj2 must be the
        // TaskResultHolder that the callback stub receives along with the payload client.
        BinderProxyBase service = (BinderServiceClient) ((ServiceClient) obj).getService();
        StorageInfoCallbackStub storageInfoCallbackStub = new StorageInfoCallbackStub(
                (RemoteApiClient) this.payload,
                taskResultHolder
        );
        Parcel parcel = service.zza();
        // The stub is written as a binder so the remote side can call back into it; the parcel is
        // then sent with transaction code 27.
        ParcelHelper.writeBinder(parcel, storageInfoCallbackStub);
        service.zzc(27, parcel);
    }

    /**
     * No rounding happens here: the rectangle is passed to clipRectOp together with regionOp.
     */
    public void addRectRounded(float x1, float y1, float x2, float y2, int regionOp) {
        ((DrawContext) this.payload).getCanvas().clipRectOp(x1, y1, x2, y2, regionOp);
    }

    public String formatDownloadProgress(int value) {
        return ResourceUtils.getStringSafely((Context) this.payload, R.string.software_update_vt300e_download_progress, CallbackHelper.intThenString(value, "%"));
    }

    /**
     * The packed size holds the width in the upper 32 bits and the height in the lower 32, which
     * is how setBounds reads it.
     */
    public long getSize() {
        return ((DrawContext) this.payload).getSize();
    }

    public void setBounds(float x, float y, float w, float h) {
        DrawContext drawContext = (DrawContext) this.payload;
        DrawingCanvas canvas = drawContext.getCanvas();

        long size = drawContext.getSize();
        float w2 = Float.intBitsToFloat((int) (size >> 32));

        // Example: a size of 100 by 80 with x 10, w 5, y 4 and h 6 gives a new size of 85 by 70.
        float newWidth = w2 - (x + w);

        long size2 = drawContext.getSize();
        float h2 = Float.intBitsToFloat((int) (size2 & 0xFFFFFFFFL));

        float newHeight = h2 - (y + h);

        // Width goes into the upper 32 bits, height into the lower 32 bits
        long widthBits = Float.floatToRawIntBits(newWidth);
        // Masking the height keeps a negative height's sign extension from overwriting the width
        // half.
        long newSize = Float.floatToRawIntBits(newHeight) & 0xFFFFFFFFL | widthBits << 32;

        float w3 = Float.intBitsToFloat((int) (newSize >> 32));
        // The test also fails for NaN. An inset larger than the size, such as x + w = 120 on width
        // 100, gives -20 and throws before the size is changed.
        if (!(w3 >= 0.0f) || !(Float.intBitsToFloat((int) (newSize & 0xFFFFFFFFL)) >= 0.0f)) {
            IllegalArgumentThrower.throwIllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        drawContext.setSize(newSize);
        canvas.lineTo(x, y);
    }

    public PooledItem obtain() {
        ObjectPool pool = (ObjectPool) this.payload;
        ArrayDeque freeItems = pool.freeItems;
        Object item;
        // Reuse a free item if there is one, otherwise let the factory create it
        if (freeItems.isEmpty()) {
            item = null;
        } else {
            // Items are taken from the front of the deque, and a null stored there also falls
            // through to the factory.
            item = freeItems.removeFirst();
        }
        if (item == null) {
            item = pool.factory.invoke(pool);
        }
        // The counter is bumped only when counting was enabled at construction and the pool has a
        // counter.
        if (pool.countingEnabled) {
            AtomicLong obtainCount = pool.obtainCount;
            if (obtainCount != null) {
                obtainCount.incrementAndGet();
            }
        }
        return (PooledItem) item;
    }

    public void rotateAroundPivot(float degrees, long pivot) {
        DrawingCanvas drawingCanvas = ((DrawContext) this.payload).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        // Example: pivot (30, 40) gives lineTo(30, 40), then rotate(degrees), then lineTo(-30,
        // -40).
        drawingCanvas.lineTo(pivotX, pivotY);
        drawingCanvas.rotate(degrees);
        float intToFloat = Float.intBitsToFloat((int) (pivot >> 32));
        float intToFloat2 = Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL));
        drawingCanvas.lineTo(-intToFloat, -intToFloat2);
    }

    @Override
    public FloatSampler get(int index) {
        // The index is ignored, and every call returns the same SpringMotion.
        return (SpringMotion) this.payload;
    }

    public void moveTo(float f, float f2) {
        ((DrawContext) this.payload).getCanvas().lineTo(f, f2);
    }

    public void translateAroundPivot(float scaleX, float scaleY, long pivot) {
        DrawingCanvas canvas = ((DrawContext) this.payload).getCanvas();
        long size = pivot;
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // Same pattern as rotateAroundPivot with moveTo(scaleX, scaleY) in the middle: pivot (30,
        // 40) gives lineTo(30, 40), then moveTo, then lineTo(-30, -40).
        canvas.lineTo(intBitsToFloat, intBitsToFloat2);
        canvas.moveTo(scaleX, scaleY);
        float intBitsToFloat3 = Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        canvas.lineTo(-intBitsToFloat3, -intBitsToFloat4);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Kind 5 requires a String payload, which is passed with "<" and '>' to
                // StringBuilders.appendClosing; other kinds fall back to Object.toString.
                return StringBuilders.appendClosing(new StringBuilder("<"), (String) this.payload, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public Object zza() {
        Context context = ((DeviceScreen2) ((ValueHolder2) this.payload).value).context;
        // A new ContextClient is built on each call from the screen's context.
        return new ContextClient(context);
    }
}
