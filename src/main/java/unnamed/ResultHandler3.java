/*
 * AsyncFunction whose kind selects one of two reactions to its input. Kind 0 reads an error code
 * from a zzmk input and may start a refresh of a LazyConfigSource. Any other kind stores the input
 * together with a Uri taken from the target FutureRunner's uriFuture. Both paths return h.d.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class ResultHandler3 implements com.google.common.util.concurrent.AsyncFunction {

    public final int kind;
	public final Object target;

	public ResultHandler3(Object target, int kind) {
		this.kind = kind;
	    this.target = target;
	}

	@Override
	public final ListenableFuture apply(Object input) throws IOException, ExecutionException {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0: {
				// The target must be a LazyConfigSource for kind 0 and a FutureRunner otherwise; a
				// mismatch throws ClassCastException.
				LazyConfigSource source = (LazyConfigSource)target;
				int code = ((zzmk)input).a();
				// Refresh on any of these error codes unless a load is already in progress.
				switch (code) {
					case 29501:
					case 29537:
					case 29538:
					case 29539:
					case 29540:
					case 29541:
					case 29542:
					case 29543:
					case 29544: {
						// The busy check stops a second refresh from starting while the loader is
						// already working.
						if (!source.loader.isBusy()) {
							source.refreshAsync();
						}
					}
				}

				return com.google.common.util.concurrent.h.d;
			}
			default: {
				FutureRunner runner = (FutureRunner)target;
				// The Uri comes from calling g.d1 on runner.uriFuture; anything that call throws
				// propagates out of apply.
				runner.store((Uri)com.google.common.util.concurrent.g.d1(runner.uriFuture), input);
				return com.google.common.util.concurrent.h.d;
			}
		}
	}
}
