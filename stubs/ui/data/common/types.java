/*
 * Vectors are handles whose values sit in the element list the engine keeps for that handle. An
 * iterator is a separate handle holding "container" and "position" values: hasNext compares
 * position with the container's size, and next reads the element at position, then stores position
 * plus one. The int iterators reuse the string iterator's creation and hasNext, since those only
 * touch these two keys. A rectangle stores its four corners as shorts under its getters' names, so
 * values past the short range wrap, as 40000 becomes -25536.
 */
package ui.data.common;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's module of common types: vectors keep their elements in the shared
 * engine stand-in, and an iterator walks the elements of its vector.
 */
public class types {

    public static long new_StringVector() {
        return Engine.newHandle();
    }

    public static void delete_StringVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void StringVector_add(long cPtr, String value) {
        Engine.elements(cPtr).add(value);
    }

    public static long StringVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static String StringVector_get(long cPtr, int index) {
        return (String) Engine.elements(cPtr).get(index);
    }

    public static long StringVector_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static void delete_StringIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean StringIter_hasNext(long cPtr) {
        long container = Engine.get(cPtr, "container", 0L);
        return Engine.get(cPtr, "position", 0) < Engine.elements(container).size();
    }

    public static String StringIter_next(long cPtr) {
        List<Object> elements = Engine.elements(Engine.get(cPtr, "container", 0L));
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (String) elements.get(position);
    }

    public static long new_ShortIntRectVec__SWIG_0() {
        return Engine.newHandle();
    }

    public static long ShortIntRectVec_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long ShortIntRectVec_get(long cPtr, int index) {
        return (Long) Engine.elements(cPtr).get(index);
    }

    public static void delete_ShortIntRectIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean ShortIntRectIter_hasNext(long cPtr) {
        long container = Engine.get(cPtr, "container", 0L);
        return Engine.get(cPtr, "position", 0) < Engine.elements(container).size();
    }

    public static long ShortIntRectIter_next(long cPtr) {
        List<Object> elements = Engine.elements(Engine.get(cPtr, "container", 0L));
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (Long) elements.get(position);
    }

    public static long new_ShortIntRectangle(int highX, int highY, int lowX, int lowY) {
        long cPtr = Engine.newHandle();
        Engine.set(cPtr, "ShortIntRectangle_getHighX", (short) highX);
        Engine.set(cPtr, "ShortIntRectangle_getHighY", (short) highY);
        Engine.set(cPtr, "ShortIntRectangle_getLowX", (short) lowX);
        Engine.set(cPtr, "ShortIntRectangle_getLowY", (short) lowY);
        return cPtr;
    }

    public static short ShortIntRectangle_getLowX(long cPtr) {
        return Engine.get(cPtr, "ShortIntRectangle_getLowX", (short) 0);
    }

    public static short ShortIntRectangle_getLowY(long cPtr) {
        return Engine.get(cPtr, "ShortIntRectangle_getLowY", (short) 0);
    }

    public static short ShortIntRectangle_getHighX(long cPtr) {
        return Engine.get(cPtr, "ShortIntRectangle_getHighX", (short) 0);
    }

    public static short ShortIntRectangle_getHighY(long cPtr) {
        return Engine.get(cPtr, "ShortIntRectangle_getHighY", (short) 0);
    }

    public static long new_IntVector() {
        return Engine.newHandle();
    }

    public static void delete_IntVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void IntVector_add(long cPtr, int value) {
        Engine.elements(cPtr).add(value);
    }

    public static long IntVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static int IntVector_get(long cPtr, int index) {
        return (Integer) Engine.elements(cPtr).get(index);
    }

    public static long IntVector_createIter(long cPtr) {
        return StringVector_createIter(cPtr);
    }

    public static void delete_IntIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean IntIter_hasNext(long cPtr) {
        return StringIter_hasNext(cPtr);
    }

    public static int IntIter_next(long cPtr) {
        List<Object> elements = Engine.elements(Engine.get(cPtr, "container", 0L));
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (Integer) elements.get(position);
    }

    public static void delete_ShortIntRectangle(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long new_TclAny() {
        return Engine.newHandle();
    }

    public static void delete_TclAny(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void delete_StdStringVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long new_StdStringVector() {
        return Engine.newHandle();
    }

    public static long StdStringVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static String StdStringVector_get(long cPtr, int index) {
        return (String) Engine.elements(cPtr).get(index);
    }
}
