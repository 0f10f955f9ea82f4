/*
 * Loads an image from any source Coil accepts through the given or app-wide ImageLoader on
 * Dispatchers.IO, and returns the resulting drawable, which can be null when the request fails.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.Transformation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoDecoder(
    private val context: Context,
    private val imageLoader: coil.ImageLoader
) {
    /** Hilt's constructor: the app's shared Coil image loader. */
    @Inject constructor(@ApplicationContext context: Context) : this(context, context.imageLoader)

    suspend fun decode(source: Any?, size: Int, transformations: List<*>): Any? = withContext(Dispatchers.IO) {
        val request = ImageRequest.Builder(context)
            .data(source)
            .size(size)
            .transformations(transformations.filterIsInstance<Transformation>())
            .build()
        imageLoader.execute(request).drawable
    }
}
