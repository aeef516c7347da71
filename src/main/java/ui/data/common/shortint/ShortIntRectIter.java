/*
 * Walks a native sequence of short-int rectangles as a Java Iterator: the wrapper holds only the
 * native iterator pointer, and hasNext, next and deleteCObject each forward to the matching types
 * binding.
 */
package ui.data.common.shortint;

import java.util.Iterator;

import ui.data.common.Wrapper;
import ui.data.common.types;

public class ShortIntRectIter extends Wrapper implements Iterator<ShortIntRectangle> {

	public ShortIntRectIter(long cPtr) {
		super(cPtr);
	}

	@Override
	public void deleteCObject() {
		types.delete_ShortIntRectIter(m_cPtr);
	}

	@Override
	public boolean hasNext() {
		return types.ShortIntRectIter_hasNext(m_cPtr);
	}

	@Override
	public ShortIntRectangle next() {
		long cPtr = types.ShortIntRectIter_next(m_cPtr);
		return new ShortIntRectangle(cPtr, false);
	}
}
