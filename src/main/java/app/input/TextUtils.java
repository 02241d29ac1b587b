/*
 * String helpers for XmlNode: an empty test and backslash unescaping, which builds its result in
 * one shared buffer that cleanup empties once parsing is done.
 */
package app.input;

public class TextUtils {
    private static StringBuffer buffer = new StringBuffer();

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Turns each backslash escape into its character: \n, \t and \r as in Java, \\u followed by
     * hex digits into the character of that code, and any other escaped character into itself.
     */
    public static String unescape(String str) {
        buffer.setLength(0);
        int length = str.length();
        int i = 0;
        while (i < length) {
            char c = str.charAt(i++);
            if (c != '\\' || i == length) {
                buffer.append(c);
                continue;
            }
            c = str.charAt(i++);
            if (c == 'n') {
                buffer.append('\n');
            } else if (c == 't') {
                buffer.append('\t');
            } else if (c == 'r') {
                buffer.append('\r');
            } else if (c == 'u') {
                int end = i;
                while (end < length && end < i + 6 && Character.digit(str.charAt(end), 16) >= 0) {
                    end++;
                }
                int code = end > i ? Integer.parseInt(str.substring(i, end), 16) : -1;
                if (Character.isValidCodePoint(code)) {
                    buffer.appendCodePoint(code);
                    i = end;
                } else {
                    buffer.append(c);
                }
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public static void cleanup() {
        buffer.setLength(0);
    }
}
