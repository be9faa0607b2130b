package com.google.protobuf

import com.google.api.kgax.ProtoBuilder

/**
 * Holds only the builder, so every read and write below goes straight to it. Two wrappers around
 * the same builder see each other's changes.
 */
@ProtoBuilder
@JvmInline
value class ApiDsl(val builder: `Api`.`Builder`) {
 /**
 * The fully qualified name of this interface, including package name
 * followed by the interface's simple name.
 */
inline var name: kotlin.String
  /**
   * JvmSynthetic hides these accessors from Java callers, who see only builder.
   */
  @JvmSynthetic
  get() = builder.getName()
  @JvmSynthetic
  set(value) {
    builder.setName(value)
  }



 /**
 * A version string for this interface. If specified, must have the form
 * `major-version.minor-version`, as in `1.10`. If the minor version is
 * omitted, it defaults to zero. If the entire version field is empty, the
 * major version is derived from the package name, as outlined below. If the
 * field is not empty, the version in the package name will be verified to be
 * consistent with what is provided here.
 * 
 * The versioning schema uses semantic versioning where the major version number
 * indicates a breaking change and the minor version an additive,
 * non-breaking change. Both version numbers are signals to users
 * what to expect from different versions, and should be carefully
 * chosen based on the product plan.
 * 
 * The major version is also reflected in the package name of the
 * interface, which must end in `v<major-version>`, as in
 * `google.feature.v1`. For major versions 0 and 1, the suffix can
 * be omitted. Zero major versions must only be used for
 * experimental, non-GA interfaces.
 */
inline var version: kotlin.String
  @JvmSynthetic
  get() = builder.getVersion()
  @JvmSynthetic
  set(value) {
    builder.setVersion(value)
  }



 /**
 * Source context for the protocol buffer service represented by this
 * message.
 */
inline var sourceContext: com.google.protobuf.SourceContext
  @JvmSynthetic
  get() = builder.getSourceContext()
  @JvmSynthetic
  set(value) {
    builder.setSourceContext(value)
  }



 /**
 * The source syntax of the service.
 */
inline var syntax: com.google.protobuf.Syntax
  @JvmSynthetic
  get() = builder.getSyntax()
  @JvmSynthetic
  set(value) {
    builder.setSyntax(value)
  }



 /**
 * The methods of this interface, in unspecified order.
 */
inline var methods: kotlin.collections.List<com.google.protobuf.Method>
  @JvmSynthetic
  get() = builder.getMethodsList()
  @JvmSynthetic
  set(values) {
    // Clearing first makes assignment replace the whole list. Without it, the new methods would be
    // appended after the old ones.
    builder.clearMethods()
    builder.addAllMethods(values)
  }



 /**
 * Any metadata attached to the interface.
 */
inline var options: kotlin.collections.List<com.google.protobuf.Option>
  @JvmSynthetic
  get() = builder.getOptionsList()
  @JvmSynthetic
  set(values) {
    builder.clearOptions()
    builder.addAllOptions(values)
  }



 /**
 * Included interfaces.
 */
inline var mixins: kotlin.collections.List<com.google.protobuf.Mixin>
  @JvmSynthetic
  get() = builder.getMixinsList()
  @JvmSynthetic
  set(values) {
    builder.clearMixins()
    builder.addAllMixins(values)
  }




 /**
 * The methods of this interface, in unspecified order.
 */
inline fun methods(vararg values: com.google.protobuf.Method) {
  // Appends rather than replaces. methods(a) then methods(b) keeps both a and b, while methods =
  // listOf(b) keeps only b. Passing no arguments adds nothing.
  builder.addAllMethods(values.toList())
}


 /**
 * Any metadata attached to the interface.
 */
inline fun options(vararg values: com.google.protobuf.Option) {
  builder.addAllOptions(values.toList())
}


 /**
 * Included interfaces.
 */
inline fun mixins(vararg values: com.google.protobuf.Mixin) {
  builder.addAllMixins(values.toList())
}
}
