/*
 * Lets an OutputSymlink builder's path, target and node properties be read and assigned as plain
 * properties. Each accessor forwards straight to the wrapped builder, which holds all the state.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class OutputSymlinkDsl constructor(
  public val builder: OutputSymlink.Builder
) {
  public inline var path: String
    get() = builder.path
    set(value) {
      builder.path = value
    }

  public inline var target: String
    get() = builder.target
    set(value) {
      builder.target = value
    }

  public inline var nodeProperties: NodeProperties
    get() = builder.nodeProperties
    set(value) {
      builder.nodeProperties = value
    }
}
