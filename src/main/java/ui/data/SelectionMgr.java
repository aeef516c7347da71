package ui.data;

import java.awt.Color;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.data.device.site.Site;
import ui.data.device.tile.Tile;
import ui.data.netlist.InstTerm;
import ui.data.place.PlaceApi;
import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;
import ui.utils.HSystem;
import ui.utils.collection.HCollectionUtils;

/**
 * This class handles the list of selected objects in the case that user select
 * more than one object or if there are related object that are selected by default.
 * To add or remove items use 'add' or 'remove' but to remove all items or replace the
 * list use 'replace' or 'removeAll'
 * <p>
 * The selected items are kept in a list.
 *
 * @see Selectable
 */
public class SelectionMgr {

    protected List<Selectable> m_selectionList;
    protected HashMap<Selectable, Color> m_markedList; // color of mark
    protected HashMap<Color, Set<Selectable>> m_markedListColorMap;

    private int m_activeSelection; // the primary object among the selected
    private Set<Selectable> m_selectionSet; // for check if selectable was selected before
    private Set<Selectable> m_selectionRulesSet;
    private HashMap<SelectableType, Integer> m_selectionTypesMap;

    private int m_selectionRules = 0; // number of selection rules started to the selection manager
    private HEventMgr m_eventMgr;

    // used to enable / disable the selection rules
    private boolean m_selectionRulesEnabled = true;


	/**
	 * if 0 - fire events otherwise don't
	 */
    private int m_groupSelect = 0;

    private WeakReference m_source;


    // used to restore data during marking mechanism
    private SelectionMgr m_backupSelection;

    private boolean m_isSilent;

    /**
     * Threshold for the number of selected objects considered too many
     */
    public static final int TOO_MANY_SELECTED_OBJECTS_THRESHOLD = 125000;

    private static final int INIT_SIZE = 50;

    /**
     * Constructor
     */
    public SelectionMgr() {
        m_selectionList = new ArrayList(INIT_SIZE);
        m_markedList = new HashMap(INIT_SIZE);
        m_markedListColorMap = new HashMap(INIT_SIZE);
        m_selectionSet = new HashSet(INIT_SIZE);
        m_selectionRulesSet = new HashSet(INIT_SIZE);
        m_selectionTypesMap = new HashMap(INIT_SIZE);
        m_activeSelection = 0;
        m_eventMgr = new HEventMgr();
    }

    /**
     * Add an object to the selection list
     *
     * @param object one more instance to be added to selected list
     * @return 'true' if added, 'false' if duplicate
     */
    public boolean add(Selectable object, Object source) {
        return add(object, source, true);
    }

    public boolean add(Selectable object, Object source, boolean isFireEvent) {
        boolean addDone = false;
        
        if ((object != null) && m_selectionSet.add(object)) {

            startSelection();

            m_selectionList.add(object);
            addSelectionType(object.getObjectType());
            // Objects added while at least one selection-rule block is open are also recorded as
            // rule selections, so isSelectedByRules and removeSelectionRuleSelectables can tell
            // them apart from direct picks.
            if (m_selectionRules > 0) {
                m_selectionRulesSet.add(object);
            }
            if (isFireEvent) {
                HEvent event = new HEvent(1, source, 
				Collections.singletonList(object));
                
				fireSelectionChanged(event);
            }
            addDone = true;

            endSelection(source);
        }

        return addDone;
    }

    /**
     * Add an object to the selection list using defined index
     *
     * @param object one more instance to be added to selected list
     * @param index  the index to add add the object at
     * @return 'true' if added, 'false' if duplicate
     */
    public boolean add(Selectable object, int index, Object source) {
        boolean addDone = false;

        if ((object != null) && m_selectionSet.add(object)) {

            startSelection();

            m_selectionList.add(index, object);
            addSelectionType(object.getObjectType());
            if (m_selectionRules > 0) {
                m_selectionRulesSet.add(object);
            }

            HEvent event = new HEvent(1, source, Collections.singletonList(object));
            fireSelectionChanged(event);

            addDone = true;

            // end the selection with the object's collection
            endSelection(source, Collections.singleton(object));
        }

        return addDone;
    }

    /**
     * Add all selected objects in the iterator
     *
     * @param it iterator over selection objects to add to selected items
     */
    public void addAll(Iterator it, Object source) {
        ArrayList arr = new ArrayList();

        while (it.hasNext()) {
            Selectable object = (Selectable) it.next();

            if ((object != null) && m_selectionSet.add(object)) {

                m_selectionList.add(object);
                
				addSelectionType(object.getObjectType());
                if (m_selectionRules > 0)
                    m_selectionRulesSet.add(object);
                arr.add(object);
            }
        }

        // The group start and the events come after the loop, so a batch fires one type 1 event
        // with all new objects, and nothing when every object was null or already selected.
        if (HCollectionUtils.isValid(arr)) {
            startSelection();

            HEvent event = new HEvent(1, source, arr);
            fireSelectionChanged(event);

            endSelection(source, arr);
        }
    }

    /**
     * Add all selected objects in the list
     *
     * @param sels selection objects to add to selected items
     */
    public void addAll(List<? extends Selectable> sels, Object source) {
        ArrayList arr = new ArrayList();

        for (Selectable object : sels) {
            if ((object != null) && m_selectionSet.add(object)) {

                m_selectionList.add(object);
                addSelectionType(object.getObjectType());
                if (m_selectionRules > 0)
                    m_selectionRulesSet.add(object);
                arr.add(object);
            }
        }

        if (HCollectionUtils.isValid(arr)) {
            startSelection();

            HEvent event = new HEvent(1, source, arr);
            fireSelectionChanged(event);

            endSelection(source, arr);
        }
    }

    /**
     * Remove previous selection and updates it to 'c'
     *
     * @param c New collection to be used
     */
    public void setSelection(Collection<Selectable> c, Object source) {
        replace(c.iterator(), source);
    }

    /**
     * Replace new collection and erase old items
     *
     * @param newItems New iterator over collection to be used
     */
    public void replace(Iterator newItems, Object source) {
        // The outer startSelection keeps the inner removeAll and addAll from each firing their own
        // completion event. Exactly one type 7 event fires, when the outer endSelection runs.
        startSelection(); // enable grouping selection events

        removeAll(source);
        addAll(newItems, source);

        endSelection(source);
    }

    /**
     * End a group selection
     */
    public void endSelection(Object source) {
        endSelection(source, null);
    }

    public void endSelection(Object source, Object object) {
        // m_groupSelect counts nested start/end pairs. Only the outermost endSelection, the one
        // that brings the counter back to 0, fires the type 7 event, so replace() sends one
        // completion event for the removeAll and addAll calls it wraps. An unmatched end logs an
        // error and leaves the counter at 0, so it still fires.
        if (m_groupSelect == 0) {
            HSystem.err("End selection without start selection");
        } else {
            m_groupSelect--;
        }

        if (m_groupSelect == 0) {
            // fire selection changed event
            fireSelectionChanged(new HEvent(7, source, object));
        }

        // always set source when ending selection
        m_source = new WeakReference(source);
    }

