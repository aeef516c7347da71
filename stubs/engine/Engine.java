package engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native design engine (its Tcl interpreter and design database), shared by
 * every JNI module stand-in. It keeps a table of the objects it hands out, by handle, with the
 * values set on them, and records each Tcl line it is asked to evaluate. It has no engine logic:
 * evaluating a line prints "engine: <line>" and succeeds with an empty result.
 * <p>
 * A module's getter answers the value kept for its handle under the getter's own function name
 * (for example "Instance_getName"), which the matching setter, or a test supplying data, sets.
 */
public final class Engine {

    private static long ms_nextHandle = 1;
    private static final Map<Long, Map<String, Object>> ms_objects = new HashMap<Long, Map<String, Object>>();
    private static final Map<Long, List<Object>> ms_elements = new HashMap<Long, List<Object>>();
    private static final List<String> ms_lines = new ArrayList<String>();

    private Engine() {
    }

    /** @return a fresh non-zero handle for a new engine object. */
    public static synchronized long newHandle() {
        long handle = ms_nextHandle++;
        ms_objects.put(handle, new HashMap<String, Object>());
        return handle;
    }

    /** Forgets the object of the handle. */
    public static synchronized void delete(long handle) {
        ms_objects.remove(handle);
        ms_elements.remove(handle);
    }

    /**
     * @return the elements of the container object of the handle (a vector, set or map wrapper),
     *         kept in order; add to it and read it as the container's functions require
     */
    public static synchronized List<Object> elements(long handle) {
        return ms_elements.computeIfAbsent(handle, h -> new ArrayList<Object>());
    }

    /** Keeps the value of a member of the object of the handle. */
    public static synchronized void set(long handle, String member, Object value) {
        ms_objects.computeIfAbsent(handle, h -> new HashMap<String, Object>()).put(member, value);
    }

    /** @return the value last set for the member of the object, or defValue. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long handle, String member, T defValue) {
        Map<String, Object> values = ms_objects.get(handle);
        return values != null && values.containsKey(member) ? (T) values.get(member) : defValue;
    }

    /** Records the Tcl line and prints it; the stand-in always succeeds. */
    public static synchronized void eval(String line) {
        ms_lines.add(line);
        System.out.println("engine: " + line);
    }

    /** @return the Tcl lines evaluated so far, oldest first. */
    public static synchronized List<String> getEvaluatedLines() {
        return new ArrayList<String>(ms_lines);
    }
}
