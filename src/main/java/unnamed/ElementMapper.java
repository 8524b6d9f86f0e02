/*
 * Function that hands the fixed element and each input, cast to org.jsoup.nodes.i, to the tag
 * map's converter and returns its result.
 */
package unnamed;

import java.util.function.Function;

import org.jsoup.nodes.Element;

public final class ElementMapper implements Function {

    public final TagMap tagMap;
    public final Element element;

    public ElementMapper(TagMap tagmap, Element element) {
        this.tagMap = tagmap;
        this.element = element;
    }

    @Override
    public final Object apply(Object obj) {
        org.jsoup.nodes.i node = (org.jsoup.nodes.i) obj;
        return tagMap.converter.convert(element, node);
    }
}
