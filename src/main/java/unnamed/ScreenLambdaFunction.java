/*
 * Two-argument Kotlin function whose kind picks one of nine unrelated behaviours. Kinds 0 to 2 are
 * Compose content lambdas that run their body only when the composer says they should, and
 * otherwise skip to the group end. Kind 3 folds a coroutine context, kinds 5 and 6 save text
 * indent and text unit values, kind 7 resolves a parametrized type, and kind 4 and the default
 * build a pair or map a start value.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.ArrayList;
import java.util.List;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class ScreenLambdaFunction implements Function2 {

    public final int kind;

    public ScreenLambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
                int n = (Integer)arg1;
                // The low two bits of n decide whether the body may be skipped: for n = 2 the
                // first argument is false and the composer may skip, for n = 3 it is true. The
                // body is empty, so it only skips when told to.
                if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
                int n = (Integer)arg1;
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    HelpCenterSearchBarKt.HelpCenterSearchBar(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg0;
                int n = (Integer)arg1;
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    Object remembered = composer.rememberedValue();
                    // The handler is created on the first composition only and kept in the
                    // composer, so later recompositions pass the same Function0 to the button.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickHandler(0);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonsKt.Button(1572912, 0x3D, null, composer, null, null, "Click me", (Function0)remembered, false, false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean accumulated = (Boolean)arg0;
                CoroutineContext.Element element = (CoroutineContext.Element)arg1;
                // Once any element is a CoroutineStateful the accumulator stays true, so the fold
                // reports whether the context holds at least one.
                return accumulated || element instanceof CoroutineStateful;
            }
            case 4: {
                List list5 = (List)arg0;
                GatewayModel gatewayModel = (GatewayModel)arg1;
                return new Pair(list5, gatewayModel);
            }
            case 5: {
                Object[] array2 = new Object[0x2];
                StateSaverScope scope = (StateSaverScope)arg0;
                TextIndent textIndent = (TextIndent)arg1;
                TextUnitValue textUnitValue2 = new TextUnitValue(textIndent.firstLine);
                BiFunctionAdapter bi4 = androidx.compose.ui.text.m.v;
                // First line and rest line are saved in that order with the same saver, giving a
                // two-element list.
                array2[0] = androidx.compose.ui.text.m.a(textUnitValue2, bi4, scope);
                array2[1] = androidx.compose.ui.text.m.a(new TextUnitValue(textIndent.restLine), bi4, scope);
                return ListUtils3.arrayListOf(array2);
            }
            case 6: {
                StateSaverScope scope = (StateSaverScope)arg0;
                TextUnitValue textUnitValue3 = (TextUnitValue)arg1;
                long unspecified = TextUnitValue.UNSPECIFIED;
                Object result;
                // An unspecified value is saved as Boolean.FALSE; any other value becomes a list
                // of its raw number and its saved unit type.
                if (textUnitValue3 != null && TextUnitValue.sameValue(textUnitValue3.packedValue, unspecified)) {
                    result = Boolean.FALSE;
                }
                else {
                    Object[] array = new Object[0x2];
                    array[0] = TextUnitValue.rawValue(textUnitValue3.packedValue);
                    array[1] = androidx.compose.ui.text.m.a(new ModeSet(TextUnitValue.unitType(textUnitValue3.packedValue)), androidx.compose.ui.text.m.w, scope);
                    result = ListUtils3.arrayListOf(array);
                }
                return result;
            }
            case 7: {
                final KClass kClass = (KClass)arg0;
                List list = (List)arg1;

                // Each list entry is resolved against the default states first; the resolved list
                // and a lookup over the original list then produce the parametrized result for
                // kClass.
                ArrayList list2 = Preconditions5.resolveAll(DefaultStates.DEFAULT, list, true);

                return Preconditions5.resolveParametrized(kClass, list2, new TypeArgumentLookup(list, 0));
            }
            default: {
                // Any kind above 7 expects a Converter2 and an Integer and returns the converter's
                // mapStart for that int.
                return ((Converter2)arg0).mapStart(((Integer)arg1).intValue());
            }
        }
    }
}
