/*
 * Wraps a native address space for the UI and keeps its own pointer alongside the upcast pointer
 * handed to RSBAddrElmHolder. Nearly every getter passes straight through to rsbi without caching,
 * and the segment lists are copied from native iterators on each call. When grouped view is
 * enabled, its displayed name becomes the last part of the group name, and that view also needs a
 * group description set from outside.
 */
package ui.data.systembuilder;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ParamMgr;
import ui.data.common.collection.StringVector;
import ui.data.rsbi;
import ui.frmwork.UserPreferences;
import ui.utils.Strings;

public class RSBAddrSpace extends RSBAddrElmHolder implements Selectable {
  /**
   * Pointer to the address space itself. The superclass receives the pointer converted by
   * RSBAddrSpace_SWIGUpcast, and getCPtr() returns this one instead.
   */
  long m_cPtr;
  private String m_groupName;
  private String m_groupDescription;

  public RSBAddrSpace(long cPtr) {
    super(rsbi.RSBAddrSpace_SWIGUpcast(cPtr));
    m_cPtr = cPtr;
  }

  @Override
  public long getCPtr() {
    return m_cPtr;
  }

  public long getMasterInterfaceCount() {
    return rsbi.RSBAddrSpace_getNumMasterBifs(m_cPtr);
  }

  public long getAddrSegmentCount() {
    return rsbi.RSBAddrSpace_getNumAddrSegs(m_cPtr);
  }

  public RSBAddrSegmentIter createAddrSegmentIter() {
    return new RSBAddrSegmentIter(rsbi.RSBAddrSpace_createAddrSegPtrIter(m_cPtr), null);
  }

  /**
   * Copies every segment the native iterator yields into a new list, with no null filtering.
   */
  public ArrayList<RSBAddrSegment> getAddressSegments() {
    RSBAddrSegmentIter iter = createAddrSegmentIter();
    ArrayList<RSBAddrSegment> arr = new ArrayList<>();
    while (iter.hasNext()) {
      arr.add(iter.next());
    }
    return arr;
  }

  public RSBAddrSegmentIter createExcludedAddrSegmentIter() {
    return new RSBAddrSegmentIter(rsbi.RSBAddrSpace_createExclAddrSegPtrIter(m_cPtr), null);
  }

  public ArrayList<RSBAddrSegment> getExcludedAddrSeg() {
    ArrayList<RSBAddrSegment> arr = new ArrayList<>();
    RSBAddrSegmentIter iter = createExcludedAddrSegmentIter();
    while (iter.hasNext()) {
      arr.add(iter.next());
    }
    return arr;
  }

  public RSBAddrSegment getAddrSegmentByName(String name) {
    long cPtr = rsbi.RSBAddrSpace_getAddrSegByName(m_cPtr, name);
    // A zero pointer means no segment has that name, and it is reported as null.
    if (cPtr != 0l) {
      return new RSBAddrSegment(cPtr);
    }
    return null;
  }

  public boolean canMoveSegment(String offset, String range, RSBAddrSegment seg, StringVector vec) {
    // Both strings must pass the Strings.isNull check before the native check runs; seg and vec
    // are dereferenced at that point, so they must be non-null.
    return !Strings.isNull(offset) && !Strings.isNull(range)
      && rsbi.CanMoveSegmentTo(m_cPtr, offset, range, seg.getCPtr(), vec.getCPtr());
  }

  public boolean isEnabled() {
    return rsbi.RSBAddrSpace_isEnabled(m_cPtr);
  }

  @Override
  public String getFullName() {
    return rsbi.RSBAddrSpace_getFullName(m_cPtr);
  }

  public long getNumAddrBits() {
    return rsbi.RSBAddrSpace_getNumAddrBits(m_cPtr);
  }

  public long getMaxNumAddrBits() {
    return rsbi.RSBAddrSpace_getMaxNumAddrBits(m_cPtr);
  }

  public String getAddressRange() {
    // The range text is derived only from the current bit count, through the native helper.
    return rsbi.GetRangeStringForSize(getNumAddrBits());
  }

  public String getSelectableName(Object contextObj) {
    return getName();
  }

  @Override
  public SelectableType getObjectType() {
    return PASelectableType.RSB_ADDR_SPACE;
  }

  @Override
  public String getTypeName() {
    return getObjectType().getName();
  }

  @Override
  public String getInfo(boolean html) {
    return "";
  }

  public boolean getHasBaseAddresses() {
    return rsbi.RSBAddrSpace_getHasBaseAddresses(m_cPtr);
  }

  public String getBaseAddressesStr() {
    return rsbi.RSBAddrSpace_getBaseAddressesStr(m_cPtr);
  }

  public boolean isAdvanced() {
    // Spaces that are not visible by default count as advanced.
    return !rsbi.RSBAddrSpace_getIsVisibleByDefault(m_cPtr);
  }

  @Override
  public String toString() {
    return getName();
  }

  @Override
  public String getName() {

    // With grouped view on, the name is the group's base name and may be empty; otherwise the
    // holder's own name is used.
    if (groupedViewEnabled()) {
      return getGroupBaseName();
    } else {
      return super.getName();
    }
  }

  public String getGroupName() {
    return this.m_groupName;
  }
  
  public void setGroupName(String groupName) {
    this.m_groupName = groupName;
  }

  public void setGroupDescription(String groupDescription) {
      this.m_groupDescription = groupDescription;
  }

  public String getGroupDescription() {
      return this.m_groupDescription;
  }

  public String getGroupBaseName() {
    // Takes the part after the last slash, so "a/b/c" gives "c". A name with no slash (idx -1),
    // one ending in a slash (idx equal to length - 1), or an empty or null group name gives the
    // empty string.
    if (!StringUtils.isEmpty(this.m_groupName)) {
      int idx = this.m_groupName.lastIndexOf("/");

      if (idx > -1 && idx < this.m_groupName.length() - 1) {
        return this.m_groupName.substring(idx + 1);
      }  
    }
    return "";
  }
  
  /**
   * Returns if the grouped view is enabled.
   *
   * @return true if the grouped view is enabled
   */
  public boolean groupedViewEnabled() {
    // Unlike RSBAddrPath, grouping here also needs a non-empty group description, so a space that
    // never got one keeps its normal name.
    return ParamMgr.addrPathGroupEnabled() && 
      UserPreferences.sharedInstance().getBoolPreference("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS") &&
      !StringUtils.isEmpty(getGroupDescription());
  }
}
