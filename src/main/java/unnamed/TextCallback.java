/*
 * Callback that receives a String through onTextReady, extending ComposedContract.
 */
package unnamed;

public interface TextCallback extends ComposedContract {
    void onTextReady(String str);
}
