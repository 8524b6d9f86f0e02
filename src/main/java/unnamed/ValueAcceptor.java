/*
 * Single-method check of whether a text with its decimal value is accepted.
 */
package unnamed;

import java.math.BigDecimal;

public interface ValueAcceptor {
    public boolean accepts(String txt, BigDecimal myvalue);
}
