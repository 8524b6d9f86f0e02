package com.zenbetor.platform.auth.session;

/**
 * Account identity of a {@link Session}: the account name, the account id and whether the
 * account is enabled.
 */
public interface Identifiable {

    String getAccount();

    String getViAccount();

    boolean isEnabled();
}
