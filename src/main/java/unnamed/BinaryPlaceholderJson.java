/*
 * Splits a JSON tree into a structure with no binary data plus a side list of byte arrays, and
 * later puts the two back together. extractBinary walks arrays and objects depth-first and builds
 * new containers. Each byte[] it meets is swapped for a marker object whose num is that array's
 * index in the caller's list. restoreBinary walks the marker tree and puts the arrays back by
 * index. restoreBinary expects the list that extractBinary filled, turned into byte[][] in the
 * same order, so the indices only match if neither side reorders it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BinaryPlaceholderJson {
    /**
     * Both methods use this logger: a failing JSON put or get is logged at WARNING and turns that
     * level's result into null.
     */
    public static final Logger LOG = Logger.getLogger(BinaryPlaceholderJson.class.getName());

    // Replaces byte arrays with numbered placeholders and collects them into the list
    public static Object extractBinary(Object obj, ArrayList list) {
        Object result;
        if (obj == null) {
            return null;
        }
        Logger logger = LOG;
        if (obj instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                // num is the list size before the add, so markers are numbered from 0 in the order
                // the arrays are met; e.g. {"a":[x,y]} gives x num 0 and y num 1.
                placeholder.put("num", list.size());
                list.add((byte[]) obj);
                return placeholder;
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                return null;
            }
        }
        if (obj instanceof JSONArray) {
            // Containers are rebuilt as new objects rather than edited, so the input tree is left
            // as it was, while scalar leaves such as strings and numbers are reused as they are.
            JSONArray copy = new JSONArray();
            JSONArray source = (JSONArray) obj;
            int length = source.length();
            for (int i = 0; i < length; i++) {
                try {
                    copy.put(i, extractBinary(source.get(i), list));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e);
                    // A failure anywhere aborts this whole level and returns null, yet byte arrays
                    // already added to list stay there.
                    return null;
                }
            }
            result = copy;
        } else if (obj instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            JSONObject source = (JSONObject) obj;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    copy.put(next, extractBinary(source.get(next), list));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                    return null;
                }
            }
            result = copy;
        } else {
            result = obj;
        }
        return result;
    }

    // Puts the byte arrays back in place of their placeholders, modifying the structure in place
    public static Object restoreBinary(Object obj, byte[][] buffers) {
        Object result;
        // Unlike extractBinary, arrays and objects are changed in place, and the same instance is
        // returned.
        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    array.put(i, restoreBinary(array.get(i), buffers));
                } catch (JSONException e) {
                    LOG.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e);
                    return null;
                }
            }
            result = array;
        } else {
            // Null and scalar values fall through here and come back unchanged.
            result = obj;
            if (obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                // A marker is recognised by a true _placeholder flag. A missing or negative num
                // (optInt defaults to -1), or one at or past buffers.length, yields null instead
                // of throwing.
                if (object.optBoolean("_placeholder")) {
                    int index = object.optInt("num", -1);
                    if (index >= 0 && index < buffers.length) {
                        return buffers[index];
                    }
                    return null;
                }
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    try {
                        object.put(next, restoreBinary(object.get(next), buffers));
                    } catch (JSONException e) {
                        LOG.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                        return null;
                    }
                }
                result = object;
            }
        }
        return result;
    }
}
