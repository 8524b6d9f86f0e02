/*
 * Implements several unrelated callbacks on two untyped slots, primary and secondary, whose
 * meaning depends on the method called. The slots can hold text with a boundary iterator, a
 * scratch matrix with a location array, a geofencing request with its PendingIntent, a service
 * host with a pending source, or a bitmap pool with an encoder. A call that does not match what
 * the instance holds fails with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView_androidKt;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.location.GeofencingRequest;

import java.io.File;

import kotlin.jvm.functions.Function1;
import com.zenbetor.vicare.service.geofencing.service.GeofencingService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class MultiFunctionHandler implements ResourceFileEncoder, ViewTransformer, CoordinateMapper, RemoteBiConsumer, OnCompleteListener {
    public Object primary;
    public Object secondary;

    public MultiFunctionHandler(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final int toLocalIndex(int i) {
        BoundaryIterator iterator = (BoundaryIterator) this.secondary;
        do {
            i = iterator.following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    // Builds the view-to-window transform by walking up the parent chain first.
    public void accumulateViewMatrix(View view, float[] fArr) {
        float[] fArr2 = (float[]) this.primary;
        ViewParent parent = view.getParent();
        float scrollX;
        float scrollY;
        // The parent's transform is accumulated first by recursion, so fArr holds the ancestors'
        // contribution before this view's scroll, offset and matrix are combined in.
        if (parent instanceof View) {
            accumulateViewMatrix((View) parent, fArr);
            scrollX = (float) (-view.getScrollX());
            scrollY = (float) (-view.getScrollY());
            Function1 function1 = AndroidComposeView_androidKt.a;
            Matrix4.setIdentity(fArr2);
            Matrix4.translate(fArr2, scrollX, scrollY);
            AndroidComposeView_androidKt.c(fArr, fArr2);
            scrollX = (float) view.getLeft();
            scrollY = (float) view.getTop();
            Matrix4.setIdentity(fArr2);
            Matrix4.translate(fArr2, scrollX, scrollY);
            AndroidComposeView_androidKt.c(fArr, fArr2);
        } else {
            // At the top of the chain the window position takes the place of the left and top
            // offset; secondary must be an int array of at least two entries.
            int[] iArr = (int[]) this.secondary;
            view.getLocationInWindow(iArr);
            scrollX = (float) (-view.getScrollX());
            scrollY = (float) (-view.getScrollY());
            Function1 function12 = AndroidComposeView_androidKt.a;
            Matrix4.setIdentity(fArr2);
            Matrix4.translate(fArr2, scrollX, scrollY);
            AndroidComposeView_androidKt.c(fArr, fArr2);
            scrollX = (float) iArr[0];
            scrollY = (float) iArr[1];
            Matrix4.setIdentity(fArr2);
            Matrix4.translate(fArr2, scrollX, scrollY);
            AndroidComposeView_androidKt.c(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // The view's own matrix is combined only when it is not identity, since an identity
        // product would leave fArr unchanged.
        if (!matrix.isIdentity()) {
            AppUtils.toMatrix4x4(matrix, fArr2);
            AndroidComposeView_androidKt.c(fArr, fArr2);
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskResultSource taskResultSource = (TaskResultSource) obj2;
        EverestGmsClient client = (EverestGmsClient) obj;
        GeofencingRequest geofencingRequest = (GeofencingRequest) this.primary;
        PendingIntent pendingIntent = (PendingIntent) this.secondary;
        client.getClass();
        // Falls back to the older service call when the feature is not available.
        if (client.hasFeature(LocationFeatures.GEOFENCING)) {
            ((GeofencingService) client.getService()).addGeofences(geofencingRequest, pendingIntent, new GeofencingResultCallback(null, taskResultSource));
            // Returning here keeps the legacy call from also running when the feature is present.
            return;
        }
        ((GeofencingService) client.getService()).addGeofencesLegacy(geofencingRequest, pendingIntent, new LegacyGeofencingCallback(taskResultSource));
    }

    @Override
    public final int toColumnIndex(int i) {
        BoundaryIterator iterator = (BoundaryIterator) this.secondary;
        do {
            i = iterator.preceding(i);
            // Position 0 is treated like exhaustion because the check below reads charAt(i - 1),
            // which would be out of range.
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    @Override
    public final void onComplete(Task task2) {
        ServiceHost serviceHost = (ServiceHost) this.primary;
        TaskResultSource taskResultSource = (TaskResultSource) this.secondary;
        // Removal happens under the host's lock, so it is serialized with any other code that
        // guards pendingSources with the same lock.
        synchronized (serviceHost.lock) {
            serviceHost.pendingSources.remove(taskResultSource);
        }
    }

    @Override
    public final int toRowIndex(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        BoundaryIterator iterator = (BoundaryIterator) this.secondary;
        do {
            i = iterator.following(i);
            // Reaching the end of the text returns -1, since charAt(length) below would throw.
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override
    public final int toZeroBased(int i) {
        BoundaryIterator iterator = (BoundaryIterator) this.secondary;
        do {
            i = iterator.preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    /**
     * Leaves both slots null, so they must be filled before any method that reads them.
     */
    public MultiFunctionHandler() {
    }

    @Override
    public final void transformView(View view, float[] fArr) {
        // Resetting to identity first keeps whatever fArr held before from being folded into the
        // result.
        Matrix4.setIdentity(fArr);
        accumulateViewMatrix(view, fArr);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(LoadOptions loadOptions) {
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public final boolean encode(Object obj, File file, LoadOptions loadOptions) {
        // Unwraps the Bitmap from the held BitmapDrawable, pairs it with the pool from primary,
        // and returns whatever the encoder in secondary reports.
        return ((BitmapFileEncoder) this.secondary).encode(new PooledBitmap((BitmapReusePool) this.primary, ((BitmapDrawable) ((TypedHolder) obj).get()).getBitmap()), file, loadOptions);
    }
}
