/*
 * Extends android.text.Html with a TagHandler for lists, strikethrough and images that carry
 * inline widths. Opening tags place a zero-width marker span through start(). Closing tags call
 * end(), which finds the latest marker of that kind, removes it and lays the real spans over the
 * text written in between. List nesting lives in the handler's tag stack, with ordered-list
 * numbers in a parallel counter stack. Image attributes are read by reflection from the SAX
 * parser's current element, and widths from their style attribute go into a caller-supplied map
 * keyed by span.
 */
package com.brivivel.android.app.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.XMLReader;

import timber.log.Timber;

/**
 * Helper class for rendering HTML into android native UI elements.
 */
public class HtmlToSpannedUtils {

    /**
     * Splits on ';' and then ':', e.g. "width: 120px; height:4" gives {width=120px, height=4}.
     * Pieces without exactly one ':' are skipped, later duplicate names overwrite earlier ones,
     * and null input returns an empty map.
     */
    public static Map<String, String> parseAttributeToSubAttribs(String subAttribsStr) {
        Map<String, String> styleTokens = new HashMap<>();
        if (subAttribsStr != null) {
            String[] styleSubAttributes = subAttribsStr.split(";");
            for (int subAttributeIndex = 0; subAttributeIndex < styleSubAttributes.length; subAttributeIndex++) {
                String[] tokens = styleSubAttributes[subAttributeIndex].trim().split(":");
                if (tokens.length == 2) { //be sure there are a name and a value.
                    styleTokens.put(tokens[0].trim(), tokens[1].trim());
                }
            }
        }
        return styleTokens;
    }

    public static void putImageSpanWidthFromStyleAttrib(ImageSpan imgSpan, String attributeStr, Map<ImageSpan, Integer> widths) {
        Map<String, String> subAttributes = parseAttributeToSubAttribs(attributeStr);
        String widthStr = subAttributes.get("width");
        // Nothing is stored when there is no width entry; a value such as "50%" fails to parse and
        // is only logged.
        if (widthStr != null) {
            try {
                //drops the px unit at the end; a width in another unit is not a number and is skipped
                widths.put(imgSpan, Integer.valueOf(widthStr.endsWith("px") ? widthStr.substring(0, widthStr.length() - 2) : widthStr));
            } catch (NumberFormatException ex) {
                Timber.w(ex, "Failed during parsing integer width: %s", widthStr);
            }
        }
    }

