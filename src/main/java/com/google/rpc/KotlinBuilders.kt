/*
 * Runs the caller's block on a fresh Status builder, then builds the result.
 */
package com.google.rpc

fun status(init: StatusDsl.() -> Unit): Status {
    val builder = Status.newBuilder()
    StatusDsl(builder).init()
    return builder.build()
}
