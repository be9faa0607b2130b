package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * The properties attached to a file, directory or symlink node.
 */
@ProtoBuilder
@JvmInline
public value class NodePropertiesDsl(public val builder: NodeProperties.Builder) {
  /**
   * The properties. Setting this replaces the current list.
   */
  public inline var properties: List<NodeProperty>
        get() = builder.propertiesList
        set(values) {
        builder.clearProperties().addAllProperties(values)
      }

  /**
   * Appends the given properties.
   */
  public inline fun properties(vararg values: NodeProperty) {
    builder.addAllProperties(values.toList())
  }
}
