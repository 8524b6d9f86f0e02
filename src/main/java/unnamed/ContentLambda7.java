/*
 * Packs the arguments of one of two composable calls into a two-argument function that is invoked
 * later with a composer. The constructor used fixes kind, and invoke switches on it. Each branch
 * casts the shared Object and Function fields back to their real types and forwards them, with the
 * stored flags, to either the sensor value list or the titled content call.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7
    implements Function2
{

    public final int $$changed;
    public final int $$default;
    public final Object $content;
    public final Object $onClick;
    public final Function $onConfirmation;
    /**
     * 0 selects the titled content call; 1, or any other value, falls to the default branch and
     * the sensor value list.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ContentLambda7(androidx.compose.ui.Modifier modifier1, List list, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Function1 function1, int i, int j)
    {
        kind = 1;
        modifier = modifier1;
        $content = list;
        $onClick = arrangement;
        $onConfirmation = function1;
        $$changed = i;
        $$default = j;
    }

    public ContentLambda7(String title, androidx.compose.ui.Modifier modifier1, Function2 function2, Function0 function0, int i, int j)
    {
        kind = 0;
        $content = title;
        modifier = modifier1;
        $onClick = function2;
        $onConfirmation = function0;
        $$changed = i;
        $$default = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        switch (kind)
        {
        // Reached for kind 1: content holds the list, onClick the horizontal arrangement and
        // onConfirmation the one-argument callback.
        default:
        {
            List list = (List)$content;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal)$onClick;
            Function1 function1 = (Function1)$onConfirmation;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Integer)obj1).getClass();
            // Sets the low bit of the stored changed flags before passing them through
            // interleaveBits; the second invoke argument is only cast to Integer and otherwise
            // ignored.
            int changed = AppUtils2.interleaveBits($$changed | 1);
            SensorValueComposables.SensorValueList(modifier, list, arrangement, function1, composer, changed, $$default);
            return Unit.INSTANCE;
        }

        case 0:
        {
            // Same fields, other meaning here: content holds the title, onClick the two-argument
            // content function and onConfirmation the zero-argument callback.
            String title = (String)$content;
            Function2 function2 = (Function2)$onClick;
            Function0 function0 = (Function0)$onConfirmation;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Integer)obj1).getClass();
            int changed = AppUtils2.interleaveBits($$changed | 1);
            TitledContentKt.TitledContent(title, modifier, function2, function0, composer, changed, $$default);
            return Unit.INSTANCE;
        }
        }
    }
}
