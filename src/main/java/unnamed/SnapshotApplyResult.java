/*
 * Result of applying a snapshot, acted on through applyChanges. SuccessResult does nothing, while
 * ConflictResult discards its conflicting snapshot and then throws SnapshotApplyConflictException
 * carrying it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public abstract class SnapshotApplyResult {
    public abstract void applyChanges();

    public static final class ConflictResult extends SnapshotApplyResult {
        public final ConflictingSnapshot conflictRecord;

        public ConflictResult(ConflictingSnapshot conflictRecord) {
            this.conflictRecord = conflictRecord;
        }

        @Override
        public final void applyChanges() {
            ConflictingSnapshot snapshot = this.conflictRecord;
            // discard runs before the throw, so it has already happened when the caller sees the
            // exception.
            snapshot.discard();
            throw new SnapshotApplyConflictException(snapshot);
        }
    }

    public static final class SuccessResult extends SnapshotApplyResult {
        /**
         * Stateless, so one shared instance serves every success.
         */
        public static final SuccessResult INSTANCE = new SuccessResult();

        @Override
        public final void applyChanges() {
        }
    }
}
