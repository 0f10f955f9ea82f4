/*
 * Reads, inserts and deletes MediaMetadata records keyed by package name through metadataDao.
 * getMetadata passes the DAO's database, the MediaMetadata table name and KeyedQuery(packageName,
 * 13) to mi0.B, then chains the getMetadata$2 block and a MappingFlow given 1. deleteMetadata and
 * insertMetadata send their blocks to ViewTreeUtils.withContext on the injected dispatcher and
 * return the suspension marker or Unit.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.repository;

import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.FlowOperatorCollector;
import unnamed.KeyedQuery;
import unnamed.MappingFlow;
import unnamed.MediaMetadataDao;
import unnamed.RouteFlow;
import unnamed.Unit;
import unnamed.ViewTreeUtils;
import unnamed.mi0;

public final class MediaMetadataRepositoryImpl {
    public final MediaMetadataDao metadataDao;
    public final CoroutineDispatchers dispatcher;
    public MediaMetadataRepositoryImpl(MediaMetadataDao metadataDao, CoroutineDispatchers dispatcher) {
        this.metadataDao = metadataDao;
        this.dispatcher = dispatcher;
    }
    public final MappingFlow getMetadata(String packageName) {
        // Each package name gives its own query, so a caller that reads several packages calls
        // getMetadata once per name.
        RouteFlow playbackState =
                mi0.B(this.metadataDao.database, new String[]{"MediaMetadata"}, new KeyedQuery(packageName, 13));
        MediaMetadataRepositoryImpl$getMetadata$2 block = new MediaMetadataRepositoryImpl$getMetadata$2(3,
                null);
        FlowOperatorCollector $this$flowOn$iv = new FlowOperatorCollector(playbackState, block, 1);
        return new MappingFlow($this$flowOn$iv, 1);
    }
    public final Object deleteMetadata(String packageName, Continuation $completion) {
        MediaMetadataRepositoryImpl$deleteMetadata$2 block = new MediaMetadataRepositoryImpl$deleteMetadata$2(this,
                packageName, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        // If withContext suspended, the marker goes back unchanged so the caller suspends too;
        // otherwise the block has finished and Unit is returned in place of its result.
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
    public final Object insertMetadata(MediaMetadata metadata, Continuation $completion) {
        MediaMetadataRepositoryImpl$insertMetadata$2 block = new MediaMetadataRepositoryImpl$insertMetadata$2(this,
                metadata, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
}
