/*
 * Gives gesture code a density-aware scope that can run a suspending block inside a pointer-event
 * scope and read the view configuration.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface GestureScope extends DensityConverter {

    <R> Object runWithPointerScope(Function2<? super AwaitPointerEventScope, ? super Continuation<? super R>, ? extends Object> onGesture, Continuation<? super R> continuation);

    ViewConfiguration getViewConfiguration();
}
