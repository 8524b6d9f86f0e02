/*
 * A runnable whose type picks one task on the untyped payload. It either advances a pager
 * carousel, tells fragment transition operations they are done, refreshes a Firebase Installations
 * entry, or shows a view. Any other type polls networks on the Wi-Fi gateway manager. Each case
 * casts payload to the type it needs, so the type and payload must be chosen together at
 * construction.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.firmwareupdate.GatewayFirmwareUpdateFragment;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object payload;

    public TaskRunnable3(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PagerSource pagerSource = ((PagerSource) payload);
                // Wraps to page 0 after the last feature. Example: with 3 features and current
                // item 2, next is 3, which is above the last index 2, so 0. The runnable is
                // removed before being reposted 15000 ms later, so only one callback is pending.
                int nextItem = pagerSource.pager().getCurrentItem() + 1;
                pagerSource.pager().setCurrentItem(nextItem <= ArrayUtils.lastIndex(GatewayFirmwareUpdateFragment.features)
                        ? nextItem : 0);
                pagerSource.handler.removeCallbacks(pagerSource.runnable);
                pagerSource.handler.postDelayed(pagerSource.runnable, 15000);
                return;
            case 1:
                androidx.fragment.app.b.e effect = (androidx.fragment.app.b.e) payload;
                // Level 2 is verbose logging.
                if (FragmentManager.isLoggingEnabled(2)) {
                    String str = "Transition for all operations has completed";
                    Log.v("FragmentManager", str);
                }
                // Each operation held by the effect is passed the effect through its c call.
                Iterator<androidx.fragment.app.b.f> it = effect.c.iterator();
                while (it.hasNext()) {
                    it.next().a_4.c(effect);
                }
                return;
            case 2:
                final com.google.firebase.installations.a installations = (com.google.firebase.installations.a) payload;
                com.google.firebase.installations.local.a entry;
                // The entry is read under both the class-wide monitor and the cross-process lock.
                // The finally block releases the lock even if the read throws.
                synchronized (com.google.firebase.installations.a.m) {
                    installations.a_4.a();
                    wo2 crossProcessLock = wo2.a(installations.a_4.a);
                    try {
                        entry = installations.c_3.c();
                    } finally {
                        if (crossProcessLock != null) {
                            crossProcessLock.b();
                        }
                    }
                }
                com.google.firebase.installations.local.a updatedEntry;
                try {
                    // Entries in neither REGISTER_ERROR nor UNREGISTERED go to d(entry) only when
                    // d.a accepts them, and otherwise the task ends without writing. Those two
                    // statuses go through g(entry).
                    if ((entry.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR)
                            && (entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED)) {
                        if (installations.d.a(entry)) {
                            updatedEntry = installations.d(entry);
                        } else {
                            return;
                        }
                    } else {
                        updatedEntry = installations.g(entry);
                    }
                } catch (FirebaseInstallationsException firebaseInstallationsException) {
                    installations.h(firebaseInstallationsException);
                    return;
                }
                int i = 1;
                // The new entry is written back under the same two locks used for the read.
                synchronized (com.google.firebase.installations.a.m) {
                    installations.a_4.a();
                    wo2 crossProcessLock2 = wo2.a(installations.a_4.a);
                    try {
                        installations.c_3.b(updatedEntry);
                    } finally {
                        if (crossProcessLock2 != null) {
                            crossProcessLock2.b();
                        }
                    }
                }
                synchronized (installations) {
                    // i becomes 0, so no listener is called, when the new entry fails h(), has an
                    // empty b, or has the same b as an old entry that already passed h().
                    if ((!updatedEntry.h()) || TextUtils.isEmpty(updatedEntry.b)
                            || (TextUtils.equals(entry.b, updatedEntry.b) && entry.h())) {
                        i = 0;
                    }
                    if (i != 0) {
                        for (final InstallationIdListener listener : (HashSet<InstallationIdListener>) installations.k) {
                            listener.onIdChanged();
                        }
                    }
                }
                // b of an entry that passes h() is cached in j under the instance monitor.
                if (updatedEntry.h()) {
                    String str2 = updatedEntry.b;
                    synchronized (installations) {
                        installations.j = str2;
                    }
                }
                // REGISTER_ERROR after the update is reported as BAD_CONFIG. NOT_GENERATED or
                // ATTEMPT_MIGRATION is reported as an IOException asking for a retry. Any other
                // status goes to i(updatedEntry).
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    installations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                }
                PersistedInstallation.RegistrationStatus registrationStatus = updatedEntry.c;
                if ((registrationStatus == PersistedInstallation.RegistrationStatus.NOT_GENERATED) || (registrationStatus == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION)) {
                    installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    installations.i(updatedEntry);
                    return;
                }
            case 3:
                VisibilityHolder visibilityHolder = ((VisibilityHolder) payload);
                final int i2 = WeatherForecastFragment.DEFAULT_INDEX;
                // 0 is View.VISIBLE.
                visibilityHolder.view.setVisibility(0);
                return;
        }

        ((WifiGatewayManagerImpl) payload).pollNetworks();
    }
}
