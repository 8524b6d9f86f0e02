/*
 * Builds six shared composable lambdas once, when the class is first loaded, so code that uses
 * them gets the same static instances instead of creating new ones on each use. Each plain lambda
 * object is wrapped in a ComposableLambdaImpl.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons2 {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;
    public static final ComposableLambdaImpl fourthLambda;
    public static final ComposableLambdaImpl fifthLambda;
    public static final ComposableLambdaImpl sixthLambda;

    static {
        ComposeSwitchLambda composeSwitchLambda1 = new ComposeSwitchLambda(4);
        // The integer is the Compose group key for this lambda and must stay unchanged and
        // distinct from the other keys. The false flag marks the lambda as not tracked.
        firstLambda = new ComposableLambdaImpl(-1607728767, false, composeSwitchLambda1);
        DetailsContentLambda detailsContentLambda = new DetailsContentLambda(1);
        secondLambda = new ComposableLambdaImpl(1665177016, false, detailsContentLambda);
        ThirdContentLambda thirdContentLambda = new ThirdContentLambda(3);
        thirdLambda = new ComposableLambdaImpl(1514331100, false, thirdContentLambda);
        ScreenContentLambdas screenContentLambdas = new ScreenContentLambdas(4);
        fourthLambda = new ComposableLambdaImpl(-199039815, false, screenContentLambdas);
        DataEmptyViewContent dataEmptyViewContent = new DataEmptyViewContent(1);
        fifthLambda = new ComposableLambdaImpl(714514268, false, dataEmptyViewContent);
        ScreenContentLambda53 screenContentLambda53 = new ScreenContentLambda53(4);
        sixthLambda = new ComposableLambdaImpl(1495571155, false, screenContentLambda53);
    }
}
