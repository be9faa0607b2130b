package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * One page of the directories under a root, as streamed back by GetTree.
 */
@ProtoBuilder
@JvmInline
public value class GetTreeResponseDsl(public val builder: GetTreeResponse.Builder)
