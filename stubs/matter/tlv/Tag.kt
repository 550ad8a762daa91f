// Stand-in for the Matter controller library (matter.tlv), written from the app's callers: the
// tags the app writes. Kotlin, not Java, so that `AnonymousTag` is an object usable as a value.
package matter.tlv

sealed class Tag

object AnonymousTag : Tag()
