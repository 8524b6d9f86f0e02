/*
 * Generic single-argument consumer that receives a value of type O and returns nothing.
 */
package unnamed;

public interface RequestCallback<O> {
    void accept(O o);
}
