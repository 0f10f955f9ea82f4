/*
 * Reads, inserts and deletes AppNotification rows through notificationDao. Reads return a
 * MappingFlow built from mi0.B over the DAO's database and the AppNotification table, chained with
 * the getNotification$2 block. Writes run a block holding this repository and its argument through
 * ViewTreeUtils.withContext on the injected dispatcher, and they return either the suspension
 * marker or Unit.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.repository;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AppNotificationDao;
import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.FlowOperatorCollector;
import unnamed.KeyedQuery;
import unnamed.MappingFlow;
import unnamed.RouteFlow;
import unnamed.Unit;
import unnamed.ViewTreeUtils;
import unnamed.mi0;

public final class AppNotificationsRepositoryImpl {
    public final AppNotificationDao notificationDao;
    public final CoroutineDispatchers dispatcher;
    public AppNotificationsRepositoryImpl(AppNotificationDao notificationDao, CoroutineDispatchers dispatcher) {
        this.notificationDao = notificationDao;
        this.dispatcher = dispatcher;
    }
    public final MappingFlow getNotification(String id) {
        // The table name array and KeyedQuery(id, 0) are both passed to mi0.B. The id is the only
        // part the caller supplies, so each id gets its own query.
        RouteFlow messages =
                mi0.B(this.notificationDao.database, new String[]{"AppNotification"}, new KeyedQuery(id, 0));
        AppNotificationsRepositoryImpl$getNotification$2 block = new AppNotificationsRepositoryImpl$getNotification$2(3,
                null);
        // The read path does not use dispatcher: messages and the block are combined into a
        // FlowOperatorCollector, and MappingFlow is given 0 here where MediaMetadataRepositoryImpl
        // passes 1.
        FlowOperatorCollector $this$flowOn$iv = new FlowOperatorCollector(messages, block, 1);
        return new MappingFlow($this$flowOn$iv, 0);
    }
    public final Object insertNotification(AppNotification notification, Continuation $completion) {
        AppNotificationsRepositoryImpl$insertNotification$2 block = new AppNotificationsRepositoryImpl$insertNotification$2(this,
                notification, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
    /**
     * Deletion needs only the id, which the block carries alongside this repository; like
     * insertNotification, it yields Unit once the block finishes.
     */
    public final Object deleteNotification(String id, Continuation $completion) {
        AppNotificationsRepositoryImpl$deleteNotification$2 block = new AppNotificationsRepositoryImpl$deleteNotification$2(this,
                id, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
}
