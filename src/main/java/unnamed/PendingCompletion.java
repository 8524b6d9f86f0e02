/*
 * An immutable holder pairing a FeatureInstallationModelManager with a CompletableSubject. It
 * contains no logic of its own.
 */
package unnamed;

import io.reactivex.subjects.CompletableSubject;

public final class PendingCompletion {
    public final FeatureInstallationModelManager owner;
    public final CompletableSubject completion;

    public PendingCompletion(FeatureInstallationModelManager owner, CompletableSubject completion) {
        this.owner = owner;
        this.completion = completion;
    }
}
