/*
 * Adapts a CompositeDisposable into an Rx Consumer that adds each received Disposable to it.
 * equals and hashCode go through a function reference to CompositeDisposable.add bound to the
 * target, so two adapters over the same CompositeDisposable compare equal.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

/**
 * kind is stored, but every branch of each method behaves the same, so its value does not affect
 * adding, equality or hashing.
 */
class DisposableConsumerAdapter(val target: CompositeDisposable, val `kind`: Int) : Consumer<io.reactivex.disposables.Disposable>, FunctionAdapter {
  override fun accept(p1: io.reactivex.disposables.Disposable) {
    when(kind){
      0 -> target.add(p1)
      1 -> target.add(p1)
      else -> {
        target.add(p1)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    when(kind){
      0 -> return (((other is Consumer<*>) && (other is FunctionAdapter)) && (functionDelegate == other.functionDelegate))
      1 -> return (((other is Consumer<*>) && (other is FunctionAdapter)) && (functionDelegate == other.functionDelegate))
      else -> {
        return (((other is Consumer<*>) && (other is FunctionAdapter)) && (functionDelegate == other.functionDelegate))
      }
    }
  }

  override fun getFunctionDelegate(): Function<*> {
      when(kind){
        // The reference records the bound receiver, owner class, method name and signature, and
        // delegate equality depends on these, not on kind.
        0 -> return AdaptedFunctionReference(1, target, CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8)
        1 -> return AdaptedFunctionReference(1, target, CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8)
        else -> {
          return AdaptedFunctionReference(1, target, CompositeDisposable::class.java, "add",
                  "add(Lio/reactivex/disposables/Disposable;)Z", 8)
        }
      }
    }

  override fun hashCode(): Int {
    when(kind){
      0 -> return functionDelegate.hashCode()
      1 -> return functionDelegate.hashCode()
      else -> {
        return functionDelegate.hashCode()
      }
    }
  }
}
