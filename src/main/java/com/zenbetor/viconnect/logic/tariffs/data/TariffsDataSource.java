package com.zenbetor.viconnect.logic.tariffs.data;

/**
 * The tariffs data source ModuleProvider3 kind 9 passes through after a null check; the rest of its
 * work is not in this tree.
 */
public interface TariffsDataSource {
}
