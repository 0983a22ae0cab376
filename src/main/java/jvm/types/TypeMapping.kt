/*
 * Declares lookups from a JavaClass or a ClassId to a Result; valueOrNull turns a Success into its
 * KotlinJvmBinaryClass and a Failure into null.
 */
package jvm.types

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder

interface TypeMapping : KotlinMetadataFinder {
    fun mapClass(classDescriptor: JavaClass): Result

    fun mapType(kotlinType: ClassId): Result

    sealed class Result {
        val valueOrNull: KotlinJvmBinaryClass?
            get() = if (this is Success) this.value else null

        /**
         * content and flags lack val, so the Success object does not keep them as properties.
         */
        class Success(val value: KotlinJvmBinaryClass, content: ByteArray?, flags: Int) : Result()
        class Failure protected constructor() : Result()
    }
}
