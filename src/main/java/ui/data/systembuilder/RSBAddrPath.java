/*
 * Wraps a native address-path object, reached through the pointer held in the base class, for the
 * UI layer. Most getters ask the rsbi bindings once and keep the answer in a nullable field, where
 * null means not yet loaded. reset() clears those caches and then, through populateAddrAssigns(),
 * resets the master segment and the active flag. Validity and addressability come back as messages
 * that are empty when all is well, and the boolean checks test for that emptiness.
 * getAssociatedSelectables() walks the master interface, the links and the slave interface to
 * collect the objects a selected path touches. Group data, network and the multiple-segments flag
 * are set from outside and survive reset().
 */
package ui.data.systembuilder;

import java.util.ArrayList;
import java.util.Iterator;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ParamMgr;
import ui.data.common.ThinWrapper;
import ui.data.rsbi;
import ui.frmwork.UserPreferences;

/**
 * Takes the address path mediators regardless if RSBAddrPath is an internal or external.
 * @see ui.data.systembuilder.RSBAddrLink
 */
public class RSBAddrPath extends ThinWrapper implements Selectable
{
	private String	          		     m_displayName;
	/**
	 * Cached result of getIsValid(): null until first asked, then the native error text, which is
	 * empty for a valid path.
	 */
	private String	          		     m_isValid;
	private RSBAddrPathMsg         	     m_isAddressable;
	private Boolean   	         	     m_isInternal;
	private ArrayList<RSBAddrLink>       m_addrLinks;
	private ArrayList<RSBAddrLane>		 m_addrLanes;
	/**
	 * Built once by getAssociatedSelectables(); null means it has not been built since the last
	 * reset().
	 */
	private ArrayList<Selectable>        m_associatedSelectables;
	private Boolean						 m_hasRemapBridge;
	private RSBReposBlock                m_masterReposBlock;
	private RSBAddrSpace				 m_masterAddrSpace;
	private Boolean						 m_isMasterAddrSpaceExternal;
	private RSBBaseInterface             m_masterBif;
	private RSBReposBlock                m_slaveReposBlock;
	private RSBAddrBlock                 m_slaveSegment;
	private Boolean						 m_isSlaveSegmentExternal;
	private RSBBaseInterface             m_slaveBif;
	/**
	 * Given by the constructor and never cleared by reset(); isAssigned(), isExcluded() and
	 * equals() all read it, and it may be null.
	 */
	private RSBAddrSegment				 m_masterSegment;
	private Boolean						 m_isActive;
	/**
	 * Unboxed by equals(), so it needs a non-null value from the constructor or the setter before
	 * paths are compared.
	 */
	private Boolean						 m_hasMultipleAddrSegments;
    /**
     * The group fields and m_network are set only through their setters and keep their values
     * across reset().
     */
    private String                       m_groupName;
    private String                       m_groupDescription;
    private RSBAddrNetwork               m_network;


	/**
	 * The segment and flag are stored before reset() runs, because reset() goes on to reset that
	 * segment through populateAddrAssigns(); in the other order the segment would be skipped.
	 */
	public RSBAddrPath(long cPtr, RSBAddrSegment addrSegment, Boolean hasMultipleAddrSegments)
	{
		super(cPtr);
		m_masterSegment = addrSegment;
		m_hasMultipleAddrSegments = hasMultipleAddrSegments;
		reset();
	}

	/**
	 * Drops every cached native answer so that the next getter calls query rsbi again. The master
	 * segment and the active flag are handled in populateAddrAssigns(), while group data, network
	 * and the segment-count flag keep their values.
	 */
	public void reset()
	{
		m_displayName             	= null;
		m_isValid	          		= null;
		m_isAddressable             = null;
		m_isInternal          		= null;
		m_addrLinks	           	    = null;
		m_addrLanes             	= null;
		m_associatedSelectables     = null;
		m_hasRemapBridge			= null;
		m_masterReposBlock          = null;
		m_masterAddrSpace			= null;
		m_isMasterAddrSpaceExternal = null;
		m_masterBif             	= null;
		m_slaveReposBlock           = null;
		m_slaveSegment        		= null;
		m_isSlaveSegmentExternal	= null;
		m_slaveBif             		= null;
		populateAddrAssigns();
	}

