package unnamed;

public interface Subscribable2<T> {

    /**
     * The observer may accept T or any supertype of T.
     */
    public void subscribe(x9c<? super T> observer);

}
