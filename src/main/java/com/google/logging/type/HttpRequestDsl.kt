package com.google.logging.type

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Duration

/**
 * A DSL for building [HttpRequest] proto messages.
 */
@ProtoBuilder
@JvmInline
public value class HttpRequestDsl(val builder: HttpRequest.Builder) {
  /**
   * The request method.  Examples: `"GET"`, `"HEAD"`, `"PUT"`, `"POST"`.
   */
  public var requestMethod: String
    /**
     * Accessors are inline and the class holds only the builder, so every read and write goes
     * straight to it; assigning twice keeps the last value.
     */
    inline get() = builder.requestMethod
    inline set(value) {
      builder.requestMethod = value
    }

  /**
   * The scheme (http, https), the host name, the path, and the query
   * portion of the URL that was requested.
   * Example: `"http://example.com/some/info?color=red"`.
   */
  public var requestUrl: String
    inline get() = builder.requestUrl
    inline set(value) {
      builder.requestUrl = value
    }

  /**
   * The size of the HTTP request message in bytes, including the request
   * headers and the request body.
   */
  public var requestSize: Long
    inline get() = builder.requestSize
    inline set(value) {
      builder.requestSize = value
    }

  /**
   * The response code indicating the status of response.
   * Examples: `200`, `404`.
   */
  public var status: Int
    inline get() = builder.status
    inline set(value) {
      builder.status = value
    }

  /**
   * The size of the HTTP response message sent back to the client, in bytes,
   * including the response headers and the response body.
   */
  public var responseSize: Long
    inline get() = builder.responseSize
    inline set(value) {
      builder.responseSize = value
    }

  /**
   * The user agent sent by the client.  Example:
   * `"Mozilla/4.0 (compatible; MSIE 6.0; Windows 98; Q312461; .NET
   * CLR 1.0.3705)"`.
   */
  public var userAgent: String
    inline get() = builder.userAgent
    inline set(value) {
      builder.userAgent = value
    }

  /**
   * The IP address (IPv4 or IPv6) of the client that issued the HTTP
   * request. Examples: `"192.168.1.1"`, `"FE80::0202:B3FF:FE1E:8329"`.
   */
  public var remoteIp: String
    inline get() = builder.remoteIp
    inline set(value) {
      builder.remoteIp = value
    }

  /**
   * The IP address (IPv4 or IPv6) of the origin server that the request was
   * sent to.
   */
  public var serverIp: String
    inline get() = builder.serverIp
    inline set(value) {
      builder.serverIp = value
    }

  /**
   * The referer URL of the request.
   */
  public var referer: String
    inline get() = builder.referer
    inline set(value) {
      builder.referer = value
    }

  /**
   * The request processing latency on the server, from the time the request was
   * received until the response was sent.
   */
  public var latency: Duration
    /**
     * Protobuf returns the default Duration here, never null, when latency is unset; reading it
     * does not mark the field as set.
     */
    inline get() = builder.getLatency()
    inline set(value) {
      // Replaces the whole latency message. Duration is immutable, so changing one part means
      // building a new Duration and assigning it.
      builder.setLatency(value)
    }

  /**
   * Whether or not a cache lookup was attempted.
   */
  public var cacheLookup: Boolean
    inline get() = builder.cacheLookup
    inline set(value) {
      builder.cacheLookup = value
    }

  /**
   * Whether or not an entity was served from cache
   * (with or without validation).
   */
  public var cacheHit: Boolean
    inline get() = builder.cacheHit
    inline set(value) {
      builder.cacheHit = value
    }

  /**
   * Whether or not the response was validated with the origin server before
   * being served from cache. This field is only meaningful if `cache_hit` is
   * True.
   */
  public var cacheValidatedWithOriginServer: Boolean
    inline get() = builder.cacheValidatedWithOriginServer
    inline set(value) {
      // Nothing here ties this to cacheHit; setting it alone leaves cacheHit false unless that is
      // assigned too.
      builder.cacheValidatedWithOriginServer = value
    }

  /**
   * The number of HTTP response bytes inserted into cache. Set only when a
   * cache fill was attempted.
   */
  public var cacheFillBytes: Long
    inline get() = builder.cacheFillBytes
    inline set(value) {
      // Independent of cacheLookup and cacheHit; the builder stores whatever count is given.
      builder.cacheFillBytes = value
    }

  /**
   * Protocol used for the request. Examples: "HTTP/1.1", "HTTP/2", "websocket"
   */
  public var protocol: String
    inline get() = builder.protocol
    inline set(value) {
      builder.protocol = value
    }
}
