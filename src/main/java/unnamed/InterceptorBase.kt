/*
 * Serves as the base for coroutine dispatchers: it registers under the ContinuationInterceptor
 * key, wraps each continuation in an InterceptedContinuation bound to itself, and leaves dispatch
 * to subclasses. get and minusKey let the element be found or removed either by
 * ContinuationInterceptor itself or by a polymorphic key whose own or topmost key matches,
 * provided safeCast accepts this instance.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.TextUtils3 as ParallelismChecks

abstract class InterceptorBase : AbstractCoroutineContextElement, ContinuationInterceptor {
  constructor() : super(ContinuationInterceptor)

  abstract fun dispatch(context: CoroutineContext, runnable: Runnable)

  open fun dispatchYield(context: CoroutineContext, runnable: Runnable) = EmptySerializers.dispatch(this, context, runnable)

  override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = InterceptedContinuation(this, continuation)

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    if (key is AbstractCoroutineContextKey<*, *>) {
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      key as AbstractCoroutineContextKey<ContinuationInterceptor, E>
      // A key matches if it is this element's key or has it as its topmost key, and safeCast still
      // decides the result.
      return if (this.key === key || key.topmostKey === this.key) key.safeCast(this) else null
    } else return if (ContinuationInterceptor === key) this as Any as E else null
  }

  /**
   * Every dispatcher asks for dispatch except an UnconfinedDispatcher instance.
   */
  open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (key is AbstractCoroutineContextKey<*, *>) {
      return if ((this.key !== key && key.topmostKey !== this.key) || null === key.safeCast(this)) this else EmptyCoroutineContext
    } else {
      return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }
  }

  /**
   * The count goes through checkParallelism before a LimitedParallelismDispatcher wrapping this
   * one is returned.
   */
  open fun limitedParallelism(parallelism: Int): InterceptorBase = ParallelismChecks.checkParallelism(parallelism).let { LimitedParallelismDispatcher(this, parallelism) }

  /**
   * Expects the InterceptedContinuation type that interceptContinuation creates; any other
   * continuation fails the cast.
   */
  override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    (continuation as InterceptedContinuation<*>).awaitReuse()
    continuation.reusableContinuation()?.n()
  }

  override fun toString(): String = javaClass.simpleName + '@' + toIdentityHex()

  class InterceptorKey(key: CoroutineContext.Key<ContinuationInterceptor>, function: Function1<CoroutineContext.Element, InterceptorBase?>) : AbstractCoroutineContextKey<ContinuationInterceptor, InterceptorBase>(key, function)

  companion object {
    @JvmField
    val KEY = InterceptorKey(ContinuationInterceptor.Key, MappingFunction4(3))
  }
}
