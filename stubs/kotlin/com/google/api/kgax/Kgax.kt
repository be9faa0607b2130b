// Stand-in for the kgax runtime, written from its callers in this repository: called members only.
package com.google.api.kgax

/**
 * Marks the generated protobuf DSL classes.
 */
annotation class ProtoBuilder

/**
 * The retry policy that every generated client exposes as RETRY.
 */
interface Retry
