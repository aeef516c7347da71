package ui.data.device;

import ui.data.common.Wrapper;

@SuppressWarnings("javadoc")
public class Voh {
    /**
     * Wraps the pointer without taking ownership and reads it at once, so a null Integer is
     * returned when the native optional holds no value.
     */
    public static Integer asInteger(long cPtr) {
        return new OptionalWrapper(cPtr).get();
    }
    /**
     * A null argument yields an empty native optional, and a non-null one yields an optional
     * holding its int value.
     */
    public static OptionalWrapper asOptional(Integer voh) {
        return new OptionalWrapper(voh);
    }
    /** Wraps a native optional Voh value. */
    public static class OptionalWrapper extends Wrapper {
        public OptionalWrapper(long cPtr) {
            // Ownership stays on the native side, so the wrapper never frees this object on its
            // own.
            super(cPtr, /* cMemoryOwn */ false);
        }
        public OptionalWrapper(Integer value) {
            // Picks the native constructor by nullness, because unboxing a null value would throw.
            // The wrapper owns the native optional it makes, so delete frees it.
            super(value == null ? 
                pkg.new_OptionalVoh__SWIG_0() :
                pkg.new_OptionalVoh__SWIG_1(value.intValue()),
                /* cMemoryOwn */ true);
        }
        public Integer get() {
            // A zero value pointer means the optional is empty, and the value is only read when
            // that pointer is non-zero.
            return pkg.OptionalVoh_get_ptr(m_cPtr) == 0 ? null :
                Integer.valueOf(pkg.OptionalVoh_get(m_cPtr));
        }

        @Override
        public void deleteCObject() {
            pkg.delete_OptionalVoh(m_cPtr);
        }
    }
}
