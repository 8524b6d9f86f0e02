/*
 * A Runnable that runs one of six deferred tasks against its target, chosen by actionId. The tasks
 * sync a spinner's popup state, open a live-update channel, blur a header, move accessibility
 * focus, or call into a state holder or fragment. The target is cast to the type that the id
 * expects, so a mismatched pair throws ClassCastException when the task runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import kotlin.math.MathKt;

public final class DeferredAction14 implements Runnable {
    public final int actionId;
    /**
     * The expected type depends on actionId: 0 ViewModelStateHolder, 1 SpinnerHolder, 2
     * EverestLiveUpdateChannel, 3 Fragment, 4 HeaderItemViewHolder, and any other id FocusHolder.
     */
    public final Object target;

    public DeferredAction14(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewModelStateHolder.flush((ViewModelStateHolder) obj);
                return;
            case 1:
                SpinnerHolder spinnerHolder = (SpinnerHolder) obj;
                boolean zIsPopupShowing = spinnerHolder.dropDownView.isPopupShowing();
                // The callback runs before wasPopupShowing is updated, so during the callback the
                // field still holds the previous state.
                spinnerHolder.onPopupStateChanged(zIsPopupShowing);
                spinnerHolder.wasPopupShowing = zIsPopupShowing;
                return;
            case 2:
                EverestLiveUpdateChannel channel = (EverestLiveUpdateChannel) obj;
                TaggedLogger taggedLogger = EverestLiveUpdateChannel.logger;
                taggedLogger.debug("open: postponed open");
                // Only opens if the gate yields its token, so a postponed open arriving after the
                // gate was consumed does nothing; the connection opens before updates start.
                if (channel.openGate.tryConsume()) {
                    taggedLogger.debug("open: consumed");
                    channel.openConnection();
                    channel.startUpdates();
                }
                return;
            case 3:
                Fragment.GF((Fragment) obj);
                return;
            case 4:
                // Replace the header content with a blurred snapshot of itself
                HeaderItemViewHolder headerItemViewHolder = (HeaderItemViewHolder) obj;
                int defaultId = SubscriptionFlow.DEFAULT_ID;
                Context context = headerItemViewHolder.contentView.getContext();
                context.getClass();
                View view = headerItemViewHolder.contentView;
                // Snapshot at the view's current size; a view not yet laid out has zero width or
                // height, which makes createBitmap throw IllegalArgumentException.
                Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                snapshot.getClass();
                view.draw(new Canvas(snapshot));
                // The scale factor is 1.0, so a 300x120 snapshot stays 300x120.
                Bitmap scaled = Bitmap.createScaledBitmap(snapshot, MathKt.roundToInt(snapshot.getWidth() * 1.0f), MathKt.roundToInt(snapshot.getHeight() * 1.0f), false);
                // A separate copy serves as the blur output so that the input allocation is not
                // overwritten while it is being read.
                Bitmap blurred = Bitmap.createBitmap(scaled);
                blurred.getClass();
                RenderScript renderScript = RenderScript.create(context);
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                // ScriptIntrinsicBlur only accepts radii above 0 and up to 25.
                blur.setRadius(15.0f);
                blur.setInput(input);
                blur.forEach(output);
                // The result is copied back before the allocations, the script and the
                // RenderScript context are destroyed.
                output.copyTo(blurred);
                input.destroy();
                output.destroy();
                blur.destroy();
                renderScript.destroy();
                Resources resources = headerItemViewHolder.contentView.getContext().getResources();
                resources.getClass();
                headerItemViewHolder.blurImage.setImageDrawable(new BitmapDrawable(resources, blurred));
                // 4 is View.INVISIBLE: the text is hidden but keeps its layout space, so the
                // header does not reflow under the blur.
                headerItemViewHolder.titleView.setVisibility(4);
                headerItemViewHolder.subtitleView.setVisibility(4);
                return;
            default:
                FocusHolder focusHolder = (FocusHolder) obj;
                int defaultFlags = TemperatureItemWidget.DEFAULT_FLAGS;
                focusHolder.target.requestFocus();
                // 32768 is AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, sent after
                // requestFocus so that accessibility services move to the view too.
                focusHolder.target.sendAccessibilityEvent(32768);
                return;
        }
    }
}
