/*
 * Uploads one blob through a client-streaming put call, sending the prepared WriteRequest messages
 * in order and checking the committed size. An outer retry loop opens a fresh stream on each
 * attempt, while each message send has its own inner retry and timeout. A failed attempt closes
 * and cancels its stream before the next one starts.
 */
package io.zalsavik.gradle.cache

import com.google.api.kgax.grpc.ClientStreamingCall
import com.google.bytestream.ByteStreamProto.WriteRequest
import com.google.bytestream.ByteStreamProto.WriteResponse
import brarivan.KVStorageClient
import org.gradle.caching.BuildCacheException
import org.gradle.caching.BuildCacheKey

internal class WriteBlobRetry(
    private val service: ZalsavikBuildCacheService,
    private val key: BuildCacheKey,
    private val contentBytes: ByteArray,
    private val requests: Array<WriteRequest>,
) : suspend (KVStorageClient) -> Unit by { client ->
    var stream: ClientStreamingCall<WriteRequest, WriteResponse>? = null
    /**
     * The stream variable is shared between block and onFail, so onFail can tear down the stream
     * opened by the failing attempt.
     */
    withRetryAndTimeout(
        times = service.retryCount,
        timeout = service.timeoutMillis,
        block = onEachAttempt@{ _ ->
            stream = client.put()
            for (request in requests) {
                try {
                    // When one message exhausts its inner retries, the error surfaces as a
                    // BuildCacheException carrying the inner cause's message.
                    withRetryAndTimeout(
                        times = service.messageRetryCount,
                        timeout = service.messageTimeoutMillis,
                        block = {
                            stream!!.requests.send(request)
                        },
                        onFail = { t, attemptCount, attemptElapsed ->
                            println("inner message retry $attemptCount")
                        },
                    )
                } catch (e: RetriesExhaustedException) {
                    throw BuildCacheException("Failed to write blob ${key.hashCode} and exhausted message retry limit of ${service.messageRetryCount}. Inner error: ${e.cause?.message}")
                }
            }
            // Closing the request channel ends the upload, so the response can then be awaited.
            stream!!.requests.close()
            val committed = stream!!.response.await()
            // A committed size that differs from the local byte count, for example 512 committed
            // for a 1024-byte blob, fails the attempt.
            if (committed.committedSize != contentBytes.size.toLong()) {
                throw Throwable("didnt commit expected number of bytes to remote (EOF?)")
            }
        },
        onFail = { t, attemptCount, attemptElapsed ->
            // close and cancel the failed stream before the next attempt
            stream?.let {
                it.requests.close()
                it.response.cancel()
            }
            println(
                "Attempt #${attemptCount} failed to send ${contentBytes.size} byte blob ${key.hashCode}\n  err: '${t.message}' duration: $attemptElapsed ms, attempts remaining: ${service.retryCount + 1 - attemptCount}, request messages: ${requests.size}",
            )
        },
    )
}
