/*
 * A callback stub created with the Phenotype callbacks interface name as its descriptor, keeping
 * the given TaskCompletionSource in callback.
 */
package unnamed;

public final class PhenotypeCallbackStub extends StatusResultStub {
    public final com.google.android.gms.tasks.TaskCompletionSource callback;

    public PhenotypeCallbackStub(com.google.android.gms.tasks.TaskCompletionSource taskResultSource) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.callback = taskResultSource;
    }
}
