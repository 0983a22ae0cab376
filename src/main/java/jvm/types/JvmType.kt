/*
 * Models a JVM type as a named object, a primitive over a b_2 value, or an array whose element is
 * another JvmType, so nested ArrayType instances form multi-dimensional arrays.
 */
package jvm.types

import lb.b_2
import jvm.types.k_2

/**
 * JvmType represents a type in the JVM.
 */
sealed class JvmType {
    override fun toString(): String = k_2.a.d(this)
    class ObjectType(val name: String) : JvmType()
    class PrimitiveType(val type: b_2) : JvmType()
    class ArrayType(val elementType: JvmType) : JvmType()
    companion object {
        // These are plain classes without equals, so only the same instance compares equal to it,
        // not a fresh PrimitiveType(b_2.BOOLEAN).
        @JvmField
        val BOOLEAN: PrimitiveType = PrimitiveType(b_2.BOOLEAN)
        @JvmField
        val CHAR: PrimitiveType = PrimitiveType(b_2.CHAR)
        @JvmField
        val BYTE: PrimitiveType = PrimitiveType(b_2.BYTE)
        @JvmField
        val SHORT: PrimitiveType = PrimitiveType(b_2.SHORT)
        @JvmField
        val INT: PrimitiveType = PrimitiveType(b_2.INT)
        @JvmField
        val FLOAT: PrimitiveType = PrimitiveType(b_2.FLOAT)
        @JvmField
        val LONG: PrimitiveType = PrimitiveType(b_2.LONG)
        @JvmField
        val DOUBLE: PrimitiveType = PrimitiveType(b_2.DOUBLE)
    }
}
