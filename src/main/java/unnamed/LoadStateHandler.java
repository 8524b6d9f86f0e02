/*
 * Handles a string result: it clears focus without forcing it, marks loading as finished through
 * both the callback and the shared state, and then passes the string to onSuccess.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadStateHandler implements Function1
{
  public LoadStateHandler( FocusManager controller , Function1 onLoadingChanged , Function1 onSuccess , MutableValue loadingState )
  {
    this.controller = controller;
    this.onLoadingChanged = onLoadingChanged;
    this.onSuccess = onSuccess;
    this.loadingState = loadingState;
  }

  public final FocusManager controller;

  public final Function1 onLoadingChanged;

  public final Function1 onSuccess;

  public final MutableValue loadingState;

  @Override
  public final Object invoke( Object p1 ) {
    // A non-String argument throws ClassCastException.
    var value = ( String ) p1;
    this.controller.clearFocus( false );
    var loading = Boolean.FALSE;
    // Loading is reset before onSuccess runs, so onSuccess already sees loadingState as false.
    this.onLoadingChanged.invoke( loading );
    this.loadingState.setValue( loading );
    this.onSuccess.invoke( value );
    return Unit.INSTANCE;
  }
}
