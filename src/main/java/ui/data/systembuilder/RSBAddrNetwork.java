/*
 * Wraps a native address network handle and, when constructed, copies its id and builds Java lists
 * of address paths from the native path sets. The constructor first loads group descriptions into
 * a map, then builds the grouped external paths (one batch per group name, each path tagged with
 * its group and description), then the ungrouped external paths. That order matters because
 * building a path reads the description map. Grouped address spaces and grouped assignments are
 * fetched from native code on each call instead of being cached. As a Selectable, the network
 * names itself from its id and a trimmed native description.
 */
package ui.data.systembuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ThinWrapper;
import ui.data.common.collection.StdStringVector;
import ui.data.rsbi;
import ui.views.systembuilder.grouppaths.AddressGroupPathUtils;

public class RSBAddrNetwork extends ThinWrapper implements Selectable {
    /**
     * Read once in the constructor; getNetworkId and getName use this copy rather than asking
     * native code again.
     */
    private final String m_networkId;
    /**
     * These lists are filled only during construction, and the getters hand out these same mutable
     * lists, so a caller's change is seen by every other holder.
     */
    private final ArrayList<RSBAddrPath> m_externalPaths = new ArrayList<>();
    private final ArrayList<RSBAddrPath> m_internalPaths = new ArrayList<>();
    private final ArrayList<RSBAddrPath> m_externalGroupedPaths = new ArrayList<>();
    /**
     * Maps a group name to its native description; it must be filled before any path is built so
     * each path can copy its group's description.
     */
    private final Map<String,String> m_groupNameToDescriptionMap = new HashMap<>();

    public RSBAddrNetwork( long pointer ) {
        super( pointer );
        // m_cPtr is set by the superclass constructor, so native calls are only valid after
        // super(pointer).
        m_networkId = rsbi.RSBAddrNetwork_getNetworkId( m_cPtr );
        populateAddressPaths();
    }

    public String getNetworkId() {
        return m_networkId;
    }

    @Override
    public boolean isValid() {
        return rsbi.RSBAddrNetwork_isValid( m_cPtr );
    }

    public String getIsValid() {
        return rsbi.RSBAddrNetwork_getIsValid( m_cPtr );
    }

    public boolean isHidden() {
        return rsbi.RSBAddrNetwork_isHidden( m_cPtr );
    }

    private void populateAddressPaths() {
        // Descriptions go first because buildAddressPathList calls getGroupDescription for every
        // path it creates.
        populateGroupDescriptionMap();
        populateExternalGroupedPaths();
        populateExternalPaths();
    }

    public ArrayList<RSBAddrPath> getNetworkPaths() {
        return m_externalPaths;
    }
    public ArrayList<RSBAddrPath> getInternalPaths() {
        return m_internalPaths;
    }

    public ArrayList<RSBAddrPath> getExternalGroupPaths() {
        return m_externalGroupedPaths;
    }

    /**
     * Returns null for a group name that has no stored description.
     */
    public String getGroupDescription(String groupName) {
        String result = null;
        if (m_groupNameToDescriptionMap != null) {
            result = m_groupNameToDescriptionMap.get(groupName);
        }
        return result;
    }

    /**
     * Each non-null master yields one path per master segment, or one path with a null segment
     * when it has none; for example, masters with 3, 1 and 0 segments give 3 paths flagged
     * multiple, 1 unflagged path and 1 path without a segment, 5 in all. A zero pointer gives an
     * empty list.
     */
    private ArrayList<RSBAddrPath> buildAddressPathList( long ptr, String groupName ) {
        ArrayList<RSBAddrPath> addrPaths = new ArrayList<>();
        if(0 != ptr) {
            RSBAddrPathSet addrPathSet = new RSBAddrPathSet(ptr, false);
            RSBAddrPathIter iter = addrPathSet.createIter();
            while(iter.hasNext()) {
                RSBAddrPathMaster addrPathMaster = iter.next();
                if(null == addrPathMaster )
                    continue;
                ArrayList<RSBAddrSegment> masterSegments = addrPathMaster.getMasterSegments();
                // True only for two or more segments, so a master with a single segment produces a
                // path marked as not multiple.
                boolean hasMultipleMasterSegments = (masterSegments.size() > 1);
                if(!masterSegments.isEmpty()) {
                    // one path per master segment
                    for( RSBAddrSegment masterSegment : masterSegments ) {
                        RSBAddrPath addrPath = new RSBAddrPath(addrPathMaster.getCPtr(), masterSegment,
                                hasMultipleMasterSegments);
                        addrPath.setNetwork(this);
                        addrPath.setGroupName(groupName);
                        addrPath.setGroupDescription(getGroupDescription(groupName));
                        addrPaths.add(addrPath);
                    }
                }
                else {
                    RSBAddrPath addrPath = new RSBAddrPath(addrPathMaster.getCPtr(), null, false);
                    addrPath.setNetwork(this);
                    addrPath.setGroupName(groupName);
                    addrPath.setGroupDescription(getGroupDescription(groupName));

                    addrPaths.add(addrPath);
                }
            }
        }
        return addrPaths;
    }

    private void populateExternalPaths() {
        long ptr = rsbi.RSBAddrNetwork_getExternalPaths( m_cPtr );
        if(0 != ptr) {
            // A null group name leaves these paths ungrouped, and their description lookup finds
            // nothing unless the map holds a null key.
            m_externalPaths.addAll( buildAddressPathList( ptr, null ) );
        }
    }

