/*
 * Builds a smart note details screen whose presenter is wired by hand during injection. The
 * InfoNoteActionConfiguration from the arguments, the fragment itself and two providers drawn from
 * the app component feed three note factories, each wrapped into an entry factory and keyed by its
 * SmartNoteType. That map and the configuration go to the presenter factory, whose product becomes
 * the presenter. bindContent then passes this fragment to setListAdapter and asks the presenter to
 * refresh, so injection must run before binding.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.InfoNoteActionModule as NoteActionModule
import unnamed.NoteActionFactory as HemsLiteActiveNoteFactory
import unnamed.NoteActionFactory as ControlboxRepairNoteFactory
import unnamed.NoteActionEntryFactory as HemsLiteActiveEntryFactory
import unnamed.NoteActionEntryFactory as ControlboxRepairEntryFactory
import unnamed.ScreenObjectFactory as SemperTrialNoteFactory
import unnamed.NoteActionEntryFactory as SemperTrialEntryFactory
import unnamed.MapFactory as ProviderMapFactory
import unnamed.NoteActionPresenterProvider as InfoNoteActionPresenterFactory

class InfoNoteActionFragment : BaseSmartNoteDetailsFragment<Refreshable19>(), InfoNoteView {

    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val argument = getOrCreateArguments().getParcelable<Parcelable>("InfoNoteActionFragment_arg") as? InfoNoteActionConfiguration

        // A missing argument, or one of another Parcelable type, is null after the safe cast, and
        // checkNotNull then throws IllegalStateException, so the screen cannot start without this
        // configuration.
        checkNotNull(argument)
        val component = appComponent
        val module = NoteActionModule(21)
        val configurationProvider = InstanceFactory.of(argument)
        val fragmentProvider = InstanceFactory.of(this)
        val dependencyProvider = DependencyProvider16(component, 16)
        val supplierProvider = AppServiceSupplier(component, 9)
        // DoubleCheck.provider memoizes each factory, so every provider here hands out one shared
        // instance for this injection.
        val hemsLiteNoteProvider = DoubleCheck.provider(
                HemsLiteActiveNoteFactory(fragmentProvider, configurationProvider, dependencyProvider, supplierProvider))
        val hemsLiteEntryProvider = DoubleCheck.provider(HemsLiteActiveEntryFactory(module, hemsLiteNoteProvider, 4))
        val repairNoteProvider = DoubleCheck.provider(
                ControlboxRepairNoteFactory(fragmentProvider, configurationProvider, dependencyProvider, supplierProvider))
        val repairEntryProvider = DoubleCheck.provider(ControlboxRepairEntryFactory(module, repairNoteProvider, 4))
        val trialNoteProvider = DoubleCheck.provider(
                SemperTrialNoteFactory(fragmentProvider, configurationProvider, dependencyProvider, supplierProvider, 4))
        val trialEntryProvider = DoubleCheck.provider(SemperTrialEntryFactory(module, trialNoteProvider, 2))

        // LinkedHashMap keeps the three note types in insertion order; the capacity of 5 only
        // sizes the table.
        val providers = LinkedHashMap<SmartNoteType, Any>(5)
        val hemsLiteType = SmartNoteType.HemsLiteActive
        Preconditions5.checkNotNull(hemsLiteType, "key")
        providers[hemsLiteType] = hemsLiteEntryProvider
        val repairType = SmartNoteType.ControlboxRepairAlert
        Preconditions5.checkNotNull(repairType, "key")
        providers[repairType] = repairEntryProvider
        val trialType = SmartNoteType.SubscriptionWillEndSemperTrial
        Preconditions5.checkNotNull(trialType, "key")
        providers[trialType] = trialEntryProvider
        val providerMap = ProviderMapFactory(providers)

        // Only the first instance from the memoizing provider is used, and the cast throws
        // ClassCastException if the factory yields anything other than Refreshable19.
        presenter = DoubleCheck.provider(InfoNoteActionPresenterFactory(module, configurationProvider, providerMap))
                .get() as Refreshable19
    }

    override fun bindContent(binding: SmartNoteBinding) {
        setListAdapter(this)
        this.presenter.refresh()
    }
}
