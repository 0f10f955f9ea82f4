package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

// Loads weather and calendar data in parallel on the IO dispatcher and publishes the pair.
internal suspend fun loadWidgetState(
    state: MutableState<Any?>,
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
) {
    // The state is written once, after both loads finish. If loading throws, it keeps its previous
    // value.
    state.value = withContext(Dispatchers.IO) { loadWidgetCoroutine(owner, context, location) }
}
