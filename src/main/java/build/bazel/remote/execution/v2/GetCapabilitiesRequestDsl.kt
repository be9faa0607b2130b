/*
 * Wraps a GetCapabilitiesRequest.Builder so its one field, instanceName, can be read and assigned
 * as a Kotlin property.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
public value class GetCapabilitiesRequestDsl constructor(
  public val builder: GetCapabilitiesRequest.Builder,
) {
  public inline var instanceName: String
    get() = builder.instanceName
    set(`value`) {
      builder.instanceName = value
    }
}
