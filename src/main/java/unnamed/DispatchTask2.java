/*
 * Runnable holding one target object and a kind that selects the action on it. Kinds 0 to 3
 * refresh a Compose view's root, invoke a Kotlin function, call a Fragment hook, or update a
 * Lottie composition layer to the animator's progress; any other kind runs a UCCard action. Each
 * case casts the target, so its class must match the kind.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;
import com.usercentrics.sdk.ui.components.cards.UCCard;

import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function0;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AndroidComposeView.T(((AndroidComposeView) obj).getRoot());
                return;
            case 1:
                ((Function0) obj).invoke();
                return;
            case 2:
                Fragment.QF((Fragment) obj);
                return;
            case 3:
                // The layer update runs while one permit of the drawable's semaphore is held, so
                // it cannot overlap other code holding that semaphore.
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                Semaphore semaphore = lottieDrawable.j0;
                com.airbnb.lottie.model.layer.b bVar = lottieDrawable.L;
                // Without a composition layer there is nothing to update, and the semaphore is not
                // touched.
                if (bVar != null) {
                    try {
                        semaphore.acquire();
                        bVar.s(lottieDrawable.d.c());
                    } catch (InterruptedException unused) {
                        return;
                    } catch (Throwable th) {
                        // The permit is released before rethrowing, so a failing update does not
                        // leave the semaphore held.
                        semaphore.release();
                        throw th;
                    }
                    semaphore.release();
                    return;
                }
                return;
            default:
                UCCard.a((UCCard) obj);
                return;
        }
    }
}
