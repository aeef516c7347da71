/*
 * Exposes a native vector of short-int rectangles to Java, with size and get forwarding through
 * the types bindings and iteration built on top of those two calls.
 */
package ui.data.common.shortint;

import java.util.Iterator;

import ui.data.common.ThinWrapper;
import ui.data.common.types;

public class ShortIntRectVec extends ThinWrapper
		implements Iterable<ShortIntRectangle> {
	public ShortIntRectVec() {
		this(types.new_ShortIntRectVec__SWIG_0());
	}

	public ShortIntRectVec(long cPtr) {
		super(cPtr);
	}

	@Override
	public Iterator<ShortIntRectangle> iterator() {
		return new Iterator<ShortIntRectangle>() {
			// The cursor starts at zero and hasNext re-reads size() each time, so a vector of size
			// 2 yields get(0), then get(1), and then stops.
			private int m_current = 0;

			@Override
			public boolean hasNext() {
				return m_current < size();
			}

			@Override
			public ShortIntRectangle next() {
				return get(m_current++);
			}
		};
	}

	public int size() {
		return (int) types.ShortIntRectVec_size(m_cPtr);
	}

	public ShortIntRectangle get(int index) {
		long cPtr = types.ShortIntRectVec_get(m_cPtr, index);
		return new ShortIntRectangle(cPtr, false);
	}
}
