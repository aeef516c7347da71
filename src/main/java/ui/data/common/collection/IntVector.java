/*
 * Wraps an engine vector of ints: the no-argument constructor makes a new owned vector, while the
 * pointer constructor wraps one the engine keeps. Every read and write goes through the engine
 * calls, so no values are held on the Java side.
 */
package ui.data.common.collection;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A vector of integers of the design engine.
 */
public class IntVector extends Wrapper {

    public IntVector() {
        super(types.new_IntVector(), true);
    }

    /** Wraps a vector the engine owns. */
    public IntVector(long cPtr) {
        // Not owned, so delete only forgets the pointer and leaves the engine vector alive.
        super(cPtr, false);
    }

    @Override
    public void deleteCObject() {
        types.delete_IntVector(m_cPtr);
    }

    public void pushBack(int value) {
        types.IntVector_add(m_cPtr, value);
    }

    public int size() {
        return (int) types.IntVector_size(m_cPtr);
    }

    public int get(int index) {
        return types.IntVector_get(m_cPtr, index);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean contains(int value) {
        // The size is asked of the engine on each pass, so a search costs one size call and one
        // get per element.
        for (int i = 0; i < size(); i++) {
            if (get(i) == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * The returned iterator owns its own engine object, which its delete frees.
     */
    public IntIter createIter() {
        return new IntIter(types.IntVector_createIter(m_cPtr));
    }
}
