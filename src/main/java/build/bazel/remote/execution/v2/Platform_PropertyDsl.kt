/*
 * Forwards reads and writes of name and value straight to a wrapped Platform.Property builder,
 * which keeps all the state.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class Platform_PropertyDsl constructor(
  public val builder: Platform.Property.Builder
) {
  public inline var name: String
    get() = builder.name
    set(value) {
      builder.name = value
    }

  public inline var value: String
    get() = builder.value
    set(value) {
      builder.value = value
    }
}