    /**
     * Html.TagHandler receives no attributes, so this reads the private fields theNewElement,
     * theAtts, data and length of the parser's runtime classes. If any of them is missing, the tag
     * is logged and nothing is inserted into the output.
     */
    public static void getImgTagAttributes(XMLReader xmlReader, Editable output, Map<ImageSpan, Integer> mImageWidths) {
        try {
            Field f_attributes = xmlReader.getClass().getDeclaredField("theNewElement");
            f_attributes.setAccessible(true);

            try {
                Object element = f_attributes.get(xmlReader);
                Field f_theAtts = element.getClass().getDeclaredField("theAtts");
                f_theAtts.setAccessible(true);
                Object theAtts = f_theAtts.get(element);
                Field f_atts_data = theAtts.getClass().getDeclaredField("data");
                f_atts_data.setAccessible(true);
                String[] atts_data = (String[]) f_atts_data.get(theAtts);
                Field f_atts_length = theAtts.getClass().getDeclaredField("length");
                f_atts_length.setAccessible(true);
                int atts_length = (Integer) f_atts_length.get(theAtts);

                String srcAttr = null;
                String styleAttr = null;
                for (int theAttsIndex = 0; theAttsIndex < atts_length; theAttsIndex++) {
                    // Attributes are stored flat, five strings each, with offset 1 read as the
                    // qualified name and offset 4 as the value; e.g. the third attribute uses
                    // indexes 11 and 14.
                    String qname = atts_data[theAttsIndex * 5 + 1];
                    String value = atts_data[theAttsIndex * 5 + 4];
                    if ("src".equals(qname)) {
                        srcAttr = value;
                    } else if ("style".equals(qname)) {
                        styleAttr = value;
                    }
                }
                int len = output.length();
                // Appends the object replacement character so the ImageSpan covers exactly one
                // character; the span gets no drawable and keeps only the src string as its
                // source.
                output.append("\uFFFC");
                ImageSpan span = new ImageSpan(null, srcAttr);
                output.setSpan(span, len, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A missing style attribute passes null, which parses to an empty map, so no width
                // is recorded for that image.
                putImageSpanWidthFromStyleAttrib(span, styleAttr, mImageWidths);
            } catch (IllegalArgumentException ex) {
                Timber.w(ex, "Failed during accessing fields through reflection");
            } catch (IllegalAccessException ex) {
                Timber.w(ex, "Failed during accessing fields through reflection");
            }
        } catch (NoSuchFieldException ex) {
            Timber.w(ex, "Failed during accessing fields through reflection");
        }
    }

    /**
     * Keeps nesting state across handleTag calls during one parse, so lists left open in one
     * document would carry over if the instance handled another.
     */
    public static class CustomTagHandler implements Html.TagHandler {
        Stack<String> tagStack = new Stack<>();
        Stack<Integer> orderedListCounters = new Stack<>();
        private final int indent = 10;
        /**
         * With indent 10, each list nesting level adds 20 to an item's leading margin.
         */
        private final int listItemIndent = indent * 2;
        private final BulletSpan bullet = new BulletSpan(indent);
        private Map<ImageSpan, Integer> mImageWidths;

        public CustomTagHandler(Map<ImageSpan, Integer> imagaWidths) {
            mImageWidths = imagaWidths;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equalsIgnoreCase("ul")) {
                if (opening) {
                    tagStack.push(tag);
                } else {
                    tagStack.pop();
                }
            } else if (tag.equalsIgnoreCase("ol")) {
                if (opening) {
                    tagStack.push(tag);
                    orderedListCounters.push(1).toString();
                } else {
                    tagStack.pop();
                    orderedListCounters.pop().toString();
                }
            } else if (tag.equalsIgnoreCase("li")) {
                if (opening) {
                    // Puts each item on its own line unless the output is empty or already ends
                    // with a newline.
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }
                    final String parentList = tagStack.peek();
                    if (parentList.equalsIgnoreCase("ol")) {
                        start(output, new Ol());
                        // Writes the current number, then replaces the top counter with the next
                        // one; e.g. the second item is written as "2. " and leaves 3 on the stack.
                        output.append(orderedListCounters.peek().toString() + ". ");
                        orderedListCounters.push(orderedListCounters.pop() + 1);
                    } else if (parentList.equalsIgnoreCase("ul")) {
                        start(output, new Ul());
                    }
                } else {
                    if (tagStack.peek().equalsIgnoreCase("ul")) {
                        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                            output.append("\n");
                        }
                        // A top-level ul (stack size 1) gets a bullet gap of 10; deeper lists
                        // subtract the base bullet's leading margin, and from depth 3 on, a
                        // further 20 per level beyond 2.
                        int bulletIndent = indent;
                        if (tagStack.size() > 1) {
                            bulletIndent = indent - bullet.getLeadingMargin(true);
                            if (tagStack.size() > 2) {
                                bulletIndent -= (tagStack.size() - 2) * listItemIndent;
                            }
                        }
                        final BulletSpan _bullet = new BulletSpan(bulletIndent);
                        // The item's leading margin is (depth - 1) * 20, e.g. 0 at top level and
                        // 40 at depth 3.
                        end(output,
                                Ul.class,
                                new LeadingMarginSpan.Standard((tagStack.size() - 1) * listItemIndent),
                                _bullet
                        );
                    } else if (tagStack.peek().equalsIgnoreCase("ol")) {
                        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                            output.append("\n");
                        }

                        // Trace: depth 1 gives 0, depth 2 gives 20, and depth 3 gives 40 - 20 =
                        // 20, so every ordered list nested deeper than the top level gets a margin
                        // of 20.
                        int olIndent = (tagStack.size() - 1) * listItemIndent;
                        if (tagStack.size() > 2) {
                            olIndent = olIndent - ((tagStack.size() - 2) * listItemIndent);
                        }
                        end(output,
                                Ol.class,
                                new LeadingMarginSpan.Standard(olIndent));
                    }
                }
            } else if (tag.equalsIgnoreCase("imgcustomimg")) {
                // Only the opening tag inserts the image, and the closing tag is ignored.
                if (opening) {
                    getImgTagAttributes(xmlReader, output, mImageWidths);
                }
            } else if (tag.equalsIgnoreCase("strike")
                    || tag.equalsIgnoreCase("del")
                    || tag.equalsIgnoreCase("s")) {
                if (opening) {
                    start(output, new Strike());
                } else {
                    end(output, Strike.class, new StrikethroughSpan());
                }
            } else if (opening) {
                // Unsupported tags get no span and are logged once, on opening.
                Log.d("TagHandler", "Found an unsupported tag " + tag);
            }
        }
    }

    /**
     * A zero-length mark span stays at the insertion point while later text is appended after it,
     * so end() can read where the element began.
     */
    public static void start(Editable text, Object strike) {
        int len = text.length();
        text.setSpan(strike, len, len, Spanned.SPAN_MARK_MARK);
    }

    public static void end(Editable text, Class<?> kind,
                           Object... repl) {
        int len = text.length();
        // Takes the last span of this kind that getSpans returns, so that it can be paired with
        // the innermost still-open element.
        Object obj = getLast(text, kind);
        int where = text.getSpanStart(obj);
        text.removeSpan(obj);
        // An element that produced no text gets no replacement spans, although its marker is still
        // removed.
        if (where != len) {
            for (Object replacement : repl) {
                text.setSpan(replacement, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns null when no span of the kind exists.
     */
    public static Object getLast(Spanned text, Class<?> kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            return objs[objs.length - 1];
        }
    }

    /**
     * Marker types whose class alone lets end() find the matching start() span.
     */
    public static class Ol {
    }

    public static class Ul {
    }

    public static class Strike {
    }
}
