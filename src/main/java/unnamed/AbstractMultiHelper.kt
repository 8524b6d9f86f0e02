/*
 * Declares an abstract contract of unrelated operations that subclasses must implement: lookups by
 * name, class or value, byte validation, future-state swaps, entry handling, path and text
 * creation. The only behaviour implemented here is isValidBytes, which is built on validateBytes.
 * withName and withClass return AbstractMultiHelper, so a caller can keep configuring the helper
 * it gets back.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Path
import android.graphics.Typeface
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

public abstract class AbstractMultiHelper public constructor() {

    /**
     * The Int argument is neither stored nor used; this constructor only delegates to the
     * no-argument one.
     */
    public constructor(i: Int) : this()

    public abstract fun findByName(name: String, kClass: KClass<*>): NamedLookup?

    public abstract fun findForValue(kClass: KClass<*>, value: Any?): ValueLookup?

    public abstract fun register(registration: Registration)

    /**
     * Whether the returned helper is this instance or a new one is left to the subclass.
     */
    public abstract fun withName(name: String, function: Function1<*, *>): AbstractMultiHelper

    public abstract fun linkNext(node: WaiterNode, next: WaiterNode)

    public abstract fun validateBytes(i: Int, bytes: ByteArray, i2: Int): Int

    public abstract fun onException(exc: Exception)

    public abstract fun forClass(classReference: ClassReference): Any?

    public abstract fun withClass(classReference: ClassReference, value: Any?): AbstractMultiHelper

    public abstract fun build(input: BuildInput, options: BuildOptions): BuildResult

    public abstract fun resolveText(resources: Resources): String?

    public abstract fun swapWaiters(future: FutureState, first: WaiterNode, second: WaiterNode): Boolean

    public abstract fun serializerFor(kClass: KClass<*>, list: List<*>): KSerializer<*>?

    public abstract fun isEnabled(): Boolean

    public abstract fun swapListeners(future: FutureState, first: ListenerNode, second: ListenerNode): Boolean

    public abstract fun getKind(): Int

    public abstract fun createEntry(i: Int): EntryHandle

    public abstract fun update(i: Int)

    public abstract fun count(): Int

    public abstract fun lookup(i: Int): Any?

    public abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    public abstract fun get(): Any?

    public abstract fun getCode(): Int?

    public abstract fun swapValue(future: FutureState, first: Any?, second: Any?): Boolean

    public abstract fun setThread(node: WaiterNode, thread: Thread)

    public abstract fun unwrap(entry: EntryHandle): Any?

    public open fun isValidBytes(i: Int, bytes: ByteArray, i2: Int): Boolean {
        // Only a return of 0 counts as valid; any other value, positive or negative, gives false,
        // so a subclass's validateBytes alone decides this result.
        return validateBytes(i, bytes, i2) == 0
    }

    public abstract fun accepts(candidate: Candidate): Boolean

    public abstract fun createPath(p0: Float, p1: Float, p2: Float, p3: Float): Path

    public abstract fun handle(receiver: Receiver)

    public abstract fun resolve(candidate: Candidate): Any?
}
