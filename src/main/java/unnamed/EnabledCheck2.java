/*
 * Single-method interface that reports whether something is enabled.
 */
package unnamed;

public interface EnabledCheck2 {

        boolean isEnabled();
    }
