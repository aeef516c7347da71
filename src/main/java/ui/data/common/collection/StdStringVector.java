/*
 * Lets a vector of engine strings stand in a for-each loop, reading each string from the engine as
 * the loop reaches it. Whether delete frees the engine vector depends on the ownership flag given
 * at construction.
 */
package ui.data.common.collection;

import java.util.Iterator;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A standard vector of strings of the design engine.
 */
public class StdStringVector extends Wrapper implements Iterable<String> {

    public StdStringVector() {
        super(types.new_StdStringVector(), true);
    }

    public StdStringVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    /**
     * A null vector gives 0, so callers can pass an absent vector to the engine as a null pointer.
     */
    public static long getCPtr(StdStringVector vector) {
        return vector == null ? 0 : vector.m_cPtr;
    }

    @Override
    public void deleteCObject() {
        types.delete_StdStringVector(m_cPtr);
    }

    /** Walks the strings in order. */
    @Override
    public Iterator<String> iterator() {
        // Each call starts a fresh walk at index 0. hasNext asks the engine for the size on each
        // call, so the walk follows the vector's current length.
        return new Iterator<String>() {
            private int m_index = 0;

            @Override
            public boolean hasNext() {
                return m_index < types.StdStringVector_size(m_cPtr);
            }

            @Override
            public String next() {
                return types.StdStringVector_get(m_cPtr, m_index++);
            }
        };
    }
}
