/*
 * Downloads one cache entry through a ByteStream Read on the next pooled client and concatenates
 * every initialized response chunk in memory. Each attempt runs under withRetryAndTimeout.
 */
package io.zalsavik.gradle.cache

import com.google.api.kgax.grpc.ServerStreamingCall
import com.google.bytestream.ByteStreamProto
import com.google.bytestream.byteStreamProto_ReadRequest
import org.gradle.caching.BuildCacheKey

/**
 * Reads a single blob into memory from the remote cache.
 */
internal suspend fun ZalsavikBuildCacheService.readBlobBytes(key: BuildCacheKey): ByteArray {
    val resource = resourceNameForKey(instanceName, key)

    var result = ByteArray(0)
    val start = System.currentTimeMillis()

    val req = byteStreamProto_ReadRequest {
        resourceName = resource
        // Under the ByteStream protocol, a read limit of zero requests the whole resource.
        readLimit = 0
    }

    try {
        clients.next.use { client ->
            var stream: ServerStreamingCall<ByteStreamProto.ReadResponse>? = null
            withRetryAndTimeout(retryCount, timeoutMillis, {
                // Each attempt cancels the previous stream and clears the buffer, so a retry never
                // appends to partial data.
                stream?.responses?.cancel()
                result = ByteArray(0)
                stream = client.get(req)

                for (resp in stream!!.responses) {
                    if (!resp.isInitialized) {
                        debugln("warn: bad response from remote server")
                        continue
                    }

                    result += resp.data.toByteArray()
                }
            }) { t, attemptCount, attemptElapsed ->
                if (t.isNotFound()) {
                    debugln("blob ${key.hashCode} not found after $attemptElapsed ms")
                    throw t
                }
                println("Attempt #$attemptCount failed to Get() blob ${key.hashCode}\n  err: '${t.message}', duration: $attemptElapsed ms, attempts remaining: ${retryCount + 1 - attemptCount}")
            }
        }
    } catch (e: RetriesExhaustedException) {
        // Callers get the underlying failure instead of the retry wrapper when one is attached.
        throw e.cause ?: e
    }

    debugln("fetched ${key.hashCode} from remote in ${System.currentTimeMillis() - start} ms")
    return result
}
