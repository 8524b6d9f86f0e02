package unnamed;

/**
 * Both throw helpers always throw and never return normally, although they are declared void.
 */
public final class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A failed requirement: throws IllegalArgumentException with the message (what Kotlin's
     * requireNotNull and Compose's requirePrecondition throw at the callers' sites).
     */
    public static final void fail(String message) {
        throwIllegalArgument(message);
    }

    /**
     * Returns the reference, or throws NullPointerException for null (Preconditions5.checkNotNull,
     * the name the screens' component wiring calls through this class).
     */
    public static final <T> T checkNotNull(T reference) {
        return Preconditions5.checkNotNull(reference);
    }

    /**
     * The padding shorthands under the names the Java screens use; all go to Preconditions5, values in dp. In the
     * forms with a defaults mask, a set bit leaves that side at 0 dp.
     */
    public static final androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return Preconditions5.withPadding(modifier, padding);
    }

    public static final androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Preconditions5.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static final androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return Preconditions5.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static final androidx.compose.ui.Modifier paddingSymmetricDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return Preconditions5.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static final androidx.compose.ui.Modifier paddingEach(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Preconditions5.paddingEach(modifier, start, top, end, bottom, defaults);
    }
}
