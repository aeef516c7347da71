package ui.dlg.device.view.floorplan.pblock.panel;

import java.awt.Component;
import java.util.BitSet;

import ui.data.pblock.PblockMultiRange;
import ui.dlg.device.view.floorplan.pblock.dialog.SelectGridPblockDialog;
import ui.resource.PAResourceEtoH;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * A class representing a choice of grid cells.
 * 
 */
public class GridChoice {
    private boolean m_ok;
    private boolean m_clockregion;
    private boolean m_slr; //Super Logic Region  
    private BitSet m_selection;
    private BitSet m_deselection;
    private GridSelectionPanel m_gridSelPanel;
	private FloorplanTab m_fpTab;
    
    public GridChoice(Component       parent,
                      String          title,
                      String          msg,
                      FloorplanTab       fpTab,
                      BitSet          askBM,
                      BitSet          defaultBM,
                      boolean         isShowSiteCount,
                      boolean         isAllowEmptyGridSelection,
                      PblockMultiRange multiRange) {

        // The constructor is modal in effect: it builds the panel, shows the dialog, and stores
        // the results before returning.
        m_fpTab = fpTab;
        
    //1. create grid selection panel
        m_gridSelPanel = new GridSelectionPanel();
        
    //2. set floorplan
        m_gridSelPanel.setFloorplan(fpTab.getFloorplan());
        
    //3. set site counts if requested
        if (isShowSiteCount && multiRange != null) {
        	// Site counts need both the request flag and a range; with no range this step is
        	// skipped.
        	m_gridSelPanel.setShowSiteCounts(fpTab.getFloorplan(), multiRange);
        }
        
    //4. set grids available
        m_gridSelPanel.setGrids(askBM);

    //5. set default selected grids
        m_gridSelPanel.setDefaultGridSelection(defaultBM);
    
    //6. set clock region option if the range is a clock region
        StringBuilder crLabel = new StringBuilder(); 
        // The clock region label is written into crLabel as a side effect of the check.
        boolean isClockRegionIsValid = multiRange != null && multiRange.isClockRegion(crLabel);
        String tip = "Enable Clock Region"; 
        if(isClockRegionIsValid) {
            m_gridSelPanel.enableClockRegion(new String(crLabel), PAResourceEtoH.GridChoice_ENABLE_CLOCK_REGION);
            /* No grids stay enabled while the clock region option is selected */
            m_gridSelPanel.setGridsEnabledWhenClockRegionSelected(new BitSet());
        } 

    //7. set SLR option if the range is an SLR region
        boolean isValidSLR = multiRange != null && multiRange.isSLRRegion();
        if(isValidSLR) {
            m_gridSelPanel.enableSLR(multiRange.getSlrAsString());
            // The SLR option uses the same clock-region setter, so choosing SLR also disables
            // every individual grid.
            m_gridSelPanel.setGridsEnabledWhenClockRegionSelected(new BitSet());
        } 

    //8. construct dialog to select grids
    	SelectGridPblockDialog dialog = new SelectGridPblockDialog(parent,
    	                                                        title,
    	                                                        msg, 
    	                                                        m_gridSelPanel.constructPanel("Grids", true));
    	
    //8a. disable ok button on empty selection unless empty selection is allowed
        if (!isAllowEmptyGridSelection) {
            // This must come after the dialog exists, because the panel needs the dialog's OK
            // button to toggle it.
            m_gridSelPanel.disableEmptySelection(dialog.getOkButton());
        }
    	
	//8b. select site types option if available
        if (m_gridSelPanel.getSiteTypesRB() != null &&
            m_gridSelPanel.getSiteTypesRB().isEnabled()) {
            // The site types option becomes the default; steps 8c and 8d may then override it
            // depending on snap mode.
            m_gridSelPanel.selectSiteTypesOption();   
        }
    
    //8c. if clock region available and snap mode is clock region then select clock region
        if (isClockRegionIsValid && (m_gridSelPanel.getClockRegionRB() != null) &&
            m_gridSelPanel.getClockRegionRB().isEnabled() &&
            FedUtils.isPblockSnapToClockRegionMode(m_fpTab)) {
            m_gridSelPanel.selectClockRegionOption();
        }
        
    //8d. if SLR available and snap mode is SLR then select SLR
		if (isValidSLR && (m_gridSelPanel.getSLRRB() != null)
				&& m_gridSelPanel.getSLRRB().isEnabled()
				&& FedUtils.isPblockSnapToSlrMode(m_fpTab)) {
			// Runs after 8c, so when both the clock region and SLR options apply in their snap
			// modes, the SLR option is the one left selected.
			m_gridSelPanel.selectSlrOption();
		}

    //9. show dialog and get choice 
		dialog.showDialog();
        // The options and grids are read even when the user cancels, so callers should check
        // getOK() first.
        m_ok = dialog.isOK();
        
    //10. get selected options and grids
		m_clockregion = m_gridSelPanel.isClockRegionOptionSelected();
		m_slr = m_gridSelPanel.isSlrOptionSelected();

	    m_selection = m_gridSelPanel.getSelectedGrids();
	    m_deselection = m_gridSelPanel.getDeselectedGrids();

    }

    public boolean getOK() {
        return m_ok;
    }

    /**
     * @return true if user made clock region selection for clocking grids
     */
    public boolean getClockRegion() {
        return m_clockregion;
    }

    /**
     * @return true if user made SLR selection for Super Logic Region
     */
    public boolean getSlr() {
        return m_slr;
    }

    public BitSet getSelection() {
        return m_selection;
    }
    
    public BitSet getDeselection() {
        return m_deselection;
    }
    
    public GridSelectionPanel getGridSelectionPanel() {
        return m_gridSelPanel;
    }
}