	/**
	 * Resets the master segment's own state when there is one and clears the cached active flag,
	 * so isActive() asks the native side again.
	 */
	public void populateAddrAssigns() 
	{
		if (m_masterSegment != null) {
		  m_masterSegment.reset();
		}
		m_isActive = null;
	}
	
	/**
	 * Name of last address segment, address space or repeat block in address narrative
	 */
	public String getDisplayName()
	{
		// Null doubles as the not-loaded marker, so the tail name is fetched once and then reused
		// until reset().
		if (m_displayName == null) {		
			m_displayName = rsbi.RSBAddrPath_getTailDisplayName(m_cPtr);
		}
		return m_displayName;
	}

	/**
	 * Not cached: each call builds the whole path text anew on the native side.
	 */
	public String getFullName()
	{
		return rsbi.RSBAddrPath_toDisplayStr(m_cPtr);
	}
	
    public String getSelectableName(Object contextObj) 
    {
        return getName();
    }

    @Override
    public SelectableType getObjectType() 
    {
        return PASelectableType.RSB_ADDR_PATH;
    }
    
	@Override
	public String getTypeName()
	{
	    return getObjectType().getName();
	}

    @Override
    public String getInfo(boolean html)
    {
        return "";
    }

	@Override
	public String getName()
	{
		return getDisplayName();
	}

	/**
	 * Returns empty string when there is no error. Otherwise return error message.
	 */
	public String getIsValid()
	{
		if (m_isValid == null) {
			m_isValid = rsbi.RSBAddrPath_getIsValid(m_cPtr);
		}
		return m_isValid;
	}

	@Override
	public boolean isValid()
	{
		// Any non-empty message counts as invalid.
		return getIsValid().isEmpty();
	}
	
	public String getIsMasterSegmentValid() 
	{
		// A path with no master segment reports no segment error, so isMasterSegmentValid() is
		// true for it.
		return (m_masterSegment != null) ? m_masterSegment.getIsValid() : "";
	}
	
	public boolean isMasterSegmentValid() 
	{
		return (getIsMasterSegmentValid().isEmpty());
	}
	
	public boolean isActive()
	{
		if (m_isActive == null) {
			m_isActive = rsbi.RSBAddrPath_isActive(m_cPtr);
		}
		return m_isActive;
	}

	public boolean isInternal()
	{
		if (m_isInternal == null) {
			m_isInternal = rsbi.RSBAddrPath_isInternal(m_cPtr);
		}
		return m_isInternal;
	}
	
	public boolean isAssigned() 
	{
		// Assigned here means only that a master segment was given to this wrapper.
		return m_masterSegment != null;
	}
	