    public void startSelection() {
        ++m_groupSelect;
    }

    public void startSelectionRules() {
        ++m_selectionRules;
    }

    public void endSelectionRules() {
        if (m_selectionRules == 0) {
            HSystem.err("End selection rules without start selection rules");
        }
        // The counter is decremented even after the error is logged, so an unbalanced end leaves
        // it negative. Later adds then skip recording objects in m_selectionRulesSet until enough
        // starts bring it back above 0.
        --m_selectionRules;
    }

    /**
     * Replace selected object
     *
     * @param item Object to be added to selected list
     */
    public void replace(Selectable item, Object source) {
        List<Selectable> list = Collections.singletonList(item);
        replace(list.iterator(), source);
    }

    public boolean contains(Selectable object) {
        return isSelected(object);
    }

    
    /** Identify if selectable was selected
     * @param object - selectable to check
     * @return true if the selectable was selected
     */
    
    public boolean isSelected(Selectable object) {
        
		return m_selectionSet.contains(object);
    }

 
    /** Identify if selectable was selected by rule
     * @param object - selectable to check
     * @return true if the selectable was selected
     */
    
    
    public boolean isSelectedByRules(Selectable object) {
        return m_selectionRulesSet.contains(object);
    }

    /** Identify if selectable was selected directly or using its equivalent objects
     * @param object - selectable to check
     * @return true if the selectable was selected
     */
    
