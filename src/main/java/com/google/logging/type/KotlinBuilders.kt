package com.google.logging.type

/**
 * Returns a new [HttpRequest] proto using the given [init] function as a configuration.
 *
 * @see [HttpRequest] for more information
 */
public fun httpRequest(init: HttpRequestDsl.() -> Unit): HttpRequest {
  // Fresh builder per call; fields init leaves alone stay at defaults.
  val builder = HttpRequest.newBuilder()
  init(HttpRequestDsl(builder))
  return builder.build()
}
