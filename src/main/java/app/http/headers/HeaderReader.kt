/*
 * Reads a block of header lines from a `BufferedSource` up to the first empty line and builds
 * OkHttp `Headers`. Each line is split at its first colon after index 0 into a name and a trimmed
 * value. `limit` is a budget shared by all `readLine` calls and shrinks with each line read.
 */
package app.http.headers

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
    var limit: Long = HEADER_LIMIT.toLong()

    fun readHeaders(): Headers {
        // names and values alternate in this list
        val namesAndValues = ArrayList<String>(20)
        while (true) {
            var line = readLine()
            if (line.isEmpty()) {
                val builder = Headers.Builder()
                for (i in namesAndValues.indices step 2) {
                    addHeaderLenient(builder, namesAndValues[i], namesAndValues[i + 1])
                }
                return builder.build()
            }
            // a leading ':' belongs to the name, so the separator is searched from index 1
            val index = line.indexOf(':', startIndex = 1)
            if (index != -1) {
                namesAndValues.add(line.substring(0, index))
                line = line.substring(index + 1)
            } else {
                // A line with no separator gets an empty name. A single leading colon is dropped,
                // so ":foo" becomes name "" and value "foo".
                if (line[0] == ':') {
                    line = line.substring(1)
                }
                namesAndValues.add("")
            }
            namesAndValues.add(line.trim())
        }
    }

    fun readLine(): String {
        // Okio's strict read throws `EOFException` when no newline is found within the remaining
        // limit.
        val line = source.readUtf8LineStrict(limit)
        limit -= line.length
        return line
    }

    companion object {
        /**
         * 256 × 1024 = 262144.
         */
        const val HEADER_LIMIT = 256L * 1024
    }
}
