package com.google.type

/**
 * Builds an instance of [Color] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Color] instance.
 */
public fun color(init: ColorDsl.() -> Unit): Color {
  // Each call starts from a fresh builder, so separate calls share no state.
  val builder = Color.newBuilder()
  val dsl = ColorDsl(builder)
  // The lambda only mutates the builder through the wrapper; if it throws, nothing is built and
  // the builder is dropped.
  dsl.init()

  // Built only after init returns, so any field the lambda never set keeps its protobuf default
  // value.
  return builder.build()
}

/**
 * Builds an instance of [Date] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Date] instance.
 */
public fun date(init: DateDsl.() -> Unit): Date {
  val builder = Date.newBuilder()
  val dsl = DateDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [DateTime] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [DateTime] instance.
 */
public fun dateTime(init: DateTimeDsl.() -> Unit): DateTime {
  val builder = DateTime.newBuilder()
  val dsl = DateTimeDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [TimeZone] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [TimeZone] instance.
 */
public fun timeZone(init: TimeZoneDsl.() -> Unit): TimeZone {
  val builder = TimeZone.newBuilder()
  val dsl = TimeZoneDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [Expr] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Expr] instance.
 */
public fun expr(init: ExprDsl.() -> Unit): Expr {
  val builder = Expr.newBuilder()
  val dsl = ExprDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [Fraction] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Fraction] instance.
 */
public fun fraction(init: FractionDsl.() -> Unit): Fraction {
  val builder = Fraction.newBuilder()
  val dsl = FractionDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [LatLng] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [LatLng] instance.
 */
public fun latLng(init: LatLngDsl.() -> Unit): LatLng {
  val builder = LatLng.newBuilder()
  val dsl = LatLngDsl(builder)
  // Latitude and longitude go into the message exactly as set; this path does no clamping or range
  // check.
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [Money] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Money] instance.
 */
public fun money(init: MoneyDsl.() -> Unit): Money {
  val builder = Money.newBuilder()
  val dsl = MoneyDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [PostalAddress] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [PostalAddress] instance.
 */
public fun postalAddress(init: PostalAddressDsl.() -> Unit): PostalAddress {
  val builder = PostalAddress.newBuilder()
  val dsl = PostalAddressDsl(builder)
  // Assigning a list field inside the lambda replaces earlier values, while the vararg calls
  // append, so their order within init matters.
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [Quaternion] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [Quaternion] instance.
 */
public fun quaternion(init: QuaternionDsl.() -> Unit): Quaternion {
  val builder = Quaternion.newBuilder()
  val dsl = QuaternionDsl(builder)
  dsl.init()

  return builder.build()
}

/**
 * Builds an instance of [TimeOfDay] using its builder and return immutable message.
 *
 * @param init A lambda to apply parameters.
 *
 * @return The immutable [TimeOfDay] instance.
 */
public fun timeOfDay(init: TimeOfDayDsl.() -> Unit): TimeOfDay {
  val builder = TimeOfDay.newBuilder()
  val dsl = TimeOfDayDsl(builder)
  dsl.init()

  return builder.build()
}
