/*
 * Models a task's status as Success, InProgress or Failure, with shared Success and InProgress
 * instances on the interface. Each subclass prints a fixed label.
 */
package unnamed;

public interface TaskState {
	Status.Success SUCCESS = new Status.Success();
	Status.InProgress IN_PROGRESS = new Status.InProgress();

	public abstract static class Status {
		public static final class Success extends TaskState.Status {
			@Override
			public final String toString() {
				return "SUCCESS";
			}
		}

		public static final class InProgress extends TaskState.Status {

			@Override
			public final String toString() {
				return "IN_PROGRESS";
			}
		}

		public static final class Failure extends TaskState.Status {
			public final Throwable cause;

			public Failure(Throwable cause) {
				super();
				this.cause = cause;
			}

			@Override
			public final String toString() {
				// cause must be non-null because its message is read; a null message prints as
				// FAILURE (null).
				return "FAILURE (" + this.cause.getMessage() + ")";
			}
		}
	}
}
