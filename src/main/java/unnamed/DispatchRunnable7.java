/*
 * Runnable that performs one of three deferred jobs on its target, picked by type: sizing a banner
 * carousel's pager to its tallest tile, starting a fragment's postponed enter transition, or
 * starting the device sync config load. The first constructor does not keep its View argument. The
 * config-load job touches two pieces of LazyConfigSource state, a listener-flag bitmask and a
 * pending future, and changes each only under a lock after a second check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.zzabz;
import com.google.common.util.concurrent.AbstractFuture;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardBannerCarouselView;
import com.zenbetor.vicare.screen.main.installation.InstallationMainFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class DispatchRunnable7 implements Runnable {
    /**
     * 0 means carousel resize, 1 means postponed transition, and any other value means config
     * load; the DeviceSyncState constructor sets 2.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable7(View view, Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    public DispatchRunnable7(DeviceSyncState obj) {
        this.type = 2;
        this.target = obj;
    }

    @Override
    public final void run() {
        int n = this.type;
        if (n == 0) {
            DashboardBannerCarouselView dashboardBannerCarouselView = (DashboardBannerCarouselView) this.target;
            ViewPager2 viewPager2 = (ViewPager2) dashboardBannerCarouselView.binding.pager;
            // The pager's first child is expected to be its RecyclerView; if it is anything else,
            // this branch does nothing.
            View view = viewPager2.getChildAt(0);
            RecyclerView recyclerView = view instanceof RecyclerView ? (RecyclerView) view : null;
            if (recyclerView != null) {
                Integer intValue;
                // Collects the currently attached children (0 until childCount excludes the end),
                // not every adapter item, so only laid-out tiles are measured.
                IntProgression intProgression = kotlin.ranges.RangesKt.until(0, recyclerView.getChildCount());
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(intProgression, 10));
                Iterator iterator = intProgression.iterator();
                while (((IntProgressionIterator) iterator).e) {
                    arrayList.add(recyclerView.getChildAt(((IntIterator) iterator).nextInt()));
                }
                Iterator children = arrayList.iterator();
                // Keeps the largest measured height, and intValue stays null when there are no
                // children. Example: heights 120, 180 and 150 give 180.
                if (children.hasNext()) {
                    intValue = dashboardBannerCarouselView.measureTileHeight((View) children.next());
                    while (children.hasNext()) {
                        Integer n2 = dashboardBannerCarouselView.measureTileHeight((View) children.next());
                        if (intValue.compareTo(n2) >= 0) continue;
                        intValue = n2;
                    }
                } else {
                    intValue = null;
                }
                // Fall back to WRAP_CONTENT when no positive tile height is known
                n = intValue != null && intValue.intValue() > 0 ? intValue.intValue() : -2;
                // Setting layout params only when the height changes avoids requesting a new
                // layout every time this runs.
                if (viewPager2.getLayoutParams().height != n) {
                    ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
                    layoutParams.height = n;
                    viewPager2.setLayoutParams(layoutParams);
                }
            }
        } else if (n == 1) {
            InstallationMainFragment installationMainFragment = (InstallationMainFragment) this.target;
            installationMainFragment.startPostponedEnterTransition();
        } else {
            DeviceSyncState deviceSyncState = (DeviceSyncState) this.target;
            LazyConfigSource configSource = deviceSyncState.settings.configSource;
            zzabz fileFlag = zzabz.FILE;
            boolean eagerLoad = deviceSyncState.eagerLoad;
            SyncListener syncListener = SyncListener.INSTANCE;
            Releasable2 releasable2 = (Releasable2) configSource.repositoryC.get();
            // With no releasable and no eager load, nothing is registered and no load is started.
            if (releasable2 == null && !eagerLoad) {
                com.google.common.util.concurrent.h ignored = com.google.common.util.concurrent.h.d;
            } else {
                // The bit is chosen by fileFlag.zza(); when it is set in appDisplayData, the sync
                // listener has already been added, so the listener is added at most once.
                int n3 = 1 << fileFlag.zza();
                // Checked once without the lock for the common case, then again under the
                // listeners' lock so that two threads cannot both add the listener.
                if ((configSource.appDisplayData & n3) == 0) {
                    CopyOnWriteArrayList copyOnWriteArrayList = configSource.listeners;
                    synchronized (copyOnWriteArrayList) {
                        int n4 = configSource.appDisplayData;
                        if ((n4 & n3) == 0) {
                            copyOnWriteArrayList.add(syncListener);
                            configSource.appDisplayData = n3 | n4;
                        }
                    }
                }
                // The pending future gets the same double check: only the first caller to find it
                // null under the lock starts a load, and later calls reuse that future.
                if (configSource.pendingFuture == null) {
                    Object lock = configSource.lock;
                    synchronized (lock) {
                        if (configSource.pendingFuture == null) {
                            // A missing releasable is replaced by NoOpListener.INSTANCE, so
                            // neither load path below receives null.
                            if (releasable2 == null) {
                                releasable2 = NoOpListener.INSTANCE;
                            }
                            Context context = configSource.context;
                            AbstractFuture future;
                            // When the context is not ready, an empty task is submitted on
                            // repositoryB's executor and ConfigLoadFunction is chained after it;
                            // otherwise the work goes through repositoryD's TaskBridge with an
                            // EventDispatcher.
                            if (!ContextFutures.isReady(context)) {
                                EmptyTask emptyTask = EmptyTask.INSTANCE;
                                SessionRepository repositoryB = configSource.repositoryB;
                                Executor executor = (Executor) repositoryB.get();
                                future = com.google.common.util.concurrent.g.i1(ContextFutures.submit(context,
                                        Executors.callable(emptyTask, null), executor), new ConfigLoadFunction(configSource, releasable2),
                                        (Executor) repositoryB.get());
                                configSource.pendingFuture = future;
                            } else {
                                future = ((TaskBridge) configSource.repositoryD.get()).findByRef(new EventDispatcher(configSource, releasable2));
                                configSource.pendingFuture = future;
                            }
                            // The listener is attached to whichever future was just stored and
                            // runs on repositoryB's executor.
                            future.addListener(new BackgroundTask2(future, 2), (Executor) configSource.repositoryB.get());
                        }
                    }
                }
            }
        }
    }
}
