/*
 * Checks XmlNode's parser and dump. Names registered with registerRawTag keep their content as
 * literal text. The prolog, comments and doctype add no nodes. Tag names come out in lower case.
 * Attributes may be double-quoted, single-quoted or bare. Entity and numeric character references
 * are decoded once.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class XmlNodeTest {
    private static XmlNode child(XmlNode node, int index) {
        return (XmlNode) node.getChildren().elementAt(index);
    }

    @Test
    public void parsesADocument() {
        // Without this, "a<b" inside script would be read as markup rather than kept as text.
        XmlNode.registerRawTag("script", "raw");
        XmlNode root = XmlNode.parse("<?xml version=\"1.0\"?><!-- a <comment> --><!DOCTYPE doc>"
                + "<Doc id=\"7\" name='a &amp; b' n=3><title>Tom &amp; Jerry &lt;2&gt;</title>"
                + "<p>one <b>two</b> three &amp;lt;</p><br/><v>&#x41;&#x4e2d;&quot;</v><script>if (a<b) go();</script></Doc>");

        assertEquals(1, root.getChildCount());
        XmlNode doc = child(root, 0);
        assertEquals("doc", doc.getTagName());
        assertEquals("7", doc.getAttribute("id"));
        assertEquals("a & b", doc.getAttribute("name"));
        assertEquals("3", doc.getAttribute("n"));
        // Five children: title, p, br, v and script.
        assertEquals(5, doc.getChildCount());
        assertEquals("Tom & Jerry <2>", child(doc, 0).getText());

        XmlNode p = child(doc, 1);
        assertEquals(3, p.getChildCount());
        // The text around <b> becomes its own child nodes, trimmed, so "one " is stored as "one".
        assertEquals("one", child(p, 0).getText());
        assertEquals("two", child(p, 1).getText());
        // Only one round of decoding runs, so "&amp;lt;" becomes the text "&lt;", not "<".
        assertEquals("three &lt;", child(p, 2).getText());

        assertEquals("br", child(doc, 2).getTagName());
        assertEquals(0, child(doc, 2).getChildCount());
        assertEquals("A\u4e2d\"", child(doc, 3).getText());
        assertEquals("if (a<b) go();", child(doc, 4).getText());
    }

    @Test
    public void emptyInputGivesNull() {
        assertNull(XmlNode.parse(""));
        assertNull(XmlNode.parse(null));
    }

    @Test
    public void dumpPrintsOneLinePerNode() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            XmlNode.parse("<a><b>x</b>y<c/></a>").dump("");
        } finally {
            System.setOut(out);
        }
        // The root prints an empty first line. Each level adds one dash before a tag name or loose
        // text, so "y" gets a line while b's text "x" does not.
        assertEquals(String.join(System.lineSeparator(), "", "-a", "--b", "--y", "--c", ""), printed.toString());
    }
}
