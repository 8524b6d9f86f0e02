/*
 * Classifies a throwable as a tariff error when it is an instance of either of two
 * HttpStatusException subclasses: the duplicated-name or the overlapping tariff exception. The
 * list of accepted types is built once, when the class loads.
 */
package unnamed;

import com.zenbetor.platform.api.everest.tarrifs.TariffNameDuplicatedException;
import com.zenbetor.platform.api.everest.tarrifs.TariffOverlappedException;
import com.zenbetor.platform.http.exception.HttpStatusException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TariffErrorsKt {
    /**
     * Adding a class here makes isTariffException accept it and its subclasses; the order does not
     * change the result.
     */
    public static final List<KClass<? extends HttpStatusException>> exceptionTypes = ListUtils3.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(TariffNameDuplicatedException.class), Reflection.getOrCreateKotlinClass(TariffOverlappedException.class)});

    public static final boolean isTariffException(Throwable th) {
        Iterable iterable = exceptionTypes;
        Iterable iterable2 = iterable;
        boolean z = iterable2 instanceof Collection;
        boolean z2 = false;
        // An empty list gives false. Otherwise the loop stops at the first KClass whose isInstance
        // accepts th, so subclasses of the listed types match too.
        if (!z || !((Collection) iterable2).isEmpty()) {
            Iterator it = iterable2.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((KClass) it.next()).isInstance(th)) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return z2;
    }
}
