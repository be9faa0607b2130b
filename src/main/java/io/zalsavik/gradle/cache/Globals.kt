/*
 * Shared helpers: hex SHA-256 digests, a millisecond clock, and reading gRPC NOT_FOUND failures as
 * a cache miss.
 */
package io.zalsavik.gradle.cache

import io.grpc.Status
import java.security.MessageDigest
import org.gradle.caching.BuildCacheKey

fun ByteArray.sha256String(): String {
    val digest = MessageDigest
        .getInstance("SHA-256")
        .digest(this)
    // Each byte becomes two lowercase hex digits, so a 32-byte digest gives 64 characters.
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}

inline fun getCurrT() = System.currentTimeMillis()

fun Throwable.isNotFound() = Status.fromThrowable(this).code == Status.Code.NOT_FOUND

/**
 * True on success, false on gRPC NOT_FOUND; any other failure is thrown as wrapped by throwfn.
 */
fun <R> Result<R>.mapToFoundOrThrow(throwfn: (Throwable) -> Throwable): Boolean {
    this.exceptionOrNull()?.let {
        if (it.isNotFound()) {
            return false
        }
        throw throwfn(it)
    }
    return true
}

/**
 * The one name under which an entry is both put and got.
 */
fun resourceNameForKey(instanceName: String, key: BuildCacheKey) =
    if (instanceName.isEmpty()) key.hashCode else "$instanceName/${key.hashCode}"