	public boolean isExcluded()
	{
		// Unassigned paths are never excluded.
		if (m_masterSegment != null){
			return m_masterSegment.isExcluded();
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		return getName();
	}
	
	/**
	 * Returns master reposition block for internal address paths. Otherwise, the method returns `null`.
	 */
    public RSBReposBlock getMasterReposBlk()
    {
    	// A zero pointer means no master repeat block; the cache then stays null, so the native
    	// call is repeated on each later call.
    	if (m_masterReposBlock == null) {
    		long cPtr = rsbi.RSBAddrPath_getMasterReposBlk(m_cPtr);
			m_masterReposBlock = cPtr == 0 ? null : new RSBReposBlock(cPtr);
    	}
		return m_masterReposBlock;
	}
	
	/**
	 * Returns master address space for external address paths. Otherwise, the method returns `null`.
	 * @return m_masterAddrSpace
	 */
    public RSBAddrSpace getMasterAddrSpace()
    {
    	if (m_masterAddrSpace == null) {
    		long cPtr = rsbi.RSBAddrPath_getMasterAddressSpace(m_cPtr);
			m_masterAddrSpace = cPtr == 0 ? null : new RSBAddrSpace(cPtr);
    	}
		return m_masterAddrSpace;
	}
    
    /**
     * Returns master address segment
     * @return m_masterSegment
     */
    public RSBAddrSegment getMasterSegment() 
    {
    	return m_masterSegment;
    }

	/**
	 * Returns true when the address path is external and master address space is external.
	 */
	public boolean isMasterAddressSpaceExternal()
	{
		if (m_isMasterAddrSpaceExternal == null) {
			m_isMasterAddrSpaceExternal = rsbi.RSBAddrPath_isMasterAddressSpaceExternal(m_cPtr);
		}
		return m_isMasterAddrSpaceExternal;
	}
	
	/**
	 * Returns master bridge where path originates from.
	 */
    public RSBBaseInterface getMasterInterface()
    {
    	if (m_masterBif == null) {
    		long cPtr = rsbi.RSBAddrPath_getMasterBif(m_cPtr);
			// Interfaces come from RSBTypeFactory rather than a constructor, so the result may be
			// one of the subclasses that getAssociatedSelectables() tests with instanceof.
			m_masterBif = cPtr == 0 ? null : RSBTypeFactory.getBaseInterface(cPtr);
    	}
		return m_masterBif;
	}
	
    /**
     * Returns internal slave repeat block for address path whose slave segment is internal; otherwise, returns `null`.
     */
    public RSBReposBlock getSlaveReposBlk()
    {
    	if (m_slaveReposBlock == null) {
    		long cPtr = rsbi.RSBAddrPath_getSlaveReposBlk(m_cPtr);
			m_slaveReposBlock = cPtr == 0 ? null : new RSBReposBlock(cPtr);
    	}
		return m_slaveReposBlock;
	}
	
    /**
     * Returns a reference to slave segment returned via address paths.
     * @return If address path is internal, get reference to slave repeat block.
     * otherwise, getAddrSegmentRef() on external address segment will be returned.
     */
    public RSBAddrBlock getSlaveSegment()
    {
    	if (m_slaveSegment == null) {
    		long cPtr = rsbi.RSBAddrPath_getSlaveSegment(m_cPtr);
			m_slaveSegment = cPtr == 0 ? null : new RSBAddrBlock(cPtr);
    	}
		return m_slaveSegment;
	}
    
    /**
     * Returns true when the address path is external and slave segment is external.
     */
	public boolean isSlaveSegmentExternal()
	{
		if (m_isSlaveSegmentExternal == null) {
			m_isSlaveSegmentExternal = rsbi.RSBAddrPath_isSlaveSegmentExternal(m_cPtr);
		}
		return m_isSlaveSegmentExternal;
	}
    
    /**
     * Returns last translated bif of the translated path.
     */
    public RSBBaseInterface getSlaveInterface() 
    {
    	if (m_slaveBif == null) {
    		long cPtr = rsbi.RSBAddrPath_getSlaveBif(m_cPtr);
			m_slaveBif = cPtr == 0 ? null : RSBTypeFactory.getBaseInterface(cPtr);
    	}
		return m_slaveBif;
    }
	
	/**
	 * Returns true if there is remapped bridge between master and slave address of path. Otherwise, the
	 * method returns false.
	 */
	public boolean hasRemappedBridge() 
	{
		if (m_hasRemapBridge == null) {
			m_hasRemapBridge = rsbi.RSBAddrPath_hasRemappedBridge(m_cPtr);
		}		
		return m_hasRemapBridge;
	}
	
	/**
	 * Not cached: each call copies the native aperture set into a fresh list and skips null
	 * entries. A zero set pointer gives an empty list rather than null.
	 */
	private ArrayList<RSBAddrOffsetRange> getSlaveInterfaceApertures_()
	{
		ArrayList<RSBAddrOffsetRange> addrApertures = new ArrayList<RSBAddrOffsetRange>();
		long cptr = rsbi.RSBAddrPath_getSlaveBifApertures(m_cPtr, false);
		if (cptr != 0) {
			RSBAddrOffsetRangeSet addrApertureSet = new RSBAddrOffsetRangeSet(cptr, false);
			RSBAddrOffsetRangeIter iter = addrApertureSet.createIter();
			while (iter.hasNext()) {
				RSBAddrOffsetRange addrAperture = iter.next();
				if(addrAperture == null) {
					continue;
				}
				addrApertures.add(addrAperture);
			}
		}
		return addrApertures;
	}
	
	/**
	 * Same copying as the slave variant, applied to the apertures of the master interface.
	 */
	private ArrayList<RSBAddrOffsetRange> getMasterInterfaceApertures_()
	{
		ArrayList<RSBAddrOffsetRange> addrApertures = new ArrayList<RSBAddrOffsetRange>();
		long cptr = rsbi.RSBAddrPath_getMasterBifApertures(m_cPtr, false);
		if (cptr != 0) {
			RSBAddrOffsetRangeSet addrApertureSet = new RSBAddrOffsetRangeSet(cptr, false);
			RSBAddrOffsetRangeIter iter = addrApertureSet.createIter();
			while (iter.hasNext()) {
				RSBAddrOffsetRange addrAperture = iter.next();
				if(addrAperture == null)
					continue;
				addrApertures.add(addrAperture);
			}
		}
		return addrApertures;
	}
	
	/**
	 * Builds a new list on each call and drops null lanes; it returns an empty list when the
	 * native side has no lane set.
	 */
	private ArrayList<RSBAddrLane> getLanes_()
	{
		ArrayList<RSBAddrLane> addrLanes = new ArrayList<RSBAddrLane>();
		long cptr = rsbi.RSBAddrPath_getLanes(m_cPtr);
		if (cptr != 0) {
			RSBAddrLaneSet addrLaneSet = new RSBAddrLaneSet(cptr, false);
			RSBAddrLaneIter iter = addrLaneSet.createIter();
			while (iter.hasNext()) {
				RSBAddrLane addrLane = iter.next();
				if(addrLane == null)
					continue;
				addrLanes.add(addrLane);
			}
		}
		return addrLanes;
	}
	
	/**
	 * The public entry points only delegate, so each call hands back a fresh list the caller may
	 * change freely.
	 */
	public ArrayList<RSBAddrOffsetRange> getSlaveInterfaceApertures() 
	{
		return getSlaveInterfaceApertures_();
	}
	
	public ArrayList<RSBAddrOffsetRange> getMasterInterfaceApertures()
	{
		return getMasterInterfaceApertures_();
	}
	
	public ArrayList<RSBAddrLane> getLanes()
	{
		return getLanes_();
	}
	
	/**
	 * Returns first broken path condition of the translated path.
	 */
	public RSBAddrPathMsg getIsAddressable()
	{
		// Fetched anew on every call. The message is empty when nothing breaks the path, and
		// getErrorObject() reads the related object from it.
		return new RSBAddrPathMsg(rsbi.RSBAddrPath_getIsAddressable(m_cPtr));
	}
	
	/**
	 * Returns the corresponding potential error object
	 */
	public RSBBase getErrorObject() 
	{
		RSBAddrPathMsg rsbAddrPathMsg = getIsAddressable();		
		RSBBase base = rsbAddrPathMsg.getObject();
		return base;
	}
	
	public boolean isAddressable()
	{
		// Short-circuits, so the native addressability query runs only for a path whose
		// getIsValid() message is empty. Both messages must be empty.
		return isValid() && getIsAddressable().isEmpty();
	}

	public ArrayList<RSBAddrLink> getAddrLinks()
	{
		// Links are read once from the native vector in iterator order, skipping nulls, and the
		// list is kept until reset(). A zero pointer caches an empty list, so later calls do not
		// query again.
		if (m_addrLinks == null) {
			ArrayList<RSBAddrLink> addrLinks = new ArrayList<RSBAddrLink>();
			long cptr = rsbi.RSBAddrPath_getLinks(m_cPtr);
			if (cptr != 0) {
				RSBAddrLinkVector addrLinkVector = new RSBAddrLinkVector(cptr, false);
				RSBAddrLinkIter iter = addrLinkVector.createIter();
				while (iter.hasNext()) {
					RSBAddrLink addrLink = iter.next();
					if (addrLink == null)
						continue;
					addrLinks.add(addrLink);
				}
			}
			m_addrLinks = addrLinks;
		}
		return m_addrLinks;
	}
	
	public ArrayList<Selectable> getAssociatedSelectables()
	{
		if (m_associatedSelectables == null) {
			ArrayList<Selectable> objects = new ArrayList<Selectable>();
			// Internal paths contribute only their master repeat block, if any; the second
			// getMasterReposBlk() call is served from the cache the first one filled.
			if (isInternal()) {
				if (getMasterReposBlk() != null) {
	    			objects.add(getMasterReposBlk());
				}
				m_associatedSelectables = objects;
			} else {
				// master
				if (getMasterInterface() instanceof RSBBlockInterface) {
					objects.add((RSBBlockInterface) getMasterInterface());
	    		} else if (getMasterInterface() instanceof RSBExternalInterface) {
	    			objects.add((RSBExternalInterface) getMasterInterface());
	    		}

				// The interface itself is added only when it is a block or external interface, but
				// its connection is added for any non-null master interface.
				if(getMasterInterface() != null){
					objects.add(getMasterInterface().getInterfaceConnection());
				}

            	// For each link the slave side is added before the master side, each as interface
            	// plus connection. Nothing is de-duplicated, so an object reached twice appears
            	// twice.
            	Iterator<RSBAddrLink> iter = getAddrLinks().iterator();
            	while (iter.hasNext()) {
            		RSBAddrLink bridge = iter.next();
		    		if (bridge != null && bridge.getSlaveBif() != null) {
		    			if (bridge.getSlaveBif() instanceof RSBBlockInterface) {
	    					objects.add((RSBBlockInterface) bridge.getSlaveBif());
	    	    		} else if (bridge.getSlaveBif() instanceof RSBExternalInterface) {
	    	    			objects.add((RSBExternalInterface) bridge.getSlaveBif());
	    	    		}

		    			if(bridge.getSlaveBif() != null){
		    				objects.add(bridge.getSlaveBif().getInterfaceConnection());
		    			}

		    		}
		    		if (bridge != null && bridge.getMasterBif() != null) {
		    			if (bridge.getMasterBif() instanceof RSBBlockInterface) {
	    					objects.add((RSBBlockInterface) bridge.getMasterBif());
	    	    		} else if (bridge.getMasterBif() instanceof RSBExternalInterface) {
	    	    			objects.add((RSBExternalInterface) bridge.getMasterBif());
	    	    		}

		    			if(bridge.getMasterBif() != null){
		    				objects.add(bridge.getMasterBif().getInterfaceConnection());
		    			}

		    		}
		    	}
		    	// slave
		    	if (getSlaveInterface() instanceof RSBBlockInterface) {
					objects.add((RSBBlockInterface) getSlaveInterface());
	    		} else if (getSlaveInterface() instanceof RSBExternalInterface) {
	    			objects.add((RSBExternalInterface) getSlaveInterface());
	    		}

				// The path's own slave interface and its connection come last, so the list starts
				// at the master end and finishes at the slave end.
				if(getSlaveInterface() != null){
    				objects.add(getSlaveInterface().getInterfaceConnection());
    			}

				// Cached until reset(); because the same list is returned each time, a caller that
				// changes it changes what later calls see.
				m_associatedSelectables = objects;
			}
	    }
		return m_associatedSelectables;
	}
	
	/**
	 * Returns true if there are multiple address segments mapped to the address path.
	 * Otherwise, the method returns false.
	 * @return m_hasMultipleAddrSegments
	 */
	public Boolean hasMultipleAddrSegments()
	{
		// Returns null if the constructor or the setter was given null.
		return m_hasMultipleAddrSegments;
	}
	
	public void setHasMultipleAddrSegments(Boolean m_hasMultipleAddrSegments)
	{
		this.m_hasMultipleAddrSegments = m_hasMultipleAddrSegments;
	}

	public void setGroupName(String groupName) 
	{
		this.m_groupName = groupName;
	}
	
	public String getGroupName() 
	{
		return this.m_groupName;
	}

	public void setGroupDescription(String groupDescription) 
	{
		this.m_groupDescription = groupDescription;
	}
	
	public String getGroupDescription() 
	{
		return this.m_groupDescription;
	}

	public void setNetwork(RSBAddrNetwork network) 
	{
		this.m_network = network;
	}
    
    public RSBAddrNetwork getNetwork() 
    {
    	return this.m_network;
    }

	public boolean groupedViewEnabled()
	{
      // Both the global parameter and the user preference must be on; unlike
      // RSBAddrSpace.groupedViewEnabled(), no group description is needed here.
      return ParamMgr.addrPathGroupEnabled() && UserPreferences.sharedInstance().getBoolPreference("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS");
	}

	@Override
	public boolean equals(Object o)
	{
		// When the flag is set, master segments also decide equality, so two wrappers that pass
		// super.equals() but hold different segments are unequal. The && performs the cast only
		// after super.equals(o) is true, and this path's master segment must be non-null.
		if (this.hasMultipleAddrSegments()) {
			return super.equals(o) && this.getMasterSegment().equals(((RSBAddrPath) o).getMasterSegment());
		} else {	
		  return super.equals(o);
		}
	}
  
}
