/*
 * Serves as one composable content lambda with two modes, fixed by the constructor used. Mode 0
 * draws a help center search input field. It remembers two callback wrappers keyed on the listener
 * and callbacks, builds leading and trailing composable slots, and passes them to the Material3
 * input field with text colours from the theme. Mode 1 replays
 * VentilationAssignedRemoteControllerScreen with the captured modifier, state and four callbacks.
 * The two modes share fields with generic names, so each mode casts them back to the types its
 * constructor stored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class RemoteControllerContentLambda implements Function2 {
    /**
     * Set to 0 by the search field constructor and to 1 by the remote controller constructor.
     * invoke treats every non-zero value as mode 1.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Object arg3;
    public final Function onAction;

    /**
     * In this mode onAction holds a Function1, and onRetry feeds the leading slot.
     */
    public RemoteControllerContentLambda(String arg1, SearchQueryState arg2, HelpCenterSearchState arg3, Function1 function1, Function1 function12, Function0 function0) {
        this.mode = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.onSelect = function1;
        this.onAction = function12;
        this.onRetry = function0;
    }

    /**
     * In this mode arg3 and onAction both hold Function0 callbacks.
     */
    public RemoteControllerContentLambda(androidx.compose.ui.Modifier modifier, VentilationAssignedRemoteController.ViewState state, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.mode = 1;
        this.arg1 = modifier;
        this.arg2 = state;
        this.onRetry = function0;
        this.onSelect = function1;
        this.arg3 = function02;
        this.onAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Function onAction = this.onAction;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (mode) {
            case 0:
                {
                    String query = (String) arg1;
                    SearchQueryState state = (SearchQueryState) arg2;
                    HelpCenterSearchState listener = (HelpCenterSearchState) arg3;
                    Function1 actionFunction = (Function1) onAction;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs only if composer.shouldExecute agrees, given whether changed &
                    // 3 differs from 2 and given the lowest bit. Otherwise skipToGroupEnd keeps
                    // the previous output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.material3.n inputFields = androidx.compose.material3.n.a;
                        CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                        // Only the first two colour arguments come from the theme read through
                        // colorSchemeLocal; the rest are passed as 0L or null.
                        FieldColors colors = androidx.compose.material3.v.b(((ThemeColors3) composer.consume(colorSchemeLocal)).getTextColor(), ((ThemeColors3) composer.consume(colorSchemeLocal)).getMutedTextColor(), 0L, 0L,
                                0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                                2147483644, 4095);
                        androidx.compose.ui.Modifier modifierFrom = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "HelpCenterSearchBar_input_field");
                        boolean listenerChanged = composer.changedInstance(listener);
                        Function1 onSelect = this.onSelect;
                        // The query-change wrapper is rebuilt when the listener, onSelect or
                        // onAction changes, or when nothing has been remembered yet. Otherwise the
                        // remembered instance is reused, so the field receives a stable callback.
                        boolean invalid = listenerChanged | composer.changed(onSelect) | composer.changed(actionFunction);
                        Object queryChange = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (invalid || queryChange == empty) {
                            queryChange = new CaseDispatchFunction2(listener, onSelect, actionFunction, 4);
                            composer.updateRememberedValue(queryChange);
                        }
                        Function1 function1 = (Function1) queryChange;
                        // The search wrapper depends only on onSelect and the listener, so it is
                        // cached in its own slot. Remembered slots are read by position, so the
                        // order of the rememberedValue calls must stay the same on every
                        // composition.
                        boolean invalid2 = composer.changed(onSelect) | composer.changedInstance(listener);
                        Object search = composer.rememberedValue();
                        if (invalid2 || search == empty) {
                            search = new DispatchingFunction12(listener, onSelect);
                            composer.updateRememberedValue(search);
                        }
                        Function1 function2 = (Function1) search;
                        // The leading slot wraps onRetry, and the trailing slot wraps the query,
                        // the state and onSelect. rememberComposableLambda keeps each slot stable
                        // across recompositions through its fixed key.
                        ComposableLambdaImpl leadingContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1903332277, true, new ComposableContentLambda6(this.onRetry), composer, 54);
                        ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1315870006, true, new ComposeFunction(query, state, onSelect, 1), composer, 54);
                        inputFields.a(query, state, function1, false, function2, modifierFrom, false, ComposableLambdaCache.searchPlaceholder, leadingContent, trailingContent, colors, composer, 918752256,
                                2112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg1;
                    VentilationAssignedRemoteController.ViewState viewState = (VentilationAssignedRemoteController.ViewState) arg2;
                    Function0 function = (Function0) arg3;
                    Function0 function1 = (Function0) onAction;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The Integer argument is only null-checked. The changed flags come from the
                    // fixed value 1 through AppUtils2.interleaveBits.
                    int i = AppUtils2.interleaveBits(1);
                    VentilationAssignedRemoteControllerScreenKt.VentilationAssignedRemoteControllerScreen(modifier, viewState, this.onRetry, this.onSelect, function, function1, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
