package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A file produced by an action.
 */
@ProtoBuilder
@JvmInline
public value class OutputFileDsl(public val builder: OutputFile.Builder)
