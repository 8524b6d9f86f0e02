/*
 * Kotlin one-argument callback that, when invoked with a Disposable, pushes a Resource.Failure
 * built from List.class onto the held subject and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassEmitter implements Function1 {
	public final ResultSubject emitter;

	public ClassEmitter(ResultSubject subject) {
		this.emitter = subject;
	}

	@Override
	public final Object invoke(Object completionRunnable) {
		io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) completionRunnable;
		Resource.Failure failed = new Resource.Failure(List.class);
		emitter.onNext(failed);
		return Unit.INSTANCE;
	}
}
