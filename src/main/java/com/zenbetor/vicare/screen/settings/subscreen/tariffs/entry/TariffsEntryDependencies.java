/*
 * Bundles the entry context and a UserRoleProvider into one object, and throws a
 * NullPointerException at construction when either is null.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import unnamed.UserRoleProvider;

public final class TariffsEntryDependencies {
    public final TariffsEntryContext entryData;
    public final UserRoleProvider stateStore;

    public TariffsEntryDependencies(final TariffsEntryContext entryData, final UserRoleProvider stateStore) {
        entryData.getClass();
        stateStore.getClass();
        this.entryData = entryData;
        this.stateStore = stateStore;
    }
}
