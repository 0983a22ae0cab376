package app.util.core

import defaults.Defaults
import java.io.Serializable

abstract class Source {

    // Shared instance that delegates to the default source
    companion object : Source(), Serializable {

        /**
         * ZERO is created once when the companion is first loaded.
         */
        @JvmField
        val ZERO = Defaults.instance.createSource()

        /**
         * The companion's value always comes from ZERO.
         */
        override val value: Int get() = ZERO.value
    }

    abstract val value: Int
}
