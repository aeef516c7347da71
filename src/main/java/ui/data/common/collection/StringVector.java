package ui.data.common.collection;

import java.util.ArrayList;
import java.util.Collection;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A vector of strings of the design engine.
 */
public class StringVector extends Wrapper {

    public StringVector() {
        super(types.new_StringVector(), true);
    }

    /** Makes a vector of the engine holding the values, in order. */
    public StringVector(Collection<String> values) {
        // The owned engine vector is made first and then filled. An empty collection gives an
        // empty vector.
        this();
        for (String value : values) {
            add(value);
        }
    }

    /** Wraps a vector the engine owns. */
    public StringVector(long cPtr) {
        super(cPtr, false);
    }

    public StringVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(StringVector vector) {
        // A null vector passes as pointer 0.
        return vector == null ? 0 : vector.m_cPtr;
    }

    @Override
    public void deleteCObject() {
        types.delete_StringVector(m_cPtr);
    }

    public void add(String value) {
        types.StringVector_add(m_cPtr, value);
    }

    public int size() {
        return (int) types.StringVector_size(m_cPtr);
    }

    public String get(int index) {
        return types.StringVector_get(m_cPtr, index);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public StringIter createIter() {
        return new StringIter(types.StringVector_createIter(m_cPtr));
    }

    public ArrayList<String> toList() {
        ArrayList<String> list = new ArrayList<String>();
        // size() and get go to the engine on every pass.
        for (int i = 0; i < size(); i++) {
            list.add(get(i));
        }
        return list;
    }

    /**
     * Same as add.
     */
    public void pushBack(String value) {
        types.StringVector_add(m_cPtr, value);
    }

    /** @return the first string, or an empty one when there is none */
    public String getFirstString() {
        // An empty vector gives "" rather than null or an exception.
        return isEmpty() ? "" : get(0);
    }

    public String[] toArray() {
        // Copies through toList, so each string is read from the engine once.
        return toList().toArray(new String[0]);
    }
}
