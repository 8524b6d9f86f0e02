/*
 * Holds five composable lambdas that are created once when the class loads. Each one wraps a small
 * content object in a ComposableLambdaImpl with its own fixed integer key, and every reader shares
 * the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas9 {
    public static final ComposableLambdaImpl screenLambda;
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl dialogLambda;
    public static final ComposableLambdaImpl itemLambda;

    static {
        ScreenLambda screen = new ScreenLambda(6);
        screenLambda = new ComposableLambdaImpl(636655517, false, screen);

        HeaderLambda header = new HeaderLambda(5);
        headerLambda = new ComposableLambdaImpl(18809201, false, header);

        ComposeSwitchLambda dialog = new ComposeSwitchLambda(6);
        dialogLambda = new ComposableLambdaImpl(-654378060, false, dialog);

        // dialogLambda wraps ComposeSwitchLambda and footerLambda wraps DetailsContentLambda, so
        // choose a field by the content class it wraps rather than by its name.
        DetailsContentLambda footer = new DetailsContentLambda(2);
        footerLambda = new ComposableLambdaImpl(-238609957, false, footer);

        ItemLambda item = new ItemLambda(4);
        itemLambda = new ComposableLambdaImpl(-1479149219, false, item);
    }
}
