package ui.data.common.shortint;

import ui.data.common.Wrapper;
import ui.data.common.types;

/**
 * A rectangle of short coordinates, in the design engine.
 */
public class ShortIntRectangle extends Wrapper {

    public ShortIntRectangle(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    /** Makes a rectangle of the engine with the corners given high first, as the engine takes them. */
    public ShortIntRectangle(int highX, int highY, int lowX, int lowY) {
        // The order is high x, high y, low x, low y. Passing the low corner first builds a
        // different rectangle.
        super(types.new_ShortIntRectangle(highX, highY, lowX, lowY), true);
    }

    public short getLowX() {
        return types.ShortIntRectangle_getLowX(m_cPtr);
    }

    public short getLowY() {
        return types.ShortIntRectangle_getLowY(m_cPtr);
    }

    public short getHighX() {
        return types.ShortIntRectangle_getHighX(m_cPtr);
    }

    public short getHighY() {
        return types.ShortIntRectangle_getHighY(m_cPtr);
    }

    @Override
    public void deleteCObject() {
        types.delete_ShortIntRectangle(m_cPtr);
    }

    /** @return true when the other rectangle has the same corners. */
    public boolean equalsShortIntRect(ShortIntRectangle other) {
        // Compares the corners read from the engine, so wrappers of two different engine objects
        // can match. equals stays Object's identity test.
        return other != null && getLowX() == other.getLowX() && getLowY() == other.getLowY()
                && getHighX() == other.getHighX() && getHighY() == other.getHighY();
    }
}
