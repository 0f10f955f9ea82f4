package com.talvarex.dev.androidtwelvewidgets.data.notifications.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class MediaMetadataRepositoryImpl(
    private val dao: MediaMetadataDao,
    private val ioDispatcher: CoroutineDispatcher,
) : MediaMetadataRepository {

    override suspend fun insertMetadata(metadata: MediaMetadata) = withContext(ioDispatcher) {
        dao.insertMetadata(metadata)
    }

    override suspend fun deleteMetadata(id: String) = withContext(ioDispatcher) {
        dao.deleteByPackageName(id)
    }

    override suspend fun getMetadata(id: String): Flow<MediaMetadata?> {
        // A failing DAO flow emits an empty list instead of throwing, so collectors get null
        // rather than an error. Only upstream failures are caught; exceptions thrown inside map
        // still propagate.
        return dao.getNMetadataPackage(id).catch {
            emit(listOf())
        }.map { list ->
            list.sortedWith(TimestampComparator())
                .firstOrNull()
        }
    }

    // Orders metadata by timestamp, newest first
    @Suppress("RedundantModalityModifier")
    class TimestampComparator : Comparator<MediaMetadata> {

        /**
         * The arguments are swapped so larger timestamps sort first, making the first element the
         * newest entry.
         */
        final override fun compare(o1: MediaMetadata, o2: MediaMetadata): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }
}
