/*
 * Adapter implementing several interfaces, whose kind field picks the behaviour of the
 * one-argument apply, plus static helpers for hashing, test tags and exception messages. As a
 * gateway mapper it yields a gateway's descriptor id, and as a BiFunction it merges two
 * supported-property sets. As an Rx Function it returns either an installation's access level or
 * whether a cursor has rows. The static throw helpers build a message by string concatenation and
 * throw immediately.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.ui.platform.TestTagKt;
import com.google.android.libraries.places.internal.zzazi;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.functions.Function;

public final class ViewStateAdapter implements
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        Cancellable2,
        InstallationModelManager.GatewayMapper,
        Decoder2,
        Function,
        io.reactivex.functions.BiFunction  {
    /**
     * Selects the apply(Object) branch: 12 reads an Installation, and any other value reads a
     * Cursor.
     */
    public final int kind;
    public ViewStateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(GatewayModel gatewayModel) {
        return gatewayModel.getDescriptor().id;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultIndex = TabConfig.DEFAULT_INDEX;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object apply(Object first, Object second) {
        DomainAnalysisSupportedPropertiesSet supportedPropertiesSet1 = (DomainAnalysisSupportedPropertiesSet) first;
        DomainAnalysisSupportedPropertiesSet supportedPropertiesSet2 = (DomainAnalysisSupportedPropertiesSet) second;

        // Keeps the first set's gatewayId. In the merged map, a key present in both takes the
        // second set's value, e.g. {a=1, b=2} with {b=3} gives {a=1, b=3}.
        return new DomainAnalysisSupportedPropertiesSet(
                supportedPropertiesSet1.gatewayId,
                kotlin.collections.MapsKt.plus(supportedPropertiesSet1.properties, supportedPropertiesSet2.properties)
        );

    }

    @Override
    public Object apply(Object request) {
        switch (kind) {
            case 12:
                Installation installation = (Installation) request;
                return installation.getAccessLevel();
            default:
                // The cursor's position is not moved. The result is true for one or more rows and
                // false for an empty cursor.
                Cursor cursor = (Cursor) request;
                return cursor.getCount() > 0;
        }
    }

    public static int hashSum(int first, int second, int third) {
        return zzazi.zzz(first) + second + third;
    }

    /**
     * Integer.hashCode returns its int argument, so this computes (prime + hash) * initial; e.g.
     * 31, 5 and 2 give 72.
     */
    public static int hashCombine(int prime, int hash, int initial) {
        return (Integer.hashCode(prime) + hash) * initial;
    }

    /**
     * The tag is prefix followed by index, e.g. "item" and 3 give "item3".
     */
    public static androidx.compose.ui.Modifier withTag(String prefix, int index, androidx.compose.ui.Modifier modifier) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        return TestTagKt.testTag(modifier, sb.toString());
    }

    /**
     * i only sets the builder's initial capacity. i2 and i3 are appended back to back, so 10 and 4
     * produce "Length too large: 104".
     */
    public static void throwLengthTooLarge(int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder(i);
        sb.append("Length too large: ");
        sb.append(i2);
        sb.append(i3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void composeContent(int key, androidx.compose.runtime.Composer composer, Function2 block, androidx.compose.runtime.Composer updateComposer, Function1 update) {
        NodeUpdater.set(composer, key, block);
        NodeUpdater.reconcile(updateComposer, update);
    }

    public static void appendAll(int value, String first, String second, String third, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void throwIllegalArgumentWith(Object str, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(str);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * The IOException escapes through rethrowUnchecked, so callers need not declare or catch the
     * checked type yet still receive an IOException.
     */
    public static void throwIo(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) exception;
    }

    /**
     * The message is prefix, value, first and second concatenated with no separators.
     */
    public static void throwIllegalArgumentInt(String prefix, int value, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString());
    }
}
