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
            Constants.aposNumEntity, Constants.apostropheAlt, Constants.spaceEntity, Constants.spaceAlt,
            Constants.bulletEntity, Constants.squareBullet, Constants.copyrightNumEntity, Constants.copyrightAlt,
            Constants.ampEntity, Constants.ampersand};

    public XmlNode() {
    }

    public XmlNode(String tagName) {
        this.tagName = tagName;
    }

    public static void registerRawTag(String tagName, String value) {
        registry.put(tagName, value);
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
        Stack stack = new Stack();
        int length = str.length();
        StringBuffer textBuffer = new StringBuffer();
        XmlNode parent = new XmlNode(Constants.emptyAlt);
        stack.push(parent);
        int i = 0;
        while (i < length) {
            char c = str.charAt(i);
            if (c == '<') {
                char next = str.charAt(i + 1);
                String content = textBuffer.toString().trim();
                textBuffer.delete(0, textBuffer.length());
                if (next == '/') {
                    if (!stack.empty()) {
                        parent = (XmlNode) stack.elementAt(stack.size() - 1);
                    }
                    parent.setText(decodeText(content));
                    int end = str.indexOf('>', i);
                    if (extractTagName(str.substring(i, end + 1)).equals(parent.getTagName()) && parent.children != null) {
                        if (parent.children.size() > 0) {
                            String text = parent.getText();
                            if (!(text == null || text.equals(Constants.blank))) {
                                XmlNode textNode = new XmlNode(Constants.blank);
                                textNode.setText(parent.getText());
                                parent.addChild(textNode);
                                parent.setText(null);
                            }
                        }
                    }
                    stack.pop();
                    i = end + 1;
                } else if (next == '!') {
                    if (str.charAt(i + 2) == '-' && str.charAt(i + 3) == '-') {
                        int end = str.indexOf(Constants.commentEnd, i);
                        // throws when the end marker is missing, as the two checks below do
                        str.charAt(end - 1);
                        i = end + 3;
                    } else {
                        int end = str.indexOf('>', i);
                        str.charAt(end - 1);
                        i = end + 1;
                    }
                } else if (next == '?') {
                    int end = str.indexOf('>', i);
                    str.charAt(end - 1);
                    i = end + 1;
                } else {
                    if (!stack.empty()) {
                        parent = (XmlNode) stack.elementAt(stack.size() - 1);
                    }
                    if (!(content == null || content.length() <= 0)) {
                        XmlNode textNode = new XmlNode(Constants.blank);
                        textNode.setText(decodeText(content));
                        parent.addChild(textNode);
                        textNode.parent = parent;
                    }
                    int tagEnd = str.indexOf('>', i);
                    String tag = str.substring(i, tagEnd + 1);
                    String name = extractTagName(tag);
                    XmlNode node = parseAttributes(tag);
                    node.setTagName(name);
                    if (str.charAt(tagEnd - 1) == '/') {
                        parent.addChild(node);
                        node.parent = parent;
                        i = tagEnd + 1;
                    } else {
                        Object rawValue;
                        if (registry.size() > 0) {
                            rawValue = registry.get(name);
                        } else {
                            rawValue = null;
                        }
                        // registered tags keep their content unparsed up to the closing tag
                        if (rawValue != null) {
                            String closeTag = Constants.closeTagStart + name + '>';
                            int closeStart = str.indexOf(closeTag, tagEnd);
                            if (closeStart == -1) {
                                i = tagEnd + 1;
                            } else {
                                node.setText(str.substring(tagEnd + 1, closeStart));
                                i = closeTag.length() + closeStart;
                            }
                            parent.addChild(node);
                            node.parent = parent;
                        } else {
                            parent.addChild(node);
                            node.parent = parent;
                            stack.push(node);
                            i = tagEnd + 1;
                        }
                    }
                }
            } else {
                textBuffer.append(c);
                i++;
            }
        }
        TextUtils.cleanup();
        return (XmlNode) stack.pop();
    }

    public static String extractTagName(String tag) {
        int end = tag.indexOf(' ');
        int start = 1;
        if (tag.charAt(1) == '/') {
            end = tag.length() - 1;
            start = 2;
        }
        if (end == -1 || start == 2) {
            if (tag.charAt(tag.length() - 2) == '/') {
                end = tag.length() - 2;
            } else {
                end = tag.length() - 1;
            }
        }
        return tag.substring(start, end).toLowerCase();
    }

    public static XmlNode parseAttributes(String tag) {
        XmlNode node = new XmlNode(Constants.blank);
        int length = tag.length();
        StringBuffer stringBuffer = new StringBuffer();
        String name = null;
        int inValue = 0;
        char quote = '\u0000';
        int state = 0;
        int pos = 0;
        while (pos < length) {
            char c = tag.charAt(pos);
            if (state == 0) {
                if ('\r' == c || '\n' == c || '\t' == c || ' ' == c) {
                    state = 1;
                }
                pos++;
            } else if (state == 1) {
                if ('=' == c) {
                    name = stringBuffer.toString().trim();
                    stringBuffer.delete(0, stringBuffer.length());
                    inValue = 0;
                    quote = '\u0000';
                    state = 2;
                } else {
                    stringBuffer.append(c);
                }
                pos++;
            } else if (state == 2) {
                if (inValue == 0) {
                    if (' ' != c) {
                        if ('\'' == c || '\"' == c) {
                            quote = c;
                        } else {
                            stringBuffer.append(c);
                            quote = ' ';
                        }
                        inValue = 1;
                    }
                    pos++;
                } else if (inValue == 1) {
                    if (quote == c || (quote == ' ' && '>' == c)) {
                        String value = stringBuffer.toString().trim();
                        stringBuffer.delete(0, stringBuffer.length());
                        node.putAttribute(name, decodeText(value));
                        name = null;
                        // the terminating character (a quote, a space or the closing '>') is read again in state 0
                        state = 0;
                    } else {
                        stringBuffer.append(c);
                        pos++;
                    }
                }
            }
        }
        stringBuffer.delete(0, stringBuffer.length());
        TextUtils.cleanup();
        return node;
    }

    public static String plainText(String value) {
        for (int i = 0; i < entities.length; i += 2) {
            value = value.replace(entities[i], entities[i + 1]);
        }
        return value;
    }

    public static String decodeHexEntities(String text) {
        while (true) {
            int start = text.indexOf(Constants.hexEntityPrefix);
            if (start == -1) {
                return text;
            }
            int length = text.length();
            int end = start;
            while (end < length && text.charAt(end) != ';') {
                end++;
            }
            if (end >= length) {
                return text;
            }
            String decoded = TextUtils.unescape(Constants.unicodeEscape + text.substring(start + 3, end));
            text = text.substring(0, start) + decoded + text.substring(end + 1);
        }
    }

    private static String decodeText(String text) {
        return plainText(decodeHexEntities(text));
    }

    public XmlNode getParent() {
        return this.parent;
    }

    public String getAttribute(String name) {
        if (this.attributes == null) {
            return null;
        }
        String value = (String) this.attributes.get(name);
        if (value == null) {
            return Constants.blank;
        }
        return value;
    }

    public void addChild(XmlNode child) {
        if (this.children == null) {
            this.children = new Vector();
        }
        this.children.addElement(child);
    }

    public void putAttribute(String name, String value) {
        if (this.attributes == null) {
            this.attributes = new Hashtable();
        }
        this.attributes.put(name, value);
    }

    public void setAttributes(Hashtable attributes) {
        this.attributes = attributes;
    }

    public void setChildren(Vector children) {
        this.children = children;
    }

    public Hashtable getAttributes() {
        return this.attributes;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Vector getChildren() {
        return this.children;
    }

    public void setText(String text) {
        this.text = text;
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
                this.attributes.remove(keys.nextElement());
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

    public void dump(String indent) {
        System.out.println(indent + (TextUtils.isEmpty(this.tagName) ? getText() : this.tagName));
        int childCount = getChildCount();
        indent = indent + "-";
        for (int i = 0; i < childCount; i++) {
            ((XmlNode) this.children.elementAt(i)).dump(indent);
        }
    }
}
