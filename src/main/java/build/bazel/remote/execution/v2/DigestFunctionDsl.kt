package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * `DigestFunction` only holds the `Value` enum of hash functions, so there is nothing to set.
 */
@ProtoBuilder
@JvmInline
public value class DigestFunctionDsl(
  public val builder: DigestFunction.Builder,
)
