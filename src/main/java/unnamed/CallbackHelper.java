/*
 * Bundles static helpers for building strings, throwing exceptions and checking arguments with one
 * callback object that implements several framework interfaces. Only apply reads the id set at
 * construction. create, invoke, filter, adjust and onConfigureTab behave the same for every id.
 * apply maps a Throwable to a fallback value: an empty list, an empty or failing reactive source,
 * or an unavailable room-control state.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.text.selection.CrossStatus;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;

public final class CallbackHelper implements com.google.firebase.components.ComponentFactory, Function, androidx.compose.ui.graphics.colorspace.DoubleFunction,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.compose.foundation.text.selection.SelectionAdjustment,
        androidx.compose.ui.text.input.VisualTransformation {
    /**
     * Consulted only by apply; 7, 8 and 14 have their own branches, and every other id gives the
     * room-control fallback.
     */
    public final int id;

    public CallbackHelper(int i) {
        this.id = i;
    }

    /**
     * The module alone builds the result; manager is only passed to the non-null check, and the
     * result is checked before it is returned.
     */
    public static NavigationManager provideNavigationManager(InstallationModelManager manager, NavigationModule module) {
        Preconditions5.requireNonNull(manager);
        NavigationManager navigationManager = module.provideNavigationManager();
        Preconditions5.requireNonNull(navigationManager);
        return navigationManager;
    }

    /**
     * Puts the number first, so (3, "px") gives "3px".
     */
    public static String intThenString(int value, String text) {
        return value + text;
    }

    /**
     * Same order with two suffixes: (2, "a", "b") gives "2ab".
     */
    public static String intThenStrings(int value, String first, String second) {
        return value + first + second;
    }

    /**
     * Never returns normally: the message comes before the value, so ("x", "Missing: ") throws
     * FileNotFoundException("Missing: x"), a checked exception routed through sneakyThrow because
     * this method declares none.
     */
    public static void throwFileNotFound(Object value, String message) {
        try {
            throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks in argument order, so the first null argument throws NullPointerException and the
     * later ones are not reached.
     */
    public static void requireAllNonNull(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    /**
     * Mutates the caller's builder by appending the value, then throws with the builder's full
     * text.
     */
    public static void throwArgumentError(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message precedes the value, as in throwFileNotFound, but the exception here is
     * unchecked.
     */
    public static void throwIllegalState(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Ignores the container and hands out the same executor singleton every time.
        return UiExecutor.INSTANCE;
    }

    /**
     * Throws NullPointerException when the key is absent or maps to null; name is only
     * null-checked and takes no part in the lookup.
     */
    public static Object requireBundleValue(String name, String key, Bundle bundle) {
        name.getClass();
        bundle.getClass();
        Object value = bundle.get(key);
        value.getClass();
        return value;
    }

    @Override
    public androidx.compose.foundation.text.selection.Selection adjust(androidx.compose.foundation.text.selection.SelectionLayout layout) {
        androidx.compose.foundation.text.selection.SelectableInfo info = layout.getCurrentInfo();
        // Keeps the raw handle positions unchanged and marks the selection as crossed only when
        // the layout reports CrossStatus.CROSSED.
        return new androidx.compose.foundation.text.selection.Selection(info.anchorForOffset(info.getRawStartHandleOffset()), info.anchorForOffset(info.getRawEndHandleOffset()), layout.getCrossStatus() == CrossStatus.CROSSED);
    }

    /**
     * Appends to whatever the builder already holds, so a builder containing "a" with (1, "b")
     * returns "ab1".
     */
    public static String appendIntTo(int value, String text, StringBuilder sb) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    @Override // unnamed.ThrowingFunction
    public Object apply(Object obj) {
        switch (this.id) {
            case 7:
                ((Throwable) obj).getClass();
                return EmptyList.INSTANCE;
            case 8:
                ((Throwable) obj).getClass();
                return EmptyList.INSTANCE;
            case 14:
                // Not-found errors become an empty source, so the stream ends quietly; all other
                // errors are re-emitted as a failing Maybe.
                if (((Throwable) obj) instanceof NotFoundException) {
                    return EmptyObservable.INSTANCE;
                }
                Preconditions3.checkNotNull((Throwable) obj, "exception is null");
                return new io.reactivex.internal.operators.maybe.MaybeError<>((Throwable) obj);
            default:
                ((Throwable) obj).getClass();
                return RoomControlAvailability.Unavailable.INSTANCE;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        float[] curveData = TransferCurves.curveData;
        // Evaluates TransferCurves.curve at the input, so every instance uses the same curve.
        return TransferCurves.evaluate(TransferCurves.curve, d);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
        // Identity transformation: the text is shown as is, and offsets map one to one.
        return new androidx.compose.ui.text.input.TransformedText(text, androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity());
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Disables clicks on every tab; the position is not used.
        tab.view.setClickable(false);
    }

    public static void putValue(float value, androidx.compose.ui.platform.ValueElementSequence elements, String name) {
        // Boxes the float as a Dp before storing it under the given name.
        elements.set(name, ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(value)));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
