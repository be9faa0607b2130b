/*
 * Thrown when every retry attempt fails, carrying the last failure as its cause.
 */
package io.zalsavik.gradle.cache

class RetriesExhaustedException(cause: Throwable?) : Throwable(cause)
