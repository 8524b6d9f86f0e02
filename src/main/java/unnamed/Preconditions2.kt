package unnamed

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

/**
 * Argument checks of the wiring and the platform glue, and the same padding shorthands as
 * Preconditions5 (values in dp, a set bit of the defaults mask leaves that side at 0 dp).
 */
object Preconditions2 {

    @JvmStatic fun <T> checkNotNull(reference: T?): T = Preconditions5.checkNotNull(reference)

    @JvmStatic fun <T> checkNotNull(reference: T?, message: String): T = Preconditions5.checkNotNull(reference, message)

    @JvmStatic fun <T> checkProvided(reference: T?): T = Preconditions5.checkNotNull(reference)

    @JvmStatic fun <T> requireNonNull(reference: T?): T = Preconditions5.checkNotNull(reference)

    /**
     * Throws NullPointerException when the reference is null.
     */
    @JvmStatic fun failNull(reference: Any?) {
        Preconditions5.checkNotNull(reference)
    }

    /**
     * Returns the text; throws IllegalArgumentException when it is null or empty.
     */
    @JvmStatic
    fun checkNotEmpty(text: String?): String {
        if (text.isNullOrEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return text!!
    }

    @JvmStatic fun checkString(text: String?): String = checkNotEmpty(text)

    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, messageFormat: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalArgumentException(String.format(messageFormat, *args))
        }
    }

    /**
     * A component builder's required part: throws IllegalStateException naming the part's class
     * when it was not set.
     */
    @JvmStatic
    fun <T> checkBuilderRequirement(requirement: Class<T>, reference: T?) {
        if (reference == null) {
            throw IllegalStateException(requirement.canonicalName + " must be set")
        }
    }

    @JvmStatic fun toRectF(rect: Rect): RectF = RectF(rect)

    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = Preconditions5.padding(modifier, padding)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = Preconditions5.padding(modifier, all)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = Preconditions5.padding(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = Preconditions5.padding(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Preconditions5.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = Preconditions5.padding(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = Preconditions5.padding(modifier, all)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = Preconditions5.padding(modifier, horizontal, vertical, defaults)
}
