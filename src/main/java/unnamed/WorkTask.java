/*
 * Runs one of several small actions, chosen by the kind fixed at construction, casting target to
 * the type that kind expects. The actions include invalidating cached layout or text nodes,
 * flipping a toggle, building database access objects and sending batched change notifications.
 * Others enqueue a chain of work in one transaction, or cancel scheduled jobs and run a stored
 * update before rescheduling. A target of the wrong type for its kind fails at the cast. Node
 * invalidations return Boolean.TRUE; most side-effect-only kinds return mt5.a.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity;
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WorkTask implements pw1 {
    public final int kind;
    public final Object target;

    public WorkTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // This stays null on the cycle path of kind 15, so that path returns null if failWith
        // returns normally.
        mt5 result = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((androidx.compose.material3.u) target).c;
            case 1:
                ((Boolean) ((ValueHolder) ((androidx.compose.material3.y) target).l_2).getValue()).booleanValue();
                return mt5.a;
            case 2:
                // Sends the pending change notifications, then repeats the whole pass for as long
                // as drainChanges() reports true.
                StateChangeObserver observer = (StateChangeObserver) target;
                do {
                    synchronized (observer.lock) {
                        // Java locks are reentrant, so this flag is what stops a callback on the
                        // same thread from starting a nested pass; such a nested call skips
                        // sending and goes straight to drainChanges().
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ObjectVector scopeMaps = observer.scopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int i = 0; i < size; i++) {
                                    ScopeChangeMap scopeMap = (ScopeChangeMap) content[i];
                                    HashedObjectSet invalidated = scopeMap.invalidated;
                                    sw1 onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Pass every element of the set to the callback, then clear the set
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // A byte is marked when its top bit is set and its
                                            // lowest bit is clear. -9187201950435737472L equals
                                            // 0x8080808080808080L, the result when all eight bytes
                                            // are marked. A group like that holds no occupied slot
                                            // and is skipped.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // This gives 8 while group < lastGroup, because the
                                                // complement of a negative difference is
                                                // non-negative and shifts to 0; at group ==
                                                // lastGroup the complement of 0 is -1, which shifts
                                                // to 1, so only 7 slots are read and the loop then
                                                // breaks.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A byte below 128 has its top bit clear and marks
                                                    // an occupied slot; shifting the word right by 8
                                                    // brings the next slot's byte to the bottom.
                                                    if ((word & 0xffL) < 128L) {
                                                        // The slot index is group times 8 plus slot; for
                                                        // example, group 1 and slot 3 read elements[11].
                                                        onChanged.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    invalidated.clear();
                                }
                            } finally {
                                // The flag is reset in finally, so a callback that throws does not
                                // leave it set and block every later pass.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return mt5.a;
            case 3:
                ((BillingViewModel) target).restorePurchases();
                return mt5.a;
            case 4:
                // The cached layout is cleared before draw, measurement and semantics invalidation
                // are requested, so any pass those trigger finds no cached value.
                CachedLayoutNode cachedLayoutNode = (CachedLayoutNode) target;
                cachedLayoutNode.cachedLayout = null;
                ContextChecks.invalidateDraw(cachedLayoutNode);
                ContextUtils.invalidateMeasurement(cachedLayoutNode);
                SharedHelpers.invalidateSemantics(cachedLayoutNode);
                return Boolean.TRUE;
            case 5:
                RemoteActions.perform((RemoteAction) target);
                return mt5.a;
            case 6:
                AttachableNode contextMenuNode = (ContextMenuNode) target;
                // Only an attached node is passed on; a detached one yields
                // ContextMenuResults.NONE.
                return contextMenuNode.attached ? androidx.compose.foundation.text.contextmenu.modifier.b.a(contextMenuNode) : ContextMenuResults.NONE;
            case 7:
                long value = ((PackedLongSource) target).read();
                // The raw long read from the source is boxed into a PackedLong.
                return new PackedLong(value);
            case 8:
                // Same steps as the cached layout node: the cached result is cleared first, then
                // the three invalidations are requested.
                CachedTextNode cachedTextNode = (CachedTextNode) target;
                cachedTextNode.cachedResult = null;
                ContextChecks.invalidateDraw(cachedTextNode);
                ContextUtils.invalidateMeasurement(cachedTextNode);
                SharedHelpers.invalidateSemantics(cachedTextNode);
                return Boolean.TRUE;
            case 9:
                ToggleNode toggleNode = (ToggleNode) target;
                // The callback gets the opposite of the current checked value, for example false
                // when checked is true; checked itself is not changed here.
                toggleNode.onToggle.invoke(!toggleNode.checked);
                return mt5.a;
            case 10:
                // Each call builds a new access object over the given database.
                return new WeatherDao_Impl((WeatherDatabase_Impl) target);
            case 11:
                WeatherWidgetConfigureActivity weatherWidgetConfigureActivity = (WeatherWidgetConfigureActivity) target;
                weatherWidgetConfigureActivity.resultLauncher.launch(weatherWidgetConfigureActivity.buildLaunchInput());
                return mt5.a;
            case 12:
                Context activityContext = (WiFiToggleWidgetConfigureActivity) target;
                int staticFlags = WiFiToggleWidgetConfigureActivity.staticFlags;
                // The application context, not the activity, is handed to forContext.
                Context applicationContext = activityContext.getApplicationContext();
                return AppUtils2.forContext(applicationContext);
            case 13:
                return new MigrationDatabase_Impl((WidgetConfigDatabase_Impl) target);
            case 14:
                return new RoomHolder_Impl((WidgetFoundryConfigurationDatabase_Impl) target);
            case 15:
                WorkChain chain = (WorkChain) target;
                String tag = EnqueueHelper.TAG;
                androidx.work.impl.b workManager = chain.workManager;
                WorkDatabase workDatabase = workManager.c;
                // The chain's ids are copied into a set that the cycle check below iterates.
                HashSet hashSet = new HashSet();
                hashSet.addAll(chain.ids);
                // A cycle exists when any of the chain's own ids also appears among its
                // prerequisite ids; for example, ids {A} with prerequisites {A} is a cycle. The
                // scan stops at the first match.
                HashSet prerequisiteIds = WorkChain.collectPrerequisiteIds(chain);
                boolean hasCycle = false;
                Iterator<String> iterator = hashSet.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        hashSet.removeAll(chain.ids);
                        break;
                    } else if (prerequisiteIds.contains(iterator.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (hasCycle) {
                    ErrorHelpers.failWith(chain, ")", "WorkContinuation has cycles (");
                } else {
                    WorkConfig config = workManager.b;
                    // The limit check and the processing run in one transaction: endTransaction in
                    // finally commits only if setTransactionSuccessful was reached, so a throw
                    // from either step rolls both back.
                    workDatabase.beginTransaction();
                    boolean scheduleNeeded;
                    try {
                        EnqueueChecks.checkLimits(workDatabase, config, chain);
                        scheduleNeeded = EnqueueHelper.process(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs only after the transaction has ended, and only when process
                    // reported that it is needed.
                    if (scheduleNeeded) {
                        WorkSchedulers.schedule(config, workDatabase, workManager.e);
                    }
                    result = mt5.a;
                }
                return result;
            default:
                androidx.work.impl.b workManager2 = (androidx.work.impl.b) target;
                WorkDatabase workDatabase2 = workManager2.c;
                Context context = workManager2.a;
                String tag2 = JobSchedulerCleaner.TAG;
                // From API level 34 on, cancelAll() is called first, and the per-job cancellation
                // below still runs afterwards.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.of(context).cancelAll();
                }
                JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerCleaner.getPendingJobs(context, scheduler);
                // A null or empty list skips cancellation; otherwise each pending job is cancelled
                // by its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerCleaner.cancelJob(scheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkSpecStore specStore = workDatabase2.g();
                RoomDatabase roomDatabase = specStore.database;
                roomDatabase.assertNotSuspendingTransaction();
                o05 sharedStatement = specStore.resetStatement;
                // The shared statement is released in the outer finally, so it is returned even
                // when the update or the transaction throws.
                SqlStatement acquire = sharedStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The update is committed only if executeUpdate returns; otherwise
                        // endTransaction rolls it back.
                        acquire.executeUpdate();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquire);
                }
                // Rescheduling comes last, after the jobs are cancelled and the stored update has
                // committed.
                WorkSchedulers.schedule(workManager2.b, workDatabase2, workManager2.e);
                return mt5.a;
        }
    }
}
