/*
 * Gives two ways to work with a Platform builder's repeated properties: assigning a list replaces
 * them, and the vararg call appends to them. Both write into the same builder.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@JvmInline
@ProtoBuilder
public value class PlatformDsl constructor(
  public val builder: Platform.Builder
) {
  // Assigning replaces all existing properties.
  public inline var properties: List<Platform.Property>
    get() = builder.propertiesList
    set(values) {
      // Clearing first makes assignment replace the list; without it the new values would be
      // appended.
      builder.clearProperties()
      builder.addAllProperties(values)
    }

  // Appends to the existing properties.
  public inline fun properties(vararg values: Platform.Property) {
    builder.addAllProperties(values.toList())
  }
}
