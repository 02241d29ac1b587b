package app.input;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class XmlNode {
    public static Hashtable registry = new Hashtable();
    public int childCount;
    private Hashtable attributes;
    private Vector children;
    private String tagName;
    private String text;
    private XmlNode parent;
    /**
     * Entity and replacement pairs that plainText applies in this order; &amp; goes last so that
     * the '&' it gives does not start another entity.
     */
    private static final String[] entities = {Constants.copyrightEntity, Constants.copyrightText,
            Constants.ltEntity, Constants.lessThan,
            Constants.gtEntity, Constants.greaterThan, Constants.nbspEntity, Constants.space,
            Constants.aposEntity, Constants.apostrophe, Constants.quotEntity, Constants.doubleQuote,
            Constants.aposNumEntity, Constants.apostropheAlt, Constants.spaceEntity, Constants.nbspChar,
            Constants.bulletEntity, Constants.squareBullet, Constants.copyrightNumEntity, Constants.copyrightAlt,
            Constants.ampEntity, Constants.ampersand};

    public XmlNode() {
    }

    public XmlNode(String str) {
        this.tagName = str;
    }

    public static void registerEntity(String str, String str2) {
        registry.put(str, str2);
    }

    public static XmlNode[] toArray(Vector vector) {
        if (vector == null) {
            return null;
        }
        int size = vector.size();
        if (size == 0) {
            return null;
        }
        XmlNode[] xmlNodeArr = new XmlNode[size];
        vector.copyInto(xmlNodeArr);
        return xmlNodeArr;
    }

    public static XmlNode parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        java.util.Stack stack = new Stack();
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer();
        XmlNode parent = new XmlNode(Constants.emptyAlt);
        stack.push(parent);
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt == '<') {
                char charAt2 = str.charAt(i + 1);
                String trim = stringBuffer.toString().trim();
                stringBuffer.delete(0, stringBuffer.length());
                if (charAt2 == '/') {
                    if (!stack.empty()) {
                        parent = (XmlNode) stack.elementAt(stack.size() - 1);
                    }
                    parent.setText(decodeText(trim));
                    int indexOf = str.indexOf(62, i);
                    if (extractTagName(str.substring(i, indexOf + 1)).equals(parent.getTagName()) && parent.children != null) {
                        if (parent.children.size() > 0) {
                            String text = parent.getText();
                            if (!(text == null || text.equals(Constants.blank))) {
                                XmlNode xmlNode = new XmlNode(Constants.blank);
                                xmlNode.setText(parent.getText());
                                parent.addChild(xmlNode);
                                parent.setText(null);
                            }
                        }
                    }
                    stack.pop();
                    str.charAt(indexOf - 1);
                    i = indexOf + 1;
                } else if (charAt2 == '!') {
                    if (str.charAt(i + 2) == '-' && str.charAt(i + 3) == '-') {
                        int indexOf2 = str.indexOf(Constants.commentEnd, i);
                        str.substring(i, indexOf2 + 3);
                        str.charAt(indexOf2 - 1);
                        i = indexOf2 + 3;
                    } else {
                        int indexOf3 = str.indexOf(62, i);
                        str.substring(i, indexOf3 + 1);
                        str.charAt(indexOf3 - 1);
                        i = indexOf3 + 1;
                    }
                } else if (charAt2 == '?') {
                    int indexOf4 = str.indexOf(62, i);
                    str.substring(i, indexOf4 + 1);
                    str.charAt(indexOf4 - 1);
                    i = indexOf4 + 1;
                } else {
                    if (!stack.empty()) {
                        parent = (XmlNode) stack.elementAt(stack.size() - 1);
                    }
                    if (!(trim == null || trim.length() <= 0)) {
                        XmlNode xmlNode2 = new XmlNode(Constants.blank);
                        xmlNode2.setText(decodeText(trim));
                        parent.addChild(xmlNode2);
                        xmlNode2.parent = parent;
                    }
                    int indexOf5 = str.indexOf(62, i);
                    String substring = str.substring(i, indexOf5 + 1);
                    String extractTagName = extractTagName(substring);
                    XmlNode parseAttributes = parseAttributes(substring);
                    parseAttributes.setTagName(extractTagName);
                    char charAt3 = str.charAt(indexOf5 - 1);
                    if (charAt3 == '/') {
                        parent.addChild(parseAttributes);
                        parseAttributes.parent = parent;
                        i = indexOf5 + 1;
                    } else {
                        Object obj;
                        if (registry.size() > 0) {
                            obj = (String) registry.get(extractTagName);
                        } else {
                            obj = null;
                        }
                        // registered tags keep their content unparsed up to the closing tag
                        if (obj != null) {
                            String stringBuffer2 = new StringBuilder(String.valueOf(Constants.closeTagStart)).append(extractTagName).append('>').toString();
                            int indexOf6 = str.indexOf(stringBuffer2, indexOf5);
                            if (indexOf6 == -1) {
                                i = indexOf5 + 1;
                            } else {
                                parseAttributes.setText(str.substring(indexOf5 + 1, indexOf6));
                                i = stringBuffer2.length() + indexOf6;
                            }
                            parent.addChild(parseAttributes);
                            parseAttributes.parent = parent;
                        } else {
                            parent.addChild(parseAttributes);
                            parseAttributes.parent = parent;
                            stack.push(parseAttributes);
                            i = indexOf5 + 1;
                        }
                    }
                }
            } else {
                stringBuffer.append(charAt);
                i++;
            }
        }
        TextUtils.cleanup();
        return (XmlNode) stack.pop();
    }

    public static String extractTagName(String str) {
        int indexOf = str.indexOf(32);
        int i = 1;
        if (str.charAt(1) == '/') {
            indexOf = str.length() - 1;
            i = 2;
        }
        if (indexOf == -1 || i == 2) {
            if (str.charAt(str.length() - 2) == '/') {
                indexOf = str.length() - 2;
            } else {
                indexOf = str.length() - 1;
            }
        }
        return str.substring(i, indexOf).toLowerCase();
    }

    public static XmlNode parseAttributes(String str) {
        XmlNode xmlNode = new XmlNode(Constants.blank);
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer();
        String str2 = null;
        int inValue = 0;
        char c = '\u0000';
        int i = 0;
        int i2 = 0;
        while (i2 < length) {
            char charAt = str.charAt(i2);
            if (i == 0) {
                if ('\r' == charAt || '\n' == charAt || '\t' == charAt || ' ' == charAt) {
                    i = 1;
                }
                i2++;
            } else if (i == 1) {
                if ('=' == charAt) {
                    str2 = stringBuffer.toString().trim();
                    stringBuffer.delete(0, stringBuffer.length());
                    inValue = 0;
                    c = '\u0000';
                    i = 2;
                } else {
                    stringBuffer.append(charAt);
                }
                i2++;
            } else if (i == 2) {
                if (inValue == 0) {
                    if (' ' != charAt) {
                        if ('\'' == charAt || '\"' == charAt) {
                            c = charAt;
                        } else {
                            stringBuffer.append(charAt);
                            c = ' ';
                        }
                        inValue = 1;
                    }
                    i2++;
                } else if (inValue == 1) {
                    if (c == charAt || (c == ' ' && '>' == charAt)) {
                        String trim = stringBuffer.toString().trim();
                        stringBuffer.delete(0, stringBuffer.length());
                        xmlNode.putAttribute(str2, decodeText(trim));
                        str2 = null;
                        // the terminating character (a quote, a space or the closing '>') is read again in state 0
                        i = 0;
                    } else {
                        stringBuffer.append(charAt);
                        i2++;
                    }
                }
            }
        }
        stringBuffer.delete(0, stringBuffer.length());
        TextUtils.cleanup();
        return xmlNode;
    }

    public static String plainText(String value) {
        for (int i = 0; i < entities.length; i += 2) {
            value = value.replace(entities[i], entities[i + 1]);
        }
        return value;
    }

    public static String decodeHexEntities(String str) {
        String str2 = str;
        while (true) {
            int indexOf = str2.indexOf(Constants.hexEntityPrefix);
            if (indexOf == -1) {
                return str2;
            }
            int length = str2.length();
            int i = indexOf;
            while (i < length && str2.charAt(i) != ';') {
                i++;
            }
            if (i >= length) {
                return str2;
            }
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(str2.substring(0, indexOf)));
            String stringBuffer = new StringBuilder(String.valueOf(Constants.unicodeEscape)).append(str2.substring(indexOf + 3, i)).toString();
            stringBuffer = TextUtils.unescape(stringBuffer);
            StringBuilder stringBuilder2 = new StringBuilder(String.valueOf(stringBuilder.append(stringBuffer).toString()));
            str2 = stringBuilder2.append(str2.substring(i + 1)).toString();
        }
    }

    private static String decodeText(String str) {
        return plainText(decodeHexEntities(str));
    }

    public XmlNode getParent() {
        return this.parent;
    }

    public String getAttribute(String str) {
        if (this.attributes == null) {
            return null;
        }
        String value = (String) this.attributes.get(str);
        if (value == null) {
            return Constants.blank;
        }
        return value;
    }

    public void addChild(XmlNode xmlNode) {
        if (this.children == null) {
            this.children = new Vector();
        }
        this.children.addElement(xmlNode);
    }

    public void putAttribute(String str, String str2) {
        if (this.attributes == null) {
            this.attributes = new Hashtable();
        }
        this.attributes.put(str, str2);
    }

    public void setAttributes(Hashtable hashtable) {
        this.attributes = hashtable;
    }

    public void setChildren(Vector vector) {
        this.children = vector;
    }

    public Hashtable getAttributes() {
        return this.attributes;
    }

    public void setTagName(String str) {
        this.tagName = str;
    }

    public Vector getChildren() {
        return this.children;
    }

    public void setText(String str) {
        this.text = str;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getText() {
        if (this.text == null) {
            return Constants.blank;
        }
        return this.text;
    }

    public void release() {
        this.tagName = null;
        this.text = null;
        if (this.attributes != null) {
            Enumeration keys = this.attributes.keys();
            while (keys.hasMoreElements()) {
                String str = (String) keys.nextElement();
                this.attributes.remove(str);
            }
        }
        this.attributes = null;
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                ((XmlNode) this.children.elementAt(i)).release();
            }
            this.children.removeAllElements();
        }
        this.children = null;
    }

    public int getChildCount() {
        if (this.children != null) {
            this.childCount = this.children.size();
        }
        return this.childCount;
    }

    public void dump(String str) {
        System.out.println(str + (TextUtils.isEmpty(this.tagName) ? getText() : this.tagName));
        int childCount = getChildCount();
        str = new StringBuilder(String.valueOf(str)).append("-").toString();
        for (int i = 0; i < childCount; i++) {
            ((XmlNode) this.children.elementAt(i)).dump(str);
        }
    }
}
