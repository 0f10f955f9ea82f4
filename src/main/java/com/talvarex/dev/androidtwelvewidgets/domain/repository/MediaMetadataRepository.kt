/*
 * Contract for reading, storing and deleting media metadata per package name; reading returns a
 * Flow of nullable MediaMetadata.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import kotlinx.coroutines.flow.Flow

interface MediaMetadataRepository {
    suspend fun getMetadata(packageName: String): Flow<MediaMetadata?>
    suspend fun insertMetadata(metadata: MediaMetadata)
    suspend fun deleteMetadata(packageName: String)
}
