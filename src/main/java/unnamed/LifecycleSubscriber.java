/*
 * Creates a Disposable5 from the factory when pause is called and disposes it on release; resume
 * does nothing. A second pause replaces the stored subscription, and release disposes only the
 * latest one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleSubscriber implements SessionControl {
	public final Function1<androidx.compose.runtime.DisposableEffectScope, Disposable5> factory;
	public Disposable5 subscription;

	public LifecycleSubscriber(Function1<? super androidx.compose.runtime.DisposableEffectScope, ? extends Disposable5> handler) {
		this.factory = (Function1<androidx.compose.runtime.DisposableEffectScope, Disposable5>) handler;
	}

	@Override
	public final void pause() {
		// The factory receives ComposeRememberHelpers.placeholder as its scope.
		Disposable5 result = (Disposable5) this.factory.invoke(ComposeRememberHelpers.placeholder);
		this.subscription = result;
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void release() {
		Disposable5 disposable = this.subscription;
		if (disposable != null) {
			disposable.dispose();
		}
		// Cleared so that a second release does nothing.
		this.subscription = null;
	}
}
