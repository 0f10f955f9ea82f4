/*
 * Checks that safeApiCall turns its block's outcome into a ResultWrapper. A SocketTimeoutException
 * becomes ErrorType.Timeout and another IOException becomes ErrorType.Network, each keeping the
 * message, while a returned value becomes Success.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.SocketTimeoutException

class NetworkTest {
    @Test
    fun failuresBecomeTypedErrorsWithTimeoutsBeforeOtherIoErrors() = runBlocking {
        // SocketTimeoutException is itself an IOException, so this reads as Timeout only if the
        // timeout case is matched before the general IOException one.
        val timeout = safeApiCall(Dispatchers.Unconfined) { throw SocketTimeoutException("slow") }
        val offline = safeApiCall(Dispatchers.Unconfined) { throw IOException("offline") }
        assertEquals(ResultWrapper.Error(ErrorType.Timeout("slow")), timeout)
        assertEquals(ResultWrapper.Error(ErrorType.Network("offline")), offline)
        assertTrue(safeApiCall(Dispatchers.Unconfined) { 42 } == ResultWrapper.Success(42))
    }
}
