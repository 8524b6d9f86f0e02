/*
 * Holds eleven composable lambdas, all built once in the static initializer. Each wraps a
 * different lambda object in a ComposableLambdaImpl, using a fixed int key and false as the second
 * argument. The fields are final and assigned only in that block, so every reader gets the same
 * instances once the class is initialized.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaCache {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda10;
    public static final ComposableLambdaImpl lambda11;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;
    public static final ComposableLambdaImpl lambda9;

    static {
        // Fields are declared out of numeric order but assigned in order, lambda1 through
        // lambda11; each wrapped object is created just before its ComposableLambdaImpl.
        ScreenLambdaFunction lambdaFunction7 = new ScreenLambdaFunction(1);
        lambda1 = new ComposableLambdaImpl(-1378866713, false, lambdaFunction7);
        ComposeLambda10 composeLambda10 = new ComposeLambda10(0);
        lambda2 = new ComposableLambdaImpl(-978278778, false, composeLambda10);
        ComposeLambdaFactory composeLambdaFactory2 = new ComposeLambdaFactory(0);
        lambda3 = new ComposableLambdaImpl(-1804172748, false, composeLambdaFactory2);
        LambdaDispatcher11 lambdaDispatcher11 = new LambdaDispatcher11(0);
        lambda4 = new ComposableLambdaImpl(-261850019, false, lambdaDispatcher11);
        SwitchingFunction2 switchingFunction2 = new SwitchingFunction2(2);
        lambda5 = new ComposableLambdaImpl(957502204, false, switchingFunction2);
        ComposableFunction2 composableFunction2 = new ComposableFunction2(2);
        lambda6 = new ComposableLambdaImpl(878549394, false, composableFunction2);
        // ComposeContentLambda7 is the only one here built with a byte (0) plus an int (1); the
        // others take just an int.
        ComposeContentLambda7 composeContentLambda7 = new ComposeContentLambda7((byte) 0, 1);
        lambda7 = new ComposableLambdaImpl(518464465, false, composeContentLambda7);
        ContentLambda8 contentLambda8 = new ContentLambda8(1);
        lambda8 = new ComposableLambdaImpl(-451098616, false, contentLambda8);
        StatefulLambda statefulLambda2 = new StatefulLambda(1);
        lambda9 = new ComposableLambdaImpl(-823044522, false, statefulLambda2);
        // lambda10 and lambda11 both pass 4 to their lambda classes, but the classes differ, so
        // they are separate lambdas.
        ScreenSectionLambda screenSectionLambda = new ScreenSectionLambda(4);
        lambda10 = new ComposableLambdaImpl(-375468916, false, screenSectionLambda);
        ComposableContentLambda13 composableContentLambda13 = new ComposableContentLambda13(4);
        lambda11 = new ComposableLambdaImpl(557465348, false, composableContentLambda13);
    }
}
