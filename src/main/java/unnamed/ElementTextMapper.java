/*
 * A java.util.function.Function whose behavior is picked by a selector. Mode 0 turns a jsoup node
 * into text, mode 1 reads a heating zone's settings, and any other mode reads a room model's name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;

import java.util.function.Function;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class ElementTextMapper implements Function {
    public final int classId;

    public ElementTextMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (classId) {
            case 0:
                Node node = (Node) obj;
                if (node instanceof TextNode) {
                    return ((TextNode) node).getWholeText();
                }
                // Of the non-text nodes, only a br element produces text, a newline. Every other
                // element maps to the empty string, so this mapper never reaches its children's
                // text.
                return node.nameIs("br") ? "\n" : "";
            case 1:
                return ((HeatingZone2) obj).getSettings();
            default:
                return ((RoomModel) obj).getName();
        }
    }
}
