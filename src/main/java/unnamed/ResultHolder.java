/*
 * Get, set and clear access to one ListenerRegistration.
 */
package unnamed;

public interface ResultHolder {

    ListenerRegistration getResult();

    void setResult(ListenerRegistration registration);

    void clear();
}
