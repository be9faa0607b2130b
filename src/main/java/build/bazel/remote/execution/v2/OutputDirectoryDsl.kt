package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A directory produced by an action, stored as a `Tree`.
 */
@ProtoBuilder
@JvmInline
public value class OutputDirectoryDsl(public val builder: OutputDirectory.Builder)
