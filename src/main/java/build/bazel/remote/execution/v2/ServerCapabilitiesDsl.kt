package build.bazel.remote.execution.v2

import build.bazel.semver.SemVer

import com.google.api.kgax.ProtoBuilder

import kotlin.jvm.JvmInline

/**
 * Capabilities of the remote server.
 */
@ProtoBuilder
@JvmInline
public value class ServerCapabilitiesDsl(public val builder: ServerCapabilities.Builder) {
  /**
   * Capabilities of the remote cache system.
   */
  public inline var cacheCapabilities: CacheCapabilities
        get() = builder.cacheCapabilities
        set(`value`) {
        // Assigning replaces the whole CacheCapabilities message; its fields are not merged with
        // any earlier value.
        builder.cacheCapabilities = value
      }

  /**
   * Capabilities of the remote execution system.
   */
  public inline var executionCapabilities: ExecutionCapabilities
        get() = builder.executionCapabilities
        set(`value`) {
        builder.executionCapabilities = value
      }

  /**
   * Earliest RE API version supported, including deprecated versions.
   */
  public inline var deprecatedApiVersion: SemVer
        get() = builder.deprecatedApiVersion
        set(`value`) {
        // The three version setters are independent; nothing here checks that the deprecated, low
        // and high versions are in ascending order.
        builder.deprecatedApiVersion = value
      }

  /**
   * Earliest non-deprecated RE API version supported.
   */
  public inline var lowApiVersion: SemVer
        get() = builder.lowApiVersion
        set(`value`) {
        builder.lowApiVersion = value
      }

  /**
   * Latest RE API version supported.
   */
  public inline var highApiVersion: SemVer
        get() = builder.highApiVersion
        set(`value`) {
        // Reading a version that was never set gives the default SemVer instance, not null.
        builder.highApiVersion = value
      }
}
