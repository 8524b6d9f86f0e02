package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryDependencies
import javax.inject.Provider

/**
 * Builds the TariffsEntryDependencies TariffsEntryFragment hands to TariffsEntryViewModel from the
 * entry context provider and the user-role provider, in the order of its constructor (a new instance
 * per call; the caller scopes it with DoubleCheck).
 */
class StoreFactory(
    private val entryContextProvider: Provider<*>,
    private val userRoleProvider: Provider<*>
) : Provider<TariffsEntryDependencies> {

    override fun get(): TariffsEntryDependencies = TariffsEntryDependencies(
        entryContextProvider.get() as TariffsEntryContext,
        userRoleProvider.get() as UserRoleProvider
    )
}
