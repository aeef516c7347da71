package ui.dlg.packager.utils.engine;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.collection.StringVector;
import ui.utils.collection.couples.Pair;

/**
 * Turns the flat vectors the engine fills into Java collections.
 */
public class TransformUtils {

    /**
     * @param vector names and values one after the other: name, value, name, value...
     * @return the name and value pairs, in order; a last name without a value gets an empty one
     */
    public static List<Pair<String, String>> vectorToPair(StringVector vector) {
        List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
        // Steps by two. For example, ["a", "1", "b"] gives (a, 1) and (b, ""), and an empty vector
        // gives an empty list.
        for (int i = 0; i < vector.size(); i += 2) {
            pairs.add(Pair.makePair(vector.get(i), i + 1 < vector.size() ? vector.get(i + 1) : ""));
        }
        return pairs;
    }
}
