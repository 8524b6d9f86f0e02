/*
 * Exposes an EvService payload on top of ValueSource5.
 */
package unnamed;

public interface PayloadHolder extends ValueSource5 {

    EvService getPayload();
}
