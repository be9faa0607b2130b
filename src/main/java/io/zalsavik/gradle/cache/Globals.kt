package io.zalsavik.gradle.cache

import io.grpc.Status
import java.security.MessageDigest

fun ByteArray.sha256String(): String {
    val digest = MessageDigest
        .getInstance("SHA-256")
        .digest(this)
    // Yields 64 lowercase hex characters, two per byte.
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}

inline fun getCurrT() = System.currentTimeMillis()

fun Throwable.isNotFound() = Status.fromThrowable(this).code == Status.Code.NOT_FOUND

/**
 * Success gives true, NOT_FOUND gives false, and other failures throw throwfn's result.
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
