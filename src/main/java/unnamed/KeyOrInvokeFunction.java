/*
 * A single Function1 class whose behaviour is chosen by kind; first and second are read as
 * different types in each branch. Kind 0 subscribes to the FlowableSource in first and feeds every
 * item to a ValueSetterOrListGetter built on the ValueHolder in second. It returns the
 * subscription wrapped in a LambdaDisposable. Any other kind handles a key event: it either moves
 * focus through the FocusManager in first or calls onHide on the ContractDataViewModel's callbacks
 * in second. It then returns whether the key was consumed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.compose.ui.focus.FocusManager;

import android.view.InputDevice;
import android.view.KeyEvent;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import kotlin.jvm.functions.Function1;

public final class KeyOrInvokeFunction implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public KeyOrInvokeFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        boolean handled = false;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // The receiver is only cast; a value of any other type throws ClassCastException.
                androidx.compose.runtime.DisposableEffectScope coroutineScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ValueSetterOrListGetter valueSetterOrListGetter = new ValueSetterOrListGetter((ValueHolder) second, 0);
                FlowableSource source = (FlowableSource) first;
                ValueConsumer onNext = valueSetterOrListGetter::invoke;
                Action onComplete = Functions.EMPTY_ACTION;
                FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
                // Errors go to Functions.ON_ERROR_MISSING, completion does nothing, and RequestMax
                // requests an unbounded number of items on subscribe. The returned Disposable is
                // cast to LambdaSubscriber, so subscribe must return that type.
                Disposable disposable = source.subscribe(onNext, Functions.ON_ERROR_MISSING, onComplete, requestMax);
                return new LambdaDisposable((LambdaSubscriber) disposable);
            }
            default: {
                KeyEvent keyEvent = ((KeyEventValue) obj).getNativeKeyEvent();
                FocusManager callWithCurrentSearch = (FocusManager) first;
                InputDevice device = keyEvent.getDevice();
                // D-pad arrows move the selection, the center key confirms
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && Preconditions5.getType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // The codes are tested in order and at most one branch runs. Each of the first
                    // four passes its own direction value to moveFocus and returns whatever
                    // moveFocus reports.
                    if (LocationHelper.matchesKeyCode(19, keyEvent)) {
                        handled = FocusMoves.moveFocus(callWithCurrentSearch, 5);
                    } else if (LocationHelper.matchesKeyCode(20, keyEvent)) {
                        handled = FocusMoves.moveFocus(callWithCurrentSearch, 6);
                    } else if (LocationHelper.matchesKeyCode(21, keyEvent)) {
                        handled = FocusMoves.moveFocus(callWithCurrentSearch, 3);
                    } else if (LocationHelper.matchesKeyCode(22, keyEvent)) {
                        handled = FocusMoves.moveFocus(callWithCurrentSearch, 4);
                    } else if (LocationHelper.matchesKeyCode(23, keyEvent)) {
                        // This key is reported as handled even when no callbacks are attached, so
                        // in that case it is consumed and nothing happens.
                        ViewCallbacks contractDataViewModelCallbacks = ((ContractDataViewModel) second).callbacks;
                        if (contractDataViewModelCallbacks != null) {
                            contractDataViewModelCallbacks.onHide();
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
