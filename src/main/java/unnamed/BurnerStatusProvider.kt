/*
 * Serves one of three unrelated roles, depending on what target holds: a Context for building
 * burner status text, an RxJava Function that returns a delay observable per item, or a Class for
 * Gson to allocate without calling a constructor. Each method casts target to the type it needs.
 * Calling a method whose type target does not have throws ClassCastException.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableTake
import java.util.Locale

class BurnerStatusProvider(val target: Any?) : Function<Any?, Any?>, ObjectConstructor<Any?> {

    constructor(context: Context) : this(context as Any?)

    /**
     * Joins the burner section title and the on or off label with a space, lowercasing the label
     * with Locale.ROOT. Null counts as off, so both false and null give the title followed by the
     * lowercased off text.
     */
    public final fun getBurnerStatusText(burnerActive: Boolean?): String {
        val context = target as Context
        val title: String = context.getString(R.string.info_burner_section)
        val status: String = (if (burnerActive == true) context.getString(R.string.common_on) else context.getString(
            R.string.common_off
        )).lowercase(Locale.ROOT)
        return "$title $status"
    }

    // Emits the item once the delay source returned for it emits, or on its completion
    @Throws(Exception::class)
    override fun apply(item: Any): Any {
        val delaySource = (target as Function<Any?, Any?>).apply(item)
        ObjectHelper.requireNonNull(delaySource, "The itemDelay returned a null ObservableSource")
        val source = delaySource as ObservableSource<Any?>
        // take(1) keeps only the first emission of the delay source, so the item comes out at most
        // once. map replaces that emission with the item itself.
        return ObservableTake(source, 1L).map(Functions.justFunction<Any?, Any?>(item)).defaultIfEmpty(item)
    }

    override fun construct(): Any? {
        val type = target as Class<*>
        try {
            // Creates the instance without running any constructor, so fields keep JVM defaults
            // rather than their initializers.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }
}
