/*
 * Provides the installed-applications lookup as a Flow whose work is the
 * InstalledApplicationsRepositoryImpl$fetchInstalledApps$2 block, which is built around this
 * repository.
 */
package com.talvarex.dev.androidtwelvewidgets.data.applications.repository;

import android.content.Context;

import unnamed.BlockFlow;
import unnamed.Converters;
import unnamed.CoroutineDispatchers;
import unnamed.Flow;

public final class InstalledApplicationsRepositoryImpl {
    public final Context context;
    public final CoroutineDispatchers dispatcher;
    public InstalledApplicationsRepositoryImpl(Context context, CoroutineDispatchers dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
    public final Flow fetchInstalledApps() {
        InstalledApplicationsRepositoryImpl$fetchInstalledApps$2 block = new InstalledApplicationsRepositoryImpl$fetchInstalledApps$2(this,
                null);
        // The block is wrapped in a new BlockFlow on every call and bound to dispatcher through
        // Converters.flowOn before the flow is returned.
        return Converters.flowOn(new BlockFlow(block), this.dispatcher);
    }
}
