/*
 * Exposes the fields of an ExecutionCapabilities.Builder as Kotlin properties that read and write
 * the builder directly. The repeated node-properties field can be replaced through the list
 * property or appended to with the vararg function.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
value class ExecutionCapabilitiesDsl(
  val builder: ExecutionCapabilities.Builder
) {

  inline var digestFunction: build.bazel.remote.execution.v2.DigestFunction.Value
    get() = builder.digestFunction
    set(value) { builder.digestFunction = value }

  inline var execEnabled: Boolean
    get() = builder.execEnabled
    set(value) { builder.execEnabled = value }

  inline var executionPriorityCapabilities: build.bazel.remote.execution.v2.PriorityCapabilities
    get() = builder.executionPriorityCapabilities
    set(value) { builder.executionPriorityCapabilities = value }

  inline var supportedNodeProperties: List<String>
    get() = builder.supportedNodePropertiesList
    set(values) {
      // Clearing first makes assignment replace the list; existing ["a"] assigned ["b"] ends as
      // ["b"].
      builder.clearSupportedNodeProperties()
      builder.addAllSupportedNodeProperties(values)
    }

  /**
   * Adds to the existing entries without removing duplicates; two calls with "a" leave ["a", "a"].
   */
  inline fun supportedNodeProperties(vararg values: String) {
    builder.addAllSupportedNodeProperties(values.toList())
  }
}
