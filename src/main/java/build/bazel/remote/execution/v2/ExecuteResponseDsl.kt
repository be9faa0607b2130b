package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.rpc.Status

import kotlin.jvm.JvmInline

/**
 * The response of an Execute operation once it is done.
 */
@ProtoBuilder
@JvmInline
public value class ExecuteResponseDsl(public val builder: ExecuteResponse.Builder)
