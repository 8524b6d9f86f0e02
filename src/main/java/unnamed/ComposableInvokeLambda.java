/*
 * Packs two Compose content lambdas into one `Function2`, selected by `kind`. Kind 0 renders a
 * list item from the second value of a `LongQuad`, with body-large text and a composable lambda.
 * Any other kind invokes a three-argument content function with a `SheetController`. Both paths
 * skip their body when the changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvokeLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Object argument;

    public ComposableInvokeLambda(int kind, Object content, Object argument) {
        this.kind = kind;
        this.content = content;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        boolean falseFlag = false;
        
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changedFlags = ((Number) changedObj).intValue();
                    // The body is requested unless the low two bits equal 2. For example, flags 6
                    // give 6 & 3 = 2 and let the composer skip, while flags 7 give 3 and run the
                    // body. Bit 0 is passed to `shouldExecute` separately.
                    boolean condition = (changedFlags & 3) != 2 ? true : falseFlag;
                    
                    if (composer.shouldExecute(condition, changedFlags & 1)) {
                        ListItemLayout.render(((LongQuad) content).second, MaterialTokens.bodyLargeType, 
                                (ComposableLambdaImpl) argument, composer, 48);
                    } else {
                        // When the body does not run, `skipToGroupEnd` keeps the previously
                        // composed output in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changedFlags = ((Number) changedObj).intValue();
                    boolean condition = (changedFlags & 3) != 2;
                    
                    if (composer.shouldExecute(condition, changedFlags & 1)) {
                        Function3 function = (Function3) content;
                        SheetController sheet = (SheetController) argument;
                        // `getClass` throws if the sheet argument is null, before the content
                        // function runs.
                        sheet.getClass();
                        function.invoke(sheet, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
