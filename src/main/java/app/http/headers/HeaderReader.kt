package app.http.headers

import ed.h_2
import rc.w_2

class HeaderReader(val source: h_2) {
    var limit: Long = HEADER_LIMIT.toLong()

    fun readHeaders(): w_2 {
        // names and values alternate in this list
        val namesAndValues = ArrayList<String>(20)
        while (true) {
            var line = readLine()
            if (line.isEmpty()) {
                return w_2(namesAndValues.toTypedArray(), null)
            }
            // a leading ':' belongs to the name, so the separator is searched from index 1
            val index = line.indexOf(':', startIndex = 1)
            if (index != -1) {
                namesAndValues.add(line.substring(0, index))
                line = line.substring(index + 1)
            } else {
                if (line[0] == ':') {
                    line = line.substring(1)
                }
                namesAndValues.add("")
            }
            namesAndValues.add(line.trim())
        }
    }

    fun readLine(): String {
        val line = source.O(limit)
        // The limit is shared across all header lines and shrinks by each line's length.
        limit -= line.length
        return line
    }

    companion object {
        const val HEADER_LIMIT = 256L * 1024
    }
}
