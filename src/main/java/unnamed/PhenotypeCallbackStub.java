package unnamed;

public final class PhenotypeCallbackStub extends StatusResultStub {
    public final TaskResultSource callback;

    public PhenotypeCallbackStub(TaskResultSource taskResultSource) {
        // The Binder interface descriptor must match the remote side exactly.
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.callback = taskResultSource;
    }
}
