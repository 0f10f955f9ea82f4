/*
 * Saves and deletes Location records. Each request is packed into a block that holds this
 * repository and the location, and the block is run through ViewTreeUtils.withContext on the
 * injected dispatcher. Both methods keep the suspend-call convention: they hand back the
 * suspension marker while the block is pending and Unit once it has completed, so callers never
 * see the block's own result.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location;

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper$deleteWeatherWidgetData$1$invokeSuspend$$inlined$map$1$2$1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.LocationLocalSource;
import unnamed.PositionStackRemote;
import unnamed.Unit;
import unnamed.ViewTreeUtils;

public final class LocationRepositoryImpl {
    public final LocationLocalSource locationDao;
    public final CoroutineDispatchers dispatcher;
    public LocationRepositoryImpl(LocationLocalSource locationDao, PositionStackRemote positionStackRemote, CoroutineDispatchers dispatcher) {
        this.locationDao = locationDao;
        this.dispatcher = dispatcher;
    }
    /**
     * The completion here has the continuation type used by the widget-data deletion flow rather
     * than a plain Continuation, so callers must pass that type.
     */
    public final Object deleteLocation(Location location, AppWidgetHelper$deleteWeatherWidgetData$1$invokeSuspend$$inlined$map$1$2$1 $completion) {
        LocationRepositoryImpl$deleteLocation$2 block = new LocationRepositoryImpl$deleteLocation$2(this,
                location, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        // This is a reference comparison: the marker means withContext suspended and must be
        // passed up unchanged, and any other value means the block has already finished.
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
    public final Object saveLocation(Location location, Continuation $completion) {
        LocationRepositoryImpl$saveLocation$2 block = new LocationRepositoryImpl$saveLocation$2(this,
                location, null);
        Object $this$withContext$iv = ViewTreeUtils.withContext(this.dispatcher, block, $completion);
        return $this$withContext$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? $this$withContext$iv : Unit.INSTANCE;
    }
}
