/*
 * Shows the MMI block diagram by reusing the PS/PMC block diagram page with a different SVG file.
 * buildContent clears the scroll-pane list and enable map, renders the SVG at index 0, and places
 * the first scroll pane under a toolbar. If no scroll pane was produced, it shows a plain toolbar
 * instead. It then calls refreshPage with an empty list of choices.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import java.awt.BorderLayout;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBlockDiagramPage;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;

public class PSMMIBlockDiagramPage extends  PsPmcBlockDiagramPage {
	public PSMMIBlockDiagramPage(String pageName,PsPmcDataModel dataModel) {
        super(pageName,dataModel);
    }
	
    @Override
    protected String getSvgFileName(){
    	// createSVGImage in buildContent draws this file instead of the base page's diagram.
    	return "Telluride_Block_Diagram_v3.svg";
    }
        
    @Override
    protected JComponent buildContent() {  	
    	// New collections on each build keep scroll panes and enable entries from an earlier build
    	// out of this one.
    	m_svgScrollPaneList=new ArrayList<>();
        m_enableParamMap   =new HashMap<>();

        String svgFile=getSvgFileName();
        try{
        	// Create the Img
        	createSVGImage(svgFile,0);
		} catch (FileNotFoundException e) {
			// A missing SVG file is only logged. If the list stays empty, the checks below still
			// produce a usable page.
			HSystem.out(e.getMessage());
		}
		// Set the Layout
		setLayout(new BorderLayout());
		HPanel svgPanel=new HPanel(new BorderLayout());
        HPanel panel=new HPanel(new BorderLayout());
      	svgPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
      	if (m_svgScrollPaneList.size()>0)
      	{
    		svgPanel.add(m_svgScrollPaneList.get(0));
      	}
      	// The toolbar is tied to the canvas of the first scroll pane when one exists. Otherwise a
      	// toolbar with no canvas is used.
      	HToolBar toolBar =m_svgScrollPaneList.isEmpty() ? new HToolBar("PSPMC", null, null) : createToolbar(m_svgScrollPaneList.get(0).getCanvas());
    	panel.setBorder(null);
        panel.add(toolBar,BorderLayout.NORTH);
        panel.add(SwingUtils.createPanelWithToolBar(toolBar,svgPanel),BorderLayout.CENTER);
        ArrayList<String> choices=new ArrayList<String>();
        // An empty choices list is passed to refreshPage.
        refreshPage(choices);
        return panel;
    }
}
