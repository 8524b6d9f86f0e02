package unnamed

/**
 * Collects every received disposable into the shared composite.
 */
class AddDisposableConsumer(private val disposables: CompositeDisposable2) : Consumer3<Disposable4> {
    public override fun accept(next: Disposable4) {
        disposables.add(next)
    }
}