    public boolean isSelectedByEquivalence(Selectable object) {
        // The direct membership test comes first so the common case avoids a linear scan with
        // isEquivalent.
        if (isSelected(object)) {
            return true;
        }

        for (Selectable selectable : m_selectionSet) {
            if (object.isEquivalent(selectable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if selectable can be selected before selecting
     *
     * @param object to select
     * @return true is selectable can be selected
     */
    public boolean okToSelect(Selectable object) {
        // Only a non-null object that is not yet selected can be selected, which is the same test
        // add() uses.
        return ((object != null) && (!isSelected(object)));
    }

    /**
     * Remove objects from selected list using an iterator Don't remove from marked list
     *
     * @param iter iterator over collection to remove
     */
    public void removeFromList(Iterator iter, Object source) {
        ArrayList arr = new ArrayList();

        while (iter.hasNext()) {
            Selectable object = (Selectable) iter.next();

            if (isSelected(object)) {
                m_selectionList.remove(object);
                m_selectionSet.remove(object);
                m_selectionRulesSet.remove(object);
                removeSelectionType(object.getObjectType());
                arr.add(object);
                // don't remove from marked set
            }
        }

        if (HCollectionUtils.isValid(arr)) {
            startSelection();

            HEvent event = new HEvent(2, source, arr);
            fireSelectionChanged(event);

            validateActiveSelectedObject();
            endSelection(source);
        }
    }

    /**
     * Remove a Selectable, set to null to ignore unknown Selectable
     *
     * @param object The selectable that should be removed, can be 'null'
     */
    public void remove(Selectable object, Object source) {
        remove(object, source, true);
    }

    /**
     * Remove a Selectable, set to null to ignore unknown Selectable
     *
     * @param object The selectable that should be removed, can be 'null'
     */
    public void remove(Selectable object, Object source, boolean isFireEvent) {
        if (!isSelected(object)) {
            // do nothing if object is not selected.
        } else {
            startSelection();
            m_selectionList.remove(object);
            m_selectionSet.remove(object);
            m_selectionRulesSet.remove(object);

            removeSelectionType(object.getObjectType());

            if (isFireEvent) {
                HEvent event = new HEvent(2, source, Collections.singletonList(object));
                fireSelectionChanged(event);
            }

            endSelection(source, Collections.singleton(object));
        }
        validateActiveSelectedObject();
    }

    /**
     * Remove a Selectable by index
     *
     * @param index Index of the Selectable that should be removed
     */
    public void remove(int index, Object source) {
        // An index outside the list throws, as the list's get() does.
        Selectable object = m_selectionList.get(index);
        remove(object, source);
    }

    /**
     * Remove current selection. A call to this method is more efficient than calling remove()
     * numOfObjects times.
     *
     * Does NOT remove the marked list.
     */
    public void removeAll(Object source) {

        // first go thru the list and make list of all items NOT to be removed -- items not in the selection set
        // remove these from entire list of selected to get entire list of selected to be removed
        ArrayList<Selectable> notSelected = new ArrayList();
        for (Selectable selectable : m_selectionList) {
            if (!isSelected(selectable)) {
                notSelected.add(selectable);
            }
        }

        //  these are only selected items i.e. marked items are not removed
        ArrayList<Selectable> toBeRemoved = new ArrayList(m_selectionList);
        toBeRemoved.removeAll(notSelected);

        m_selectionList.clear();
        m_selectionSet.clear();
        m_selectionRulesSet.clear();
        m_selectionTypesMap.clear();
        
		// Clearing first and then validating sets the active index to 0, because size() is now 0.
		// That also covers a previous active index of 0.
		validateActiveSelectedObject();

        if (!toBeRemoved.isEmpty()) {
            startSelection();

            HEvent event = new HEvent(2, source, toBeRemoved);
            fireSelectionChanged(event);

            // end the selection with the object's collection
            endSelection(source, toBeRemoved);
        }
    }

    /**
     * Remove selected items that belong to an iterator
     *
     * @param it iterator over collection of objects to remove from the selected objects
     * @return Collection containing any objects that were actually deleted
     */
    public ArrayList<Selectable> removeAll(Iterator it, Object source) {
        ArrayList arr = new ArrayList();

        while (it.hasNext()) {
            Selectable object;

            if (isSelected(object = (Selectable) it.next())) {
                m_selectionList.remove(object);
                m_selectionSet.remove(object);
                m_selectionRulesSet.remove(object);
                removeSelectionType(object.getObjectType());
                arr.add(object);
            }
        }

        validateActiveSelectedObject();

        if (!arr.isEmpty()) {
            startSelection();

            HEvent event = new HEvent(2, source, arr);
            fireSelectionChanged(event);

            // end the selection with the object's collection
            endSelection(source, arr);
        }
        return arr;
    }

    /**
     * Get the selection list size
     *
     * @return selection list size
     */
    public int getNumOfObjects() {
        return m_selectionList.size();
    }

    /**
     * @return true if the selection list is empty
     */
    public boolean isEmpty() {
        return !hasSelection();
    }

    /**
     * @return true if the selection list is not empty
     */
    public boolean hasSelection() {
        return !m_selectionList.isEmpty();
    }

    /**
     * Get an object from selection list
     *
     * @param index of object in selection list
     * @return the selected object
     */
    public Selectable getSelectedObject(int index) {
        // An empty selection returns null. A non-empty selection with an index out of range still
        // throws.
        return hasSelection() ? m_selectionList.get(index) : null;
    }

    /**
     * Get a list of selected objects as an array
     *
     * @return selection list as array
     */
    public Object[] getSelectionArray() {
        Object[] selectionArray = m_selectionList.toArray();
        return selectionArray;
    }

    /**
     * Get selection list
     *
     * @return the list of selected objects
     */
    public List<Selectable> getSelectionList() {
        return m_selectionList;
    }

    //--------------------------------------------------------------------------
    public Collection<Selectable> getAllSelectedObjects() {
        return m_selectionList;
    }

    public Set<Selectable> getSelectionSet() {
        return m_selectionSet;
    }

    public boolean isSelected(Object o) {
        return getSelectionSet().contains(o);
    }

    /**
     * Identify if object with 'type' was selected
     *
     * @return 'true' if an object with 'type' was selected
     */
    public boolean isSelectedType(RDISelectableType type) {
        if (!HCollectionUtils.isValid(m_selectionList)) {
            return false;
        }

        for (Selectable sel : m_selectionList) {
            if (sel.getObjectType() == type) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get active selection object index (the primary selected object in selection
     * list
     *
     * @return active selection index
     */
    public int getActiveSelectionIndex() {
        // return the index of the primary object in selection list
        validateActiveSelectedObject();
        return m_activeSelection;
    }

    /**
     * Get active selection index (primary selected object in selection list)
     *
     * @return active selectable selected object
     */
    public Selectable getActiveSelectedObject() {
        Selectable activeSelectedObject = null;

        // make sure selection index is valid, if not return null.
        validateActiveSelectedObject();
        // The bounds check is still needed after validating, because an empty list leaves the
        // index at 0, which is not a valid position.
        if ((m_activeSelection >= 0) && (m_activeSelection < m_selectionList.size())) {
            activeSelectedObject = m_selectionList.get(m_activeSelection);
        }

        return activeSelectedObject;
    }

    private void validateActiveSelectedObject() {
        // Only an index past the end is reset, to 0. After a removal the index can point at a
        // different object than before, and with an empty list 0 is still out of range, so callers
        // must check the bounds as getActiveSelectedObject does.
        if (m_activeSelection >= m_selectionList.size()) {
            // reset active selection to assign first selectable as active.
            m_activeSelection = 0;
        }
    }

    public HashMap<Color, Set<Selectable>> getMarkMap() {
        return m_markedListColorMap;
    }

    public void setSilent(boolean isSilent) {
        m_isSilent = isSilent;
    }

    public boolean isSilent() {
        return m_isSilent;
    }

    /**
     * Identify if object with 'type' was selected
     *
     * @return 'true' if an object with 'type' was selected
     */
    public boolean containsType(SelectableType objType) {
        return m_selectionTypesMap.containsKey(objType);
    }

    /**
     * Identify if all selected objects are of 'objType'
     *
     * @param isExclusive if 'true' then check if ALL selected objects are of type
     *                    objType
     */
    public boolean containsType(SelectableType objType, boolean isExclusive) {
        boolean isFound = containsType(objType);
        if (isFound && isExclusive) {
            for (SelectableType type : m_selectionTypesMap.keySet()) {
                // The type map holds only types with a count of at least 1. Any key other than
                // objType therefore means an object of another type is selected, and the exclusive
                // check fails.
                if (type != objType) {
                    return false;
                }
            }
        }
        return isFound;
    }

    /**
     * Identify if collection 'selectables' has object of type 'objType
     *
     * @param selectables
     * @return
     */
    public boolean containsType(Collection<Selectable> selectables, SelectableType objType) {
        for (Selectable sel : selectables) {
            if (sel.getObjectType() == objType) {
                return true;
            }
        }

        return false;
    }

    /**
     * Search for specific object
     *
     * @param objType to find in selection list
     * @return the first found object with type 'objType'
     */
    public Selectable findObject(SelectableType objType) {
        // if there are no selected object exits and don't check
        if (!containsType(objType)) {
            return null;
        }

        Selectable foundObject = null;
        int numOfSelObjects = m_selectionList.size();

        for (int index = 0; index < numOfSelObjects; ++index) {
            Selectable object = (Selectable) m_selectionList.get(index);

            if (object.getObjectType() == objType) {
                foundObject = object;
                break;
            }
        }

        return foundObject;
    }


    /**
     * Search for specific objects in the list using specific object types to look for
     *
     * @param types to find in selection list
     * @return the found objects that have one of the given types
     */
    public ArrayList<Selectable> findObjects(SelectableType[] types) {
        ArrayList<Selectable> foundObjects = new ArrayList();

        for (SelectableType type : types) {
            Collection<Selectable> foundType = findObjects(type);
            foundObjects.addAll(foundType);
        }

        return foundObjects;
    }


    /**
     * Search for specific objects in the list
     *
     * @param objType to find in selection list
     * @return the found objects that have the type 'objType'
     */
    public ArrayList<Selectable> findObjects(SelectableType objType) {
        ArrayList<Selectable> foundObjects = new ArrayList();
        findObjects(objType, foundObjects);
        return foundObjects;
    }

    /**
     * Get the first selectable object from the list.
     * If no selectables selected, returns null
     *
     * @return selectable or null otherwise if not selected.
     */
    public Selectable getFirstObject() {
        if (!m_selectionList.isEmpty()) {
            return m_selectionList.get(0);
        }
        return null;
    }


    /**
     * Search for a single object in the list
     *
     * @param objType to find in selection list
     * @return the first found object that has the type 'objType'
     */
    public Selectable findFirstObject(SelectableType objType) {
        ArrayList<Selectable> foundObjects = new ArrayList();
        findObjects(objType, foundObjects);
        return (!foundObjects.isEmpty()) ? foundObjects.get(0) : null;
    }


    /**
     * Run thru all selected objects and return a collection of ONLY the objects
     * that can be cast to the input type
     *
     * @param <T>   is desired type
     * @param type  Class type to look for
     * @return a Collection of objects can are instances of input "type"
     */
    public <T extends Selectable> Collection<T> findObjects(Class<T> type) {
        // This iterates the live list. A change made during the scan, for example by a listener,
        // is reported as an empty result rather than a partial one.
        try {
            return findObjects(m_selectionList, type);
        }
        catch (ConcurrentModificationException e) {
            // this method can throw this as this deals with m_selectionList.
            // hence reusing the code for random collection.
            // for now returning empty collection instead of returning the partial
            // result so return same as findObjects(collection, class) method.
            return new LinkedHashSet<>();
        }
    }

    public static <T extends Selectable> Collection<T> findObjects(Collection objects, Class<T> type) {
        // LinkedHashSet to preserve order and don't allow duplicates
        LinkedHashSet<T> filteredSelectables = new LinkedHashSet<T>();

        if (objects != null) {
            for (Object element : objects) {
                if (type.isInstance(element)) {
                    filteredSelectables.add(type.cast(element));
                }
            }
        }

        return filteredSelectables;
    }

    public static <T extends Selectable> boolean containsObjectType(Collection objects, Class<T> type) {
        if (objects != null) {
            for (Object element : objects) {
                if (type.isInstance(element)) {
                    return true;
                }
            }
        }

        return false;
    }

    public Map<SelectableType, Collection<Selectable>> getObjectsByType() {
        return getObjectsByType(m_selectionList);
    }

    /**
     * Get a new map with key = type and value = Collection of objects of that type
     */
    public static Map<SelectableType, Collection<Selectable>> getObjectsByType(Collection<? extends Selectable> objects) {
        // The map is sized to the number of objects. A null collection gives an empty map, not
        // null.
        Map<SelectableType, Collection<Selectable>> m = new HashMap<SelectableType, Collection<Selectable>>(objects != null ? objects.size() : 0);

        if (objects != null) {
            for (Selectable element : objects) {
                SelectableType type = element.getObjectType();
                Collection<Selectable> objsForType = m.get(type);

                if (objsForType == null) {
                    m.put(type, objsForType = new ArrayList<Selectable>());
                }

                objsForType.add(element);
            }
        }

        return m;
    }


    /**
     * Run thru all selected objects and return the object of the type if object is
     * the ONLY object in the selection list
     *
     * @param <T>  is desired type
     * @param type Class type to look for
     * @return object of desired type or null if multiple or no objects were found
     */
    public <T extends Selectable> T findUniqueObject(Class<T> type) {
        T selectedObject = null;


        // run thru all selectables and check
        for (Selectable selectable : m_selectionList) {
            // if selected object is null and current object is of desired type we found new selected object
            if ((selectedObject == null) && type.isInstance(selectable)) {
                selectedObject = type.cast(selectable);
            } else { // more than one selectable found or not of desired type.
                return null;
            }
        }
        return selectedObject;
    }

    /**
     * Run thru all selected objects and return a list of only the objects
     * of the input type
     *
     * @param objType       is desired Selectable type
     * @param foundObjects  list of the found objects
     */
    public void findObjects(SelectableType objType, ArrayList<Selectable> foundObjects) {
        // if there are no selected objects exits and don't check
        if (!containsType(objType)) {
            return;
        }

        int numOfSelObjects = m_selectionList.size();

        for (int index = 0; index < numOfSelObjects; ++index) {
            Selectable object = (Selectable) m_selectionList.get(index);

            if (object.getObjectType() == objType) {
                foundObjects.add(object);
            }
        }
    }

    /**
     * Find the index of an Selectable in the selection list
     *
     * @param objectToFind the Selectable to look for
     * @return index of selected object, -1 if not found
     */
    public int findObjectIndex(Selectable objectToFind) {
        int foundIndex = -1;
        int numOfSelObjects = m_selectionList.size();

        for (int index = 0; index < numOfSelObjects; ++index) {
            Selectable object = (Selectable) m_selectionList.get(index);

            if (objectToFind.equals(object)) {
                foundIndex = index;
                break;
            }
        }

        return foundIndex;
    }

    /**
     * Find out if it is ok to assign properties to selected objects
     *
     * @param objType type of objects that we want to set porperties for
     * @return true if ok to set property
     */
    public boolean containsSelectableOfType(RDISelectableType objType, boolean isExclusive) {
        // if there are no selected objects don't check
        if (!containsType(objType)) {
            return false;
        }

        if (isExclusive) {
            // check that ALL selected objects are of same type
            for (Selectable sel : m_selectionList) {
                if (sel.getObjectType() != objType) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Find out if it is ok to assign properties to selected objects
     *
     * @param objType1        type of objects that we want to set porperties for
     * @param objType2        type of objects that we want to set porperties for
     * @param isAllInclusive  if TRUE then selection must contain object of BOTH type
     * @param isExclusive     if TRUE then selection must contain ONLY AND ALL objects of these two types
     * @return true if ok to set property
     */
    public boolean containsSelectableOfTypes(RDISelectableType objType1, RDISelectableType objType2,
                                             boolean isAllInclusive, boolean isExclusive) {
        ArrayList<RDISelectableType> objTypes = new ArrayList(2);
        // *** don't change order
        objTypes.add(objType1);
        objTypes.add(objType2);

        return containsSelectableOfTypes(objTypes, isAllInclusive, isExclusive);
    }


    /**
     * Find out if it is ok to assign properties to selected objects
     *
     * @param objTypes        types of objects that we want to set properties for
     * @param isAllInclusive  if TRUE then selection must contain object of ALL type
     * @param isExclusive     if TRUE then selection must contain ONLY AND ALL objects of these two types
     */
    public boolean containsSelectableOfTypes(ArrayList<RDISelectableType> objTypes,
                                             boolean isAllInclusive, boolean isExclusive) {
        // if there are no types don't check
        if (objTypes.isEmpty()) {
            return false;
        }

        // This is a quick exit when none of the requested types is selected; the map lookups make
        // it cheaper than scanning the list.
        boolean found = false;
        for (RDISelectableType t : objTypes) {
            if (containsType(t)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }

        // copy the array so we keep the original
        ArrayList<RDISelectableType> typesCopy = new ArrayList(objTypes);

        if (isExclusive) {
            // check that ALL selected objects are of the given types
            for (Selectable sel : m_selectionList) {
                boolean isFound = false;
                SelectableType type = sel.getObjectType();

                for (RDISelectableType t : objTypes) {
                    if (type == t) {
                        isFound = true;
                        // typesCopy starts with every requested type and loses each one as soon as
                        // a selected object of that type is seen. An empty typesCopy therefore
                        // means all types were found. For example, with types {A, B} and a
                        // selection of two A objects, B remains, so the call returns false when
                        // isAllInclusive is set.
                        typesCopy.remove(t);
                        break;
                    }
                }

                if (!isFound) {
                    return false;
                }
            }

            if (!isAllInclusive) {
                // we are done, all selected objects are of the given types
                return true;
            }
        } else {
            for (Selectable sel : m_selectionList) {
                SelectableType type = sel.getObjectType();

                for (RDISelectableType t : objTypes) {
                    if (type == t) {
                        if (!isAllInclusive) {
                            // we are done, one of the given types is selected
                            return true;
                        } else {
                            typesCopy.remove(t);
                            break;
                        }
                    }
                }

                // This stops scanning once every requested type has been seen, since the remaining
                // objects cannot change the result.
                if (typesCopy.isEmpty()) {
                    break;
                }
            }
        }

        // all types must be included in the selection.
        return typesCopy.isEmpty();
    }

    /**
     * Set the index od the selected object that should be the active object
     *
     * @param index the new active index
     */
    public void setActiveSelectionIndex(int index, Object source) {
        if ((index >= 0) && (index < m_selectionList.size())) {
            m_activeSelection = index;
            HEvent event = new HEvent(5, source);

            fireSelectionChanged(event);
        }
    }

    public void setActiveSelectionIndex(int index) {
        setActiveSelectionIndex(index, this);
    }

    public void addEventListener(HEventListener listener) {
        m_eventMgr.addListener(listener);
    }

    public void removeEventListener(HEventListener listenerToRemove) {
        m_eventMgr.removeListener(listenerToRemove);
    }

    public void removeAllEventListeners() {
        m_eventMgr.removeAllListeners();
    }

    public void fireSelectionChanged(HEvent event) {
        m_eventMgr.fireEvent(event);
    }

    public void setActiveSelection(Selectable s) {
        this.setActiveSelection(s, this);
    }

    public void setActiveSelection(Selectable s, Object source) {
        // no need to change active selection if it is already active (optimization)
        Selectable activeSel = getActiveSelectedObject();
        // If s is already the active object, no type 5 event is fired.
        if (activeSel != null && activeSel.equals(s))
            return;

        int objIdx = findObjectIndex(s);
        // An object that is not in the selection list is ignored, and the active index stays as it
        // was.
        if (objIdx >= 0) {
            setActiveSelectionIndex(objIdx, source);
        }
    }

    /**
     * Gets a collection of the primary active selected object (e.g. site, wire, pip, etc)
     * and all objects of its type.
     *
     * @return
     */
    public ArrayList<Selectable> getActiveSelectionAndAllOfItsType() {
        int num = getNumOfObjects();
        ArrayList<Selectable> list = new ArrayList(num);

        if (num > 0) {
            // num > 0 guarantees the list is non-empty, and validation then keeps the index in
            // range, so getActiveSelectedObject cannot return null here.
            SelectableType type = getActiveSelectedObject().getObjectType();
            list.addAll(findObjects(type));
        }

        return list;
    }

    /**
     * Gets the type of the primary selectable selected or null if none selected
     * @return
     */
    public SelectableType getActiveSelectionType() {
        Selectable active = getActiveSelectedObject();
        return (active == null) ? null : active.getObjectType();
    }

    public Collection<SelectableType> getSelectedTypes() {
        HashSet<SelectableType> typeSet = new HashSet(8);

        for (Selectable s : m_selectionList) {
            // m_selectionSet is the membership test for every add; an object already in it is
            // skipped, so m_selectionList never holds duplicates as long as both are changed
            // together. startSelection runs only after the add succeeds, so a rejected duplicate
            // fires no event and leaves the group counter untouched.
            typeSet.add(s.getObjectType());
        }

        return typeSet;
    }


    public void removeType(Object source, SelectableType objType) {
        removeTypes(source, Collections.singletonList(objType));
    }

    /**
     * Remove object with the input types from list
     *
     * @param objTypes to remove from list
     */
    public void removeTypes(Object source, Collection<SelectableType> objTypes) {
        int numSelected = m_selectionList.size();
        ArrayList<Selectable> newList = new ArrayList(numSelected);
        HashSet<Selectable> newSet = new HashSet(numSelected);
        HashSet<Selectable> newRulesSet = new HashSet(numSelected);
        HashMap<SelectableType, Integer> newSelectionTypesMap = new HashMap(numSelected);

        ArrayList<Selectable> arr = new ArrayList();

        for (int index = 0; index < numSelected; ++index) {
            Selectable object = (Selectable) m_selectionList.get(index);

            if (objTypes.contains(object.getObjectType())) {
                arr.add(object);
            } else {
                newList.add(object);
                newSet.add(object);
                if (m_selectionRulesSet.contains(object)) {
                    newRulesSet.add(object);
                }
                // The per-type counts are rebuilt into a separate map while scanning. Updating
                // m_selectionTypesMap in place would leave it out of step with the list if nothing
                // of the given types is found and the swap below is skipped.
                addSelectionType(object.getObjectType(), newSelectionTypesMap);
            }
        }

        if (HCollectionUtils.isValid(arr)) {
            startSelection();

            HEvent event = new HEvent(2, source, arr);
            fireSelectionChanged(event);

            // The new collections are swapped in only after the remove event (type 2) has fired,
            // so listeners handling that event still see the old selection, including the removed
            // objects.
            m_selectionList = newList;
            m_selectionSet = newSet;
            m_selectionRulesSet = newRulesSet;
            m_selectionTypesMap = newSelectionTypesMap;

            validateActiveSelectedObject();
            endSelection(source);
        }
    }

    /**
     * Gets iterator over the selected objects in this object
     */
    public Iterator<Selectable> iterator() {
        return m_selectionList.iterator();
    }

    /**
     * If objType is currently selected and is same as active selection, then return immediately.
     * Otherwise, scan thru selction list, and find first object of must be selected and set its the active selection
     *
     * @param objType
     * @param source
     */
    public void adjustActiveSelection(SelectableType objType, Object source) {
        Selectable obj = getActiveSelectedObject();

        if ((obj != null) && (obj.getObjectType() == objType)) {
            return;
        }

        Iterator<Selectable> it = iterator();
        while (it.hasNext()) {
            obj = it.next();

            if (obj.getObjectType() == objType) {
                // The start/end pair wraps the change of active object, so it is followed by a
                // type 7 completion event tagged with source.
                startSelection();
                setActiveSelection(obj, source);
                endSelection(source);
                break;
            }
        }
    }


    /**
     * Check if selection type is currently on selection list
     *
     * @param type type to check if selected
     * @return true if in type is currently selected
     */
    public boolean isTypeSelected(SelectableType type) {

        return containsType(type);
    }


    public void reselectAll() {
        reselectAll(this);
    }

    /**
     * Reselect current selection list. Useful to force events to be fired.
     * @param source
     */
    public void reselectAll(Object source) {
        ArrayList<Selectable> selsA = new ArrayList(getAllSelectedObjects());
        if (selsA.isEmpty()) {
            return;
        }

        // disable selection rules while reselecting
        disableSelectionRules();

        replace(selsA.iterator(), source);

        // enable selection rules
        enableSelectionRules();
    }

    /**
     * Disables selection rules
     */
    public void disableSelectionRules() {
        m_selectionRulesEnabled = false;
    }

    /**
     * Enables selection rules
     */
    public void enableSelectionRules() {
        m_selectionRulesEnabled = true;
    }

    /**
     * Are selection rules turned on or off
     * @return
     */

    public boolean selectionRulesEnabled() {
        return m_selectionRulesEnabled;

    }

    /**
     * Empties the selection and mark lists and cleans up the event manager.
     */
    public void cleanup() {
        // The weak reference is cleared so a view passed as a source is not kept reachable after
        // cleanup.
        if (m_source != null) {
            m_source.clear();
        }
        m_markedList.clear();
        m_markedListColorMap.clear();
        m_selectionList.clear();
        m_selectionSet.clear();
        m_selectionRulesSet.clear();
        m_selectionTypesMap.clear();

        m_eventMgr.cleanup();
    }

    /**
     * Identify if object with 'objType' exists in the list of selected objects
     */
    public boolean hasType(SelectableType objType) {
        Iterator<Selectable> it = iterator();

        while (it.hasNext()) {
            Selectable s = it.next();

            if (s.getObjectType() == objType) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the source of the last ended selection
     *
     * @return selection source
     */
    public Object getSource() {
        // m_source is null until the first endSelection, and the weak referent can already have
        // been collected, so this may throw or return null.
        return m_source.get();
    }


    /**
     * Mark the active selected object and all selected objects of its type
     *
     * @param color to mark the objects with
     */
    public void markSelected(Object source, Color color) {
        ArrayList<Selectable> activeList = getActiveSelectionAndAllOfItsType();
        markObjects(activeList, color, source);
    }


    public void markObject(Selectable object, Color color, Object source) {
        if (isMarkable(object)) {

            // An object has at most one mark color. Its entry is removed from the set of its old
            // color before it is added to the set for the new color, so each object appears in
            // exactly one color set.
            Color c = m_markedList.get(object);

            if ((c != null) && !c.equals(color)) {
                if (m_markedListColorMap.get(c) != null) {
                    m_markedListColorMap.get(c).remove(object);
                }
            }

            Set<Selectable> selectablesSet = m_markedListColorMap.get(color);
            if (selectablesSet == null) {
                selectablesSet = new HashSet<Selectable>();
                m_markedListColorMap.put(color, selectablesSet);
            }

            // Marking an object again with its current color changes nothing and fires no events.
            if ((c == null) || !c.equals(color)) {
                m_markedList.put(object, color);
                selectablesSet.add(object);

                HEvent event = new HEvent(100, source, Collections.singletonList(object));
                fireSelectionChanged(event);

                endMark(color);
            }
        }
    }

    /**
     * Mark an collection of objects
     *
     * @param selectables to mark the selected objects
     * @param color       to mark the object with
     * @param source
     */

    public void markObjects(Collection<? extends Selectable> selectables, Color color, Object source) {
        ArrayList arr = new ArrayList();

        for (Selectable sel : selectables) {
            if (!isMarkable(sel)) {
                continue;
            }

            Color c = m_markedList.get(sel);

            // remove the object from the set of its previous color
            if ((c != null) && !c.equals(color)) {
                Set<Selectable> selectableSet = m_markedListColorMap.get(c);
                if (selectableSet != null) {
                    selectableSet.remove(sel);
                }
            }

            // add the object to the set of the new color
            {
                Set<Selectable> selectableSet = m_markedListColorMap.get(color);
                if (selectableSet == null) {
                    selectableSet = new HashSet();
                    m_markedListColorMap.put(color, selectableSet);
                }


                // Only objects whose color actually changes go into arr, so one type 100 event and
                // one endMark cover the whole batch, and a batch with no changes fires nothing.
                if ((c == null) || !c.equals(color)) {
                    m_markedList.put(sel, color);
                    selectableSet.add(sel);
                    arr.add(sel);
                }
            }
        }

        if (HCollectionUtils.isValid(arr)) {
            HEvent event = new HEvent(100, source, arr);
            fireSelectionChanged(event);
            endMark(color);
        }
    }

    /**
     * Report the event of over all marking is completed
     */
    public void endMark(Color color) {
        fireEvent(new HEvent(103, color));
    }

    /**
     * Report the event of over all unmark is completed
     */
    public void endMark() {
        fireEvent(new HEvent(103, this));
    }


    public void fireEvent(HEvent event) {
        m_eventMgr.fireEvent(event);
    }


    /**
     * Gets default mark color for this selection manager
     */
    public Color getDefaultMarkColor() {
        return UserPreferences.sharedInstance().getDefaultMarkColor();
    }


    /**
     * Gets all mark colors for this selection manager
     * @return
     */
    public ArrayList<Color> getMarkColors() {
        int nColors = UserPreferences.getNumMarkColors();
        UserPreferences pref = UserPreferences.sharedInstance();
        ArrayList<Color> colors = new ArrayList(nColors);

        for (int i = 0; i < nColors; i++) {
            colors.add(pref.getMarkColor(i));
        }

        return colors;
    }

    public int getNumSelectableOfType(SelectableType objType) {
        int num = 0;
        Iterator<Selectable> it = iterator();

        while (it.hasNext()) {
            Selectable s = it.next();

            if (s.getObjectType() == objType) {
                ++num;
            }
        }

        return num;
    }

    /**
     * Gets the first selectable of desired type otherwise returns null
     * @param objType
     * @return
     */
    public Selectable getFirstSelectableOfType(SelectableType objType) {
        List<Selectable> sels = getSelectablesOfType(objType);
        return HCollectionUtils.isValid(sels) ? sels.get(0) : null;
    }

    /**
     * Returns all selectables of the specified type
     */
    public List<Selectable> getSelectablesOfType(SelectableType objType) {
        List<Selectable> selsList = new java.util.ArrayList();
        Iterator<Selectable> it = iterator();

        while (it.hasNext()) {
            Selectable s = it.next();

            if (s.getObjectType() == objType) {
                selsList.add(s);
            }
        }

        return selsList;
    }


    public Collection<Selectable> removeSelectionRuleSelectables(Collection<Selectable> selectables) {
        // make a copy so if input is unmodifiable you can still modify
        selectables = new ArrayList(selectables);
        for (Selectable sel : m_selectionRulesSet) {
            selectables.remove(sel);
        }
        return selectables;
    }

    /**
     * Is the current selection list markable
     *
     * @return can mark selected objects
     */
    public boolean canMarkSelection() {
        return canMarkObjects(m_selectionList);
    }

    /**
     * Can object be marked
     *
     * @param selectable The object to be marked
     */
    public boolean canMarkObject(Selectable selectable) {
        if ((selectable != null) && isMarkable(selectable)) {
            return true;

        }

        return false;
    }

    /**
     * Are any of the items in the collection markable or not
     *
     * @param selectables to check if they can be marked
     * @return can mark selected objects
     */
    public boolean canMarkObjects(Collection<? extends Selectable> selectables) {
        if (selectables != null) {
            for (Selectable item : selectables) {
                if (isMarkable(item)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Is the current selection list unmarkable
     *
     * @return can unmark selected objects
     */
    public boolean canUnmarkSelection() {
        return canUnmarkObjects(m_selectionList);
    }

    /**
     * Are any of the items in the collection marked
     *
     * @param selectables to check if they can be unmarked
     * @return can unmark objects
     */
    public boolean canUnmarkObjects(Collection<? extends Selectable> selectables) {
        return (selectables != null) && hasMarkedItems(selectables);
    }


    /**
     * Remove current selection from marked list
     */
    public void unmarkSelected(Object source) {
        unmarkObjects(m_selectionList.iterator(), source);
    }


    /**
     * Remove an object from the marked list
     *
     * @param sel The object to be removed
     */
    public void unmarkObject(Selectable sel, Object source) {
        Color color = m_markedList.get(sel);
        // The color is read before the remove because it is needed to find the color set. When sel
        // was not marked, nothing happens and no event fires.
        if (m_markedList.remove(sel) != null) {
            Set<Selectable> selectablesSet = m_markedListColorMap.get(color);
            if (selectablesSet != null) {
                selectablesSet.remove(sel);
            }

            HEvent event = new HEvent(101, source, Collections.singletonList(sel));
            fireSelectionChanged(event);
            endMark(color);
        }
    }


    /**
      * Remove an objects from the marked list
      *
      * @param it collection of objects to remove from marked list
	  * @param source the source of the event
	  */   
	public void unmarkObjects(Iterator it, Object source) 
	{
        ArrayList arr = new ArrayList();        		    

        while (it.hasNext()) 
		{
            Selectable object = (Selectable)it.next();            
	        if(isMarkable(object))
			{
	            Color color = m_markedList.get(object);

	            if (color != null)
	            {
		            Set<Selectable> selectables = m_markedListColorMap.get(color);
		            if (selectables != null)
		            {
		                selectables.remove(object);
		            }
	            }

	            if (m_markedList.remove(object) != null)
				{
		            arr.add(object);
	            }
	        }
        }    
			        
	    if( HCollectionUtils.isValid(arr) )
	    {
	    	HEvent event = new HEvent(101, source, arr);
	       	fireSelectionChanged(event);        
	       	endMark();            
	    }    	
    }
    
    
    /**
     * Unmark any objects in the color list
     * @param color
     */
    public void unmarkColor(Color color, Object source)
    {
        int numSelected = m_markedList.size();
        HashMap<Selectable, Color> newSet = new HashMap(numSelected);
        ArrayList<Selectable> arr = new ArrayList();

        // This loop only reads m_markedList while it builds the replacement map. The map is
        // swapped in after the event, so listeners of the type 101 event still see the old marks.
        for (Selectable sel : m_markedList.keySet())
        {
            if (m_markedList.get(sel).equals(color))
            {
                arr.add(sel);
            }
            else
            {
                newSet.put(sel, m_markedList.get(sel));
            }
        }

        // The color set is dropped even when arr is empty. The set has already been cleared before
        // it is removed, so any external reference obtained through getMarkMap also sees it empty.
        if (m_markedListColorMap.get(color) != null) {
            m_markedListColorMap.get(color).clear();
            m_markedListColorMap.remove(color);
        }

        if ( HCollectionUtils.isValid(arr) )
        {
            HEvent event = new HEvent(101, source, arr);
            fireSelectionChanged(event);

            m_markedList = newSet;

            endMark();
        }
    }


    public void unmarkType(Object source, SelectableType objType) {
        unmarkTypes(source, Collections.singletonList(objType));
    }

    /**
     * Remove object with the input types from the marked list
     *
     * @param objTypes to remove from list
     */
    public void unmarkTypes(Object source, Collection<SelectableType> objTypes) {
        int numSelected = m_markedList.size();
        HashMap<Selectable, Color> newSet = new HashMap(numSelected);
        ArrayList<Selectable> arr = new ArrayList();

        // The color sets are changed during the scan, but m_markedList is replaced only if
        // something matched, so the iteration over its key set is never disrupted.
        for (Selectable sel : m_markedList.keySet()) {
            if (objTypes.contains(sel.getObjectType())) {
                arr.add(sel);
                Color c = m_markedList.get(sel);

                if (m_markedListColorMap.get(c) != null) {
                    m_markedListColorMap.get(c).remove(sel);
                }
            } else {
                newSet.put(sel, m_markedList.get(sel));
            }
        }

        if (HCollectionUtils.isValid(arr)) {
            HEvent event = new HEvent(101, source, arr);
            fireSelectionChanged(event);
            m_markedList = newSet;

            endMark();
        }
    }

    /**
     * Remove all selected objects in selection list
     *
     */
    public void clearSelections(Object source) {
        //  these are only selected items i.e. marked items are not removed
        ArrayList<Selectable> toBeRemoved = new ArrayList(m_selectionList);
        m_selectionList.clear();
        m_selectionSet.clear();
        m_selectionRulesSet.clear();
        m_selectionTypesMap.clear();
        validateActiveSelectedObject();

        if (!toBeRemoved.isEmpty()) {
            startSelection();

            HEvent event = new HEvent(3, source, toBeRemoved);

            fireSelectionChanged(event);

            // end the selection with the object's collection
            endSelection(source, toBeRemoved);
        }
    }

    /**
     * Remove all selections from  marked list
     */
    public void clearMarks(Object source) {
        // When there are no marks, this returns early and fires no event.
        if (!HCollectionUtils.isValid(m_markedList)) {
            return;
        }

        m_markedList.clear();
        m_markedListColorMap.clear();

        // The type 102 event carries the current selection list, not the marks that were just
        // removed.
        HEvent event = new HEvent(102, source, getSelectionList());
        fireSelectionChanged(event);
        endMark();
    }

    /**
     * Restores the backed selectable objects
     */
    public void restoreBackup() {
        if (m_backupSelection == null) {
            return;
        }

        // update the selection maps with the backup elements
        m_selectionList.addAll(m_backupSelection.m_selectionList);
        m_markedList.putAll(m_backupSelection.m_markedList);
        m_markedListColorMap.putAll(m_backupSelection.m_markedListColorMap);
        m_activeSelection = m_backupSelection.m_activeSelection;

        m_selectionSet.addAll(m_backupSelection.m_selectionSet);
        m_selectionRulesSet.addAll(m_backupSelection.m_selectionRulesSet);
        m_selectionTypesMap.putAll(m_backupSelection.m_selectionTypesMap);

        m_selectionRules = m_backupSelection.m_selectionRules;

        // fire selection events in accordance with the "restored" selection
        if (HCollectionUtils.isValid(m_selectionList)) {
            startSelection();

            HEvent event = new HEvent(1, this, m_selectionList);
            fireSelectionChanged(event);

            endSelection(this);
        }

        // fire mark events in accordance with the "restored" selection
        if (HCollectionUtils.isValid(m_markedList)) {
            HEvent event = new HEvent(100, this, m_markedList.keySet());
            fireSelectionChanged(event);

            endMark();
        }

        // The backup is used once and then dropped, so a second call does nothing.
        m_backupSelection = null;
    }

    public boolean isMarkable(Selectable item) {
        // only mark objects that can be properly displayed/rendered
        // by the current view....
        // hopefully this function will get overridden because you will need geometry etc
        return false;
    }


    public int getMarkedItemsCount() {
        return m_markedList.size();
    }


    public boolean hasMarkedItems() {
        return getMarkedItemsCount() > 0;
    }

    /**
     * @param c Collection of items
     * @return true if at least of of them is marked
     */
    public boolean hasMarkedItems(Collection c) {
        try {
            // Any exception from the comparison, for example a null collection, is treated as
            // "nothing marked".
            return !Collections.disjoint(c, m_markedList.keySet());
        } catch (Exception eee) {
            return false;
        }
    }


    public int getMarkedListSize() {
        return m_markedList.size();
    }


    /**
     * @param placeApi - applicable dedicated place api for database
     * @return iterator of marked objects
     */
    public Iterator<Selectable> getMarkedReducedToSiteListIter(PlaceApi placeApi) {
        List<Selectable> markedReducedList = new ArrayList();
        HashSet<Site> visitedSitesSet = new HashSet();

        for (Selectable sel : m_markedList.keySet()) {
            RDISelectableType type = (RDISelectableType) sel.getObjectType();

            switch (type) {

                case INST_TERM: {
                    InstTerm instTerm = (InstTerm) sel;
                    Site site = instTerm.getSite(placeApi);

                    // For each site, only the first marked terminal is kept, in the order of the
                    // key set, which is not defined. Terminals with no site are always kept, and
                    // every null site after the first is still added.
                    if ((site == null) || !visitedSitesSet.contains(site)) {
                        markedReducedList.add(sel);
                        visitedSitesSet.add(site);
                    }
                    break;
                }
                default: {
                    markedReducedList.add(sel);
                    break;
                }
            }

        }

        return markedReducedList.iterator();
    }


    /**
     * @param placeApi dedicated place api for database
     * @return iterator of marked objects
     */
    public Iterator<Selectable> getMarkedReducedToTilesListIter(PlaceApi placeApi, boolean isSkipEveryThirdClbTile) {
        List<Selectable> markedReducedList = new ArrayList();
        HashSet<Tile> visitedTilesSet = new HashSet();

        int ii = 0;

        for (Selectable sel : m_markedList.keySet()) {
            RDISelectableType type = (RDISelectableType) sel.getObjectType();

            switch (type) {

                case INST_TERM: {
                    InstTerm instTerm = (InstTerm) sel;
                    Instance inst = instTerm.getInstance();
                    // A terminal without an instance, or whose instance has no tile, is not added
                    // to the reduced list.
                    if (inst == null) {
                        break;
                    }
                    Tile tile = inst.getTile(placeApi);

                    if (tile != null) {
                        if (!visitedTilesSet.contains(tile)) {
                            visitedTilesSet.add(tile);
                            // ii counts distinct tiles reached, including non-CLB tiles. With
                            // skipping on, a CLB tile is dropped when its count is a multiple of
                            // 3; for example, CLB tiles as the 3rd and 6th distinct tiles are
                            // skipped. The tile is still recorded as visited, so later terminals
                            // on it are also dropped.
                            ii++;
                            if (isSkipEveryThirdClbTile && tile.isCLBTile()) {
                                if ((ii % 3) == 0)
                                    break;
                            }
                            markedReducedList.add(sel);
                        } else {
                            break;
                        }
                    }


                    break;
                }
                default: {
                    markedReducedList.add(sel);
                    break;
                }
            }

        }

        return markedReducedList.iterator();
    }

    /**
     * @param placeApi dedicated place api for database
     * @param tileSet
     * @return iterator of marked objects reduced to the lest of tiles supplied in tileSet
     */
    public Iterator<Selectable> getMarkedListForTilesIter(PlaceApi placeApi, HashSet<Tile> tileSet) {

        List<Selectable> markedReducedList = new ArrayList();

        for (Selectable sel : m_markedList.keySet()) {
            RDISelectableType type = (RDISelectableType) sel.getObjectType();

            switch (type) {

                case INST_TERM: {
                    InstTerm instTerm = (InstTerm) sel;
                    Instance inst = instTerm.getInstance();
                    if (inst == null) {
                        break;
                    }
                    Tile tile = inst.getTile(placeApi);

                    if (tile != null) {
                        // Terminals are kept only when their tile is in tileSet. Objects of every
                        // other type are always kept.
                        if (tileSet.contains(tile)) {
                            markedReducedList.add(sel);
                        }
                    }
                    break;
                }
                default: {
                    markedReducedList.add(sel);
                    break;
                }
            }

        }

        return markedReducedList.iterator();
    }

    /**
     * Gets an iterator of all marked objects
     */
    public Iterator<Selectable> getMarkedListIter() {
        return m_markedList.keySet().iterator();
    }


    public Collection<Selectable> getMarkedObjects() {
        return m_markedList.keySet();
    }

    /**
     * Identify if object was marked
     *
     * @param sel
     * @return - true is object was marked
     */
    public boolean isMarked(Selectable sel) {
        return m_markedList.containsKey(sel);
    }

    /**
     * Find the color of a Selectable
     *
     * @param sel the Selectable
     * @return marker color
     */
    public Color getMarkerColor(Selectable sel) {
        return m_markedList.get(sel);
    }

    /**
     * Find marked objects using their type
     *
     * @param type object type as enum object to find ...
     * @return found object list
     */
    public ArrayList<Selectable> findMarkedObjects(SelectableType type) {
        ArrayList<Selectable> foundObjects = new ArrayList();

        for (Map.Entry<Selectable, Color> entry : m_markedList.entrySet()) {
            if (entry.getKey().getObjectType().equals(type)) {
                foundObjects.add(entry.getKey());
            }
        }

        return foundObjects;
    }

    /**
     * Get all unique used colors
     *
     * @return collection of marked colors
     */
    public Collection<Color> getMarkedColors() {
        HashSet<Color> colors = new HashSet();

        for (Selectable sel : m_markedList.keySet()) {
            colors.add(m_markedList.get(sel));
        }

        return colors;
    }

    private void addSelectionType(SelectableType selectableType) {
        addSelectionType(selectableType, m_selectionTypesMap);
    }

    private void addSelectionType(SelectableType selectableType,
                                  HashMap<SelectableType, Integer> selectionTypesMap) {
        Integer num = selectionTypesMap.get(selectableType);

        // The count for a type starts at 1 and goes up by one for each added object of that type.
        // The map therefore always holds a count of at least 1 for each selected type.
        if (num == null) {
            selectionTypesMap.put(selectableType, 1);
        } else {
            ++num;
            selectionTypesMap.put(selectableType, num);
        }
    }

    private void setSelectionTypes() {
        // This rebuilds the counts from m_selectionSet, the authoritative membership, instead of
        // adjusting them one object at a time.
        Map<SelectableType, Collection<Selectable>> m = getObjectsByType(m_selectionSet);
        m_selectionTypesMap = new HashMap();

        for (Map.Entry<SelectableType, Collection<Selectable>> entry : m.entrySet()) {
            int size = entry.getValue().size();
            m_selectionTypesMap.put(entry.getKey(), size);
        }
    }

    private void removeSelectionType(SelectableType selectableType) {
        removeSelectionType(selectableType, m_selectionTypesMap);
    }

    private void removeSelectionType(SelectableType selectableType, HashMap<SelectableType, Integer> selectionTypesMap) {
        Integer num = selectionTypesMap.get(selectableType);

        if (num != null) {
            Integer integer = num;
            --num;

            // The type is removed when its count reaches 0, so containsType stays accurate. A type
            // that has no entry is left alone.
            if (num == 0) {
                selectionTypesMap.remove(selectableType);
            } else {
                selectionTypesMap.put(selectableType, num);
            }
        }
    }

    public void dumpStrFile() {
        HSystem.log("Selection Count: " + m_selectionList.size() + "\n");

        for (Selectable sel : m_selectionList) {
            HSystem.log("Selected Type: '" + sel.getObjectType().getName() + "' " + sel.getName() + "\n");
        }
    }

}
