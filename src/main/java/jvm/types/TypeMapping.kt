package jvm.types

import ua.g_2
import db.a_2
import qb.s_2
import jvm.types.m_2

interface TypeMapping : s_2 {
    fun mapClass(classDescriptor: g_2): Result

    fun mapType(kotlinType: a_2): Result

    sealed class Result {
        /**
         * Null for every Failure, so callers can skip failed mappings without a type check.
         */
        val valueOrNull: m_2?
            get() = if (this is Success) this.value else null

        class Success(val value: m_2, content: ByteArray?, flags: Int) : Result()
        class Failure protected constructor() : Result()
    }
}
