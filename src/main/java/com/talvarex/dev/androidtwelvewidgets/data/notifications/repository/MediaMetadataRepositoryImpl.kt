/*
 * Persists and reads media metadata through the DAO, running writes on the injected dispatcher.
 * Each insert also updates one process-wide StateFlow that all repository instances share. Reads
 * by id turn DAO errors into an empty list and keep only the newest entry by timestamp.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class MediaMetadataRepositoryImpl(
    private val dao: MediaMetadataDao,
    private val ioDispatcher: CoroutineDispatcher,
) : MediaMetadataRepository {

    /** The metadata stored last in this process (of any player), null before the first. */
    val mediaMetadata: StateFlow<MediaMetadata?> get() = latestMetadata

    /**
     * The DAO write comes before the StateFlow update, so if the insert throws, observers keep the
     * previous value.
     */
    override suspend fun insertMetadata(metadata: MediaMetadata) = withContext(ioDispatcher) {
        dao.insertMetadata(metadata)
        latestMetadata.value = metadata
    }

    override suspend fun deleteMetadata(id: String) = withContext(ioDispatcher) {
        dao.deleteByPackageName(id)
    }

    override suspend fun getMetadata(id: String): Flow<MediaMetadata?> {
        // If the DAO flow fails, it emits one empty list, which maps to null, and then completes.
        return dao.getNMetadataPackage(id).catch {
            emit(listOf())
        }.map { list ->
            list.sortedWith(TimestampComparator())
                .firstOrNull()
        }
    }

    private companion object {
        // shared by every instance: the graph hands out a new repository per injection
        val latestMetadata = MutableStateFlow<MediaMetadata?>(null)
    }

    // Orders metadata by timestamp, newest first
    @Suppress("RedundantModalityModifier")
    class TimestampComparator : Comparator<MediaMetadata> {

        /**
         * The arguments are swapped so that later timestamps sort first: timestamps 5 and 9 order
         * as 9, 5.
         */
        final override fun compare(o1: MediaMetadata, o2: MediaMetadata): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }
}
