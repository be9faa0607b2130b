package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A log file stored in the CAS.
 */
@ProtoBuilder
@JvmInline
public value class LogFileDsl(public val builder: LogFile.Builder)
