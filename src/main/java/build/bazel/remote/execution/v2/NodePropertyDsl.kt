package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * A single name and value pair attached to a node.
 */
@ProtoBuilder
@JvmInline
public value class NodePropertyDsl(public val builder: NodeProperty.Builder)
