/*
 * Interface whose single method accepts another Visitable as its argument.
 */
package unnamed;

public interface Visitable {
    void accept(Visitable visitor);
}
