/*
 * Appends a string and then one character, and returns the builder's entire contents.
 */
package app.ads;

public final class StringAppender {
    public static String append(StringBuilder stringBuilder, String string, char precision) {
        stringBuilder.append((Object) string);
        stringBuilder.append(precision);
        return stringBuilder.toString();
    }
}
