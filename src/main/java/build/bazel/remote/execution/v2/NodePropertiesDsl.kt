package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * The properties attached to a file, directory or symlink node.
 */
@ProtoBuilder
@JvmInline
public value class NodePropertiesDsl(public val builder: NodeProperties.Builder)
