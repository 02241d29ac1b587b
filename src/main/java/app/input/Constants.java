/*
 * Holds shared string literals: XML entity and replacement pairs, parser markers, MIDlet manifest
 * keys, and dialog and resource names.
 */
package app.input;

public class Constants {
    public static final String suffixLl = "ll";
    public static final String charsetName = "utf-8";
    public static final String emptyPrefix = "";
    public static final String emptySuffix = "";
    static String blank = "";
    /**
     * XmlNode.decodeHexEntities finds this prefix, prepends unicodeEscape (a backslash and 'u') to
     * the digits before the next semicolon and hands the result to TextUtils.unescape.
     */
    static String hexEntityPrefix = "&#x";
    static String unicodeEscape = "\\u";
    static String copyrightEntity = "&copy;";
    static String copyrightText = "(c)";
    static String ampEntity = "&amp;";
    static String ampersand = "&";
    static String ltEntity = "&lt;";
    static String lessThan = "<";
    static String gtEntity = "&gt;";
    static String greaterThan = ">";
    static String nbspEntity = "&nbsp;";
    static String space = " ";
    static String aposEntity = "&apos;";
    static String apostrophe = "'";
    static String quotEntity = "&quot;";
    static String doubleQuote = "\"";
    static String aposNumEntity = "&#039;";
    static String apostropheAlt = "'";
    static String spaceEntity = "&#32;";
    static String spaceAlt = " ";
    static String bulletEntity = "&#8226;";
    static String squareBullet = "▪";
    static String copyrightNumEntity = "&#169;";
    static String copyrightAlt = "(c)";
    static String doubleDot = "..";
    static String emptyAlt = "";
    static String elementKeyword = "ELEMENT";
    static String cdataKeyword = "CDATA";
    static String emptyKeyword = "EMPTY";
    /**
     * XmlNode.parse skips from a comment opener to just past this marker.
     */
    static String commentEnd = "-->";
    /**
     * Joined with a tag name and '>' to find where a registered tag's raw content ends.
     */
    static String closeTagStart = "</";
    static String hexPrefix = "0x";
    public static String manifestFileName = "MANIFEST.MF";
    /**
     * Shared prefix of the manifest attribute names that follow.
     */
    public static String midletPrefix = "MIDlet-";
    public static String midletJarSizeKey = "MIDlet-Jar-Size";
    public static String midletJarUrlKey = "MIDlet-Jar-URL";
    public static String midletNameKey = "MIDlet-Name";
    public static String midletVendorKey = "MIDlet-Vendor";
    public static String midletVersionKey = "MIDlet-Version";
    public static String microEditionConfigKey = "MicroEdition-Configuration";
    public static String microEditionProfileKey = "MicroEdition-Profile";
    public static String okLabel = "OK";
    /**
     * Dialog labels and a prompt that ask the user whether the program may use network resources.
     */
    public static String cancelLabel = "取消";
    public static String promptTitle = "提示";
    public static String networkPermissionPrompt = "是否允许程序访问网络资源?";
    public static String spaceLabel = " ";
    public static String spaceLabelAlt = " ";
    public static String androidUiDir = "android_ui/";
    public static String confFileName = "conf.xml";
}
