/*
 * Callback contract that receives the result of an operation that completed successfully.
 */
package unnamed;

public interface SuccessListener<TResult> {

    void onSuccess(TResult result);
}
