package io.zalsavik.gradle.cache

import com.google.bytestream.byteStreamProto_WriteRequest
import com.google.protobuf.ByteString
import org.gradle.caching.BuildCacheKey

/**
 * Splits the blob into write requests of at most chunkSize bytes, the last one finishing the write,
 * and sends them through the next client.
 */
internal suspend fun ZalsavikBuildCacheService.writeBlobBody(key: BuildCacheKey, contentBytes: ByteArray) {
    val resource = resourceNameForKey(instanceName, key)
    val offsets = (0 until maxOf(contentBytes.size, 1) step chunkSize).toList()
    val requests = offsets.map { offset ->
        byteStreamProto_WriteRequest {
            resourceName = resource
            writeOffset = offset.toLong()
            data = ByteString.copyFrom(contentBytes, offset, minOf(chunkSize, contentBytes.size - offset))
            finishWrite = offset == offsets.last()
        }
    }.toTypedArray()
    clients.next.use(WriteBlobRetry(this, key, contentBytes, requests))
}
