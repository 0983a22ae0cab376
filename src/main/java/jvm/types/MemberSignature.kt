package jvm.types

/**
 * Contains information about a JVM member including its JVM signature.
 */
data class MemberSignature(
    val signature: String
)
