/*
 * Searches and suggests names. getSuggestions filters the NameHolder's names through
 * sortByPrefixMatch and keeps the first five. search maps the names produced from the
 * historyStore's registration status through SearchTermFunction with the query. The constructor
 * rejects any null dependency. sortByPrefixMatch is static; it keeps only elements matching the
 * lower-cased query and orders them by a chain of comparators.
 */
package unnamed;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

public final class SuggestionSearcher {
    public final AuthManager dictionary;
    public final UserRepository2 searchEngine;
    public final NameHolder deviceRepository;
    public final SingleRepository clock;
    public final SearchListContract repository;
    public final InstallationRepository historyStore;

    /**
     * The terms opened from the help center search (HelpCenterViewModel.openLink adds each one before
     * it opens the smart search); nothing in this tree reads them back yet.
     */
    public final List<String> searchHistory = new ArrayList<>();

    public SuggestionSearcher(SearchListContract listContract, AuthManager dictionary, UserRepository2 searchEngine,
            NameHolder deviceRepository, InstallationRepository historyStore, SingleRepository clock) {
        listContract.getClass();
        dictionary.getClass();
        searchEngine.getClass();
        deviceRepository.getClass();
        historyStore.getClass();
        clock.getClass();
        this.repository = listContract;
        this.dictionary = dictionary;
        this.searchEngine = searchEngine;
        this.deviceRepository = deviceRepository;
        this.historyStore = historyStore;
        this.clock = clock;
    }

    /**
     * An empty query returns the very same list, unfiltered and unsorted; otherwise a new list is
     * built.
     */
    public static List sortByPrefixMatch(String str, List list) {
        if (str.length() == 0) {
            return list;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Elements are cast to String, so a non-String element throws ClassCastException.
            if (StringMatching.contains((String) obj, lowerCase, true)) {
                arrayList.add(obj);
            }
        }
        // Order: exact match, then prefix match, then match position, then length.
        Comparator exactFirst = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Exact matches map to 0 and others to 1; this key compares against the original
                // query str, not the lower-cased one.
                return Integer.valueOf(StringsOpsKt.equalsNullSafe((String) first, str, true) ? 0 : 1)
                        .compareTo(StringsOpsKt.equalsNullSafe((String) second, str, true) ? 0 : 1);
            }
        };
        Comparator startsWith = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Each comparator wraps the previous one and applies its own key only on a tie.
                int compare = exactFirst.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return Integer.valueOf(StringsOpsKt.startsWith((String) first, lowerCase, true) ? 0 : 1)
                        .compareTo(StringsOpsKt.startsWith((String) second, lowerCase, true) ? 0 : 1);
            }
        };
        Comparator indexInsensitive = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int compare = startsWith.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Locale locale = Locale.ROOT;
                String lowerCase2 = ((String) first).toLowerCase(locale);
                lowerCase2.getClass();
                String str2 = lowerCase;
                // An earlier occurrence of the query in the lower-cased element sorts first.
                Integer index = StringMatching.indexOf(lowerCase2, str2, 0, false, 6);
                String lowerCase3 = ((String) second).toLowerCase(locale);
                lowerCase3.getClass();
                return index.compareTo(Integer.valueOf(StringMatching.indexOf(lowerCase3, str2, 0, false, 6)));
            }
        };
        // E.g. the query he over the, he, heat, heater, other gives this order: he is exact and
        // comes first; heat and heater start with he and sort by length; then the (index 1) comes
        // before other (index 2). sortedWith is stable, so full ties keep input order.
        return kotlin.collections.CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int compare = indexInsensitive.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return Integer.valueOf(((String) first).length())
                        .compareTo(Integer.valueOf(((String) second).length()));
            }
        });
    }

    /**
     * Nothing runs until the returned Single is subscribed.
     */
    public final io.reactivex.internal.operators.single.SingleMap search(String str) {
        str.getClass();
        io.reactivex.internal.operators.maybe.MaybeMap history = this.historyStore.getRegistrationStatus();
        PresenterCallback6 presenterCallback6 = new PresenterCallback6(this, 5);
        MultiInterfaceAdapter adapter = new MultiInterfaceAdapter(presenterCallback6, 26);
        // toSingle with an empty list turns an empty Maybe into an empty name list, so the mapping
        // still runs instead of failing.
        io.reactivex.Single names = new MaybeFlatMapSingleElement<>(history, adapter).toSingle(EmptyList.INSTANCE);
        SearchTermFunction searchTermFunction = new SearchTermFunction(this, str);
        FunctionAdapter functionAdapter = new FunctionAdapter(searchTermFunction, 10);
        return new io.reactivex.internal.operators.single.SingleMap<>(names, functionAdapter);
    }

    public final List<String> getSuggestions(String str) {
        str.getClass();
        // Fewer than five matches return all of them; an empty query returns the first five names
        // in repository order.
        return kotlin.collections.CollectionsKt.take((Iterable) sortByPrefixMatch(str, this.deviceRepository.getNames()), 5);
    }
}
