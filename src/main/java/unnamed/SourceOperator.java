package unnamed;

public abstract class SourceOperator<T, R> extends BaseObservable<R> {
    public final BaseObservable<T> source;

    /**
     * The source is passed to Preconditions3.checkNotNull before it is stored.
     */
    public SourceOperator(BaseObservable<T> source) {
        Preconditions3.checkNotNull(source, "source is null");
        this.source = source;
    }
}