    private void populateInternalPaths() {
        long ptr = rsbi.RSBAddrNetwork_getInternalPaths( m_cPtr );
        if(0 != ptr) {
            m_internalPaths.addAll( buildAddressPathList( ptr, null ) );
        }
    }

    private void populateExternalGroupedPaths() {
        StdStringVector groupNames = new StdStringVector();
        rsbi.RSBAddrNetwork_getGroupNames( m_cPtr, groupNames.getCPtr() );
        // An empty name vector adds no grouped paths, and a group whose native path set pointer is
        // zero is skipped.
        for( String groupName : groupNames ) {
            long ptr = rsbi.RSBAddrNetwork_getExternalGroupDisplayPaths( m_cPtr, groupName );
            if(0 != ptr) {
                m_externalGroupedPaths.addAll(buildAddressPathList(ptr, groupName));
            }
        }
    }

    /**
     * A repeated group name overwrites the earlier entry, so the last description wins; calling
     * this again re-reads descriptions but does not update paths that were already built.
     */
    public void populateGroupDescriptionMap() {
        StdStringVector groupNames = new StdStringVector();
        rsbi.RSBAddrNetwork_getGroupNames( m_cPtr, groupNames.getCPtr() );
        for( String groupName : groupNames ) {
            String groupDesc = rsbi.RSBAddrNetwork_getGroupDescription( m_cPtr, groupName );
            m_groupNameToDescriptionMap.put( groupName, groupDesc );
        }
    }

    public ArrayList<RSBAddrSpace> getGroupedAddressSpaces(String groupName) {
        ArrayList<RSBAddrSpace> addrSpaces = new ArrayList<>();
        // A null or empty group name returns an empty list without calling native code.
        if( !StringUtils.isEmpty( groupName ) ) {
            long ptr = rsbi.RSBAddrNetwork_getGroupedAddressSpaces(m_cPtr,groupName);
            if (0 != ptr) {
                // This collection is built with true, whereas the path and segment collections
                // elsewhere in this class pass false.
                RSBAddrSpaceVector rsbAddrSpaces = new RSBAddrSpaceVector(ptr, true);
                RSBAddrSpaceIter iter = rsbAddrSpaces.createIter();
                while (iter.hasNext()) {
                    RSBAddrSpace addrSpace = iter.next();
                    addrSpaces.add(addrSpace);
                }
            }
        }
        return addrSpaces;
    }

    public ArrayList<RSBAddrSegment> getGroupedAssignments( String groupName, RSBAddrBlock slaveSegment ) {
        // slaveSegment must not be null, because its pointer is read before the native call.
        long ptr = rsbi.RSBAddrNetwork_getGroupedAssignments__SWIG_0( m_cPtr, groupName, slaveSegment.getCPtr() );
        return getAddrSegmentsForGroupAssignment(ptr);
    }

    public ArrayList<RSBAddrSegment> getGroupedAssignments(RSBAddrPath path) {
        long ptr = rsbi.RSBAddrNetwork_getGroupedAssignments__SWIG_1( m_cPtr, path.getCPtr() );
        return getAddrSegmentsForGroupAssignment( ptr );
    }

    public ArrayList<RSBAddrSegment> getGroupedAssignments(RSBAddrSegment masterSegment) {
        long ptr = rsbi.RSBAddrNetwork_getGroupedAssignments__SWIG_2( m_cPtr, masterSegment.getCPtr() );
        return getAddrSegmentsForGroupAssignment( ptr );
    }

    /**
     * Shared by all three getGroupedAssignments overloads; a zero pointer yields an empty list.
     */
    private ArrayList<RSBAddrSegment> getAddrSegmentsForGroupAssignment(long ptr) {
        ArrayList<RSBAddrSegment> masterSegments = new ArrayList<>();
        if( 0 != ptr ) {
            RSBAddrSegmentVector addrSegmentVec = new RSBAddrSegmentVector( ptr, false );
            RSBAddrSegmentIter iter = addrSegmentVec.createIter();
            while ( iter.hasNext() ) {
                RSBAddrSegment ms = iter.next();
                masterSegments.add(ms);
            }
        }
        return masterSegments;
    }

    private String getNetworkDescription( boolean b ) {
        String name = rsbi.RSBAddrNetwork_getNetworkDescription(m_cPtr, b);
        // A null or empty description becomes an empty string; otherwise surrounding whitespace is
        // trimmed.
        return StringUtils.isEmpty( name ) ? "" : StringUtils.trim( name );
    }
    // ==================== Selectable Implementation ====================

    @Override
    public String getName() {
        // For id N1 and a native description of "  main ", this gives "N1 (main)"; with no
        // description it gives "N1 ()". The flag passed in follows whether the grouped view is
        // enabled.
        return getNetworkId() + " (" + getNetworkDescription(AddressGroupPathUtils.isGroupedViewEnabled()) + ")";
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getSelectableName(Object contextObj) {
        return getName();
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_ADDR_NETWORK;
    }

    @Override
    public String getTypeName() {
        return this.getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        // No extra details are offered, so the result is empty whether or not HTML is requested.
        return "";
    }
}
