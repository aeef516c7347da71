/*
 * Answers stale-run queries from values kept in the shared Engine per handle, each looked up under
 * the function's own name with a default of empty, zero, false or an empty list. Reason iteration
 * keeps a container handle and a position on a new iterator handle: hasNext compares the position
 * with the size of the container's element list, and next returns the element there and advances.
 * Each file-name query copies the kept list into a new string vector and returns an iterator over
 * it.
 */
package ui.data.stale;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;
import ui.data.common.types;

/**
 * Stand-in for the engine's stale-run module: a stale-reasons object is the container of its
 * reasons (handles), the name lists and option lists are the values kept for a handle under the
 * function's name, and each getter answers the value kept for its handle.
 */
public class stalei {

    private static long _stringIter(List<String> names) {
        long vector = types.new_StringVector();
        Engine.elements(vector).addAll(names);
        return types.StringVector_createIter(vector);
    }

    public static long StaleReasons_createStaleReasonIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static boolean StaleReasonIter_hasNext(long cPtr) {
        return Engine.get(cPtr, "position", 0) < Engine.elements(Engine.get(cPtr, "container", 0L)).size();
    }

    public static long StaleReasonIter_next(long cPtr) {
        int position = Engine.get(cPtr, "position", 0);
        Engine.set(cPtr, "position", position + 1);
        return (Long) Engine.elements(Engine.get(cPtr, "container", 0L)).get(position);
    }

    public static long StaleReasons_getExtraReasons(long cPtr) {
        long vector = types.new_StringVector();
        Engine.elements(vector).addAll(Engine.get(cPtr, "StaleReasons_getExtraReasons", new ArrayList<String>()));
        return vector;
    }

    public static long StaleReason_getStaleDetails(long cPtr) {
        return Engine.get(cPtr, "StaleReason_getStaleDetails", 0L);
    }

    public static int StaleDetails_getNumStaleOptions(long cPtr) {
        return Engine.get(cPtr, "StaleDetails_getStaleOptions", new ArrayList<Long>()).size();
    }

    public static long StaleDetails_getStaleOption(long cPtr, int index) {
        return Engine.get(cPtr, "StaleDetails_getStaleOptions", new ArrayList<Long>()).get(index);
    }

    public static String StaleReasons_getSummary(long cPtr) {
        return Engine.get(cPtr, "StaleReasons_getSummary", "");
    }

    public static String StaleReason_getStaleSummary(long cPtr) {
        return Engine.get(cPtr, "StaleReason_getStaleSummary", "");
    }

    public static String StaleReason_getStaleSummaryString(long cPtr) {
        return Engine.get(cPtr, "StaleReason_getStaleSummaryString", "");
    }

    public static String StaleOption_getProgName(long cPtr) {
        return Engine.get(cPtr, "StaleOption_getProgName", "");
    }

    public static String StaleOption_getOptionName(long cPtr) {
        return Engine.get(cPtr, "StaleOption_getOptionName", "");
    }

    public static String StaleOption_getOldVal(long cPtr) {
        return Engine.get(cPtr, "StaleOption_getOldVal", "");
    }

    public static String StaleOption_getNewVal(long cPtr) {
        return Engine.get(cPtr, "StaleOption_getNewVal", "");
    }

    public static boolean StaleReasons_hasExtraReasons(long cPtr) {
        return Engine.get(cPtr, "StaleReasons_hasExtraReasons", false);
    }

    public static boolean StaleDetails_isFileOrderChanged(long cPtr) {
        return Engine.get(cPtr, "StaleDetails_isFileOrderChanged", false);
    }

    public static boolean StaleDetails_isPropChanged(long cPtr) {
        return Engine.get(cPtr, "StaleDetails_isPropChanged", false);
    }

    public static long StaleDetails_createStaleFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createStaleFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createModifiedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createModifiedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createNewFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createNewFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createDeletedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createDeletedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createDisabledFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createDisabledFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createEnabledFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createEnabledFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createLibChangedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createLibChangedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createTypeChangedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createTypeChangedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createScopingChangedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createScopingChangedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createIsUsedinSynthChangedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createIsUsedinSynthChangedFileNameIter", new ArrayList<String>()));
    }

    public static long StaleDetails_createIsUsedinImplChangedFileNameIter(long cPtr) {
        return _stringIter(Engine.get(cPtr, "StaleDetails_createIsUsedinImplChangedFileNameIter", new ArrayList<String>()));
    }
    public static long new_StaleReasons() {
        return Engine.newHandle();
    }
}
