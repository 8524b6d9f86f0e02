/*
 * Multi-purpose callback object whose kind decides what payload holds and which methods apply.
 * Kind 2 holds a LinkedHashMap of sheet anchors, 3 a HashMap, 5 a TaskQueue, 7 a View and 8 a
 * CountDownLatch released by task callbacks. Other kinds take a supplied object such as a
 * Function2 or CancelableService. Methods cast payload without checking kind, so calling one that
 * does not fit the payload throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;

import androidx.compose.material3.SheetValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class VersatileHolder implements BiFunction, AnchorsBuilder, OnSuccessListener, OnFailureListener, OnCanceledListener, ContentBoundsProvider {
    public final int kind;

    public Object payload;

    /**
     * Stores the payload as given; kind must fit it, e.g. a Function2 for apply or a
     * CancelableService for onCanceled.
     */
    public VersatileHolder(Object obj, int i10) {
        this.kind = i10;
        this.payload = obj;
    }

    public VersatileHolder(View decorView) {
        this.kind = 7;
        this.payload = decorView;
        new Rect();
        new Rect();
    }

    public VersatileHolder(int i10) {
        this.kind = i10;
        switch (i10) {
            case 2:
                this.payload = new LinkedHashMap();
                break;
            case 3:
                HashMap map = new HashMap();
                new HashMap();
                this.payload = map;
                break;
            case 5:
                // Kind 5 creates a TaskQueue and, unless it is paused, clears it and marks it
                // draining. A queue already draining is reported as an illegal state, since the
                // store may enter composition only once.
                TaskQueue taskQueue = new TaskQueue(1);
                this.payload = taskQueue;
                if (!taskQueue.paused) {
                    if (taskQueue.draining) {
                        Errors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    taskQueue.clearEntries();
                    taskQueue.draining = true;
                }
                break;
            case 8:
                // A count of 1 means the first success, failure or cancel releases every thread
                // waiting on the latch.
                this.payload = new CountDownLatch(1);
                break;
            default:
                break;
        }
    }

    /**
     * Records the offset for a sheet value. Putting the same value again replaces its offset but
     * keeps its original insertion position in the map.
     */
    public void putAnchor(SheetValue sheetValue, float f3) {
        ((LinkedHashMap) this.payload).put(sheetValue, Float.valueOf(f3));
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return ((Function2) this.payload).invoke(obj, obj2);
    }

    public boolean isOffsetWithinBounds(float f3) {
        View view = (View) this.payload;
        // Tests f3 against the band from the view's top padding to its height minus its bottom
        // padding. E.g. height 100 with paddings 10 and 20 gives the band 10 to 80.
        return MathUtils.isWithinRange(view.getPaddingTop(), view.getHeight() - view.getPaddingBottom(), f3);
    }

    public int getContentRight() {
        View view = (View) this.payload;
        // E.g. width 200 with right padding 16 gives 184.
        return view.getWidth() - view.getPaddingRight();
    }

    @Override
    public void onCanceled() {
        // Kind 8 releases the latch. Every other kind treats payload as a CancelableService and
        // cancels it.
        switch (this.kind) {
            case 8:
                ((CountDownLatch) this.payload).countDown();
                break;
            default:
                CancelableService cancelableService = (CancelableService) this.payload;
                try {
                    cancelableService.cancel();
                } catch (RemoteException unused) {
                }
                break;
        }
    }

    /**
     * Failure and success both release the latch, so a waiting thread learns only that the task
     * ended, not how.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }
}
