/*
 * Builds the GPU configuration page. It stacks a GPU enable checkbox, a slice and core section, a
 * clock section, two information labels and a clock diagram image in one main grid. Widgets are
 * bound to parameter names from m_mmiParameters through getMMIComponent. The page is always
 * enabled.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11ImagePanel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceItoN;
import ui.utils.swing.label.HLabel;

public class MMIGpuPage extends SubcoreXguiBasePage {
    
    //Main Constructor
    public MMIGpuPage(String pageName, String parentPageName,
                      SubcoreCustomizerModel subcoreCustomizerModel,
                      HACGCJModel  hipModel) {
        super(pageName,parentPageName,subcoreCustomizerModel, hipModel);
    }    
    
    @Override
    protected JComponent buildContent() {
        GridPanel mainGP=new GridPanel();
        // y is not reset between sections, so row numbers keep counting across all three section
        // grids.
        int x=0,y=0;
        GridPanel gp=getGridPanel();
        _addGridComponent(gp,x,y++,"GPU",getMMIComponent(m_mmiParameters.getMmiGpuEnable(),ParamType.CHECKBOX,PAResourceItoN.MMIGpuPage_GPU), true);
      	mainGP.addComponent(0,0,gp,true);

        gp=getGridPanel("Slice Core Configuration");
        // Number of Slices takes row 1. Slice0 and Slice1 cores share row 2 at columns 0 and 2.
        _addGridComponent(gp,0,y++,"Number of Slices",getMMIComponent(m_mmiParameters.getGpuSlices(),ParamType.COMBOBOX,PAResourceItoN.MMIGpuPage_NUMBER_OF_SLICES), false);
        _addGridComponent(gp,0,y,"Slice0 cores",getMMIComponent(m_mmiParameters.getGpuSlice0Cores(),ParamType.COMBOBOX,PAResourceItoN.MMIGpuPage_SLICE0_CORES), false);
        _addGridComponent(gp,2,y++,"Slice1 cores",getMMIComponent(m_mmiParameters.getGpuSlice1Cores(),ParamType.COMBOBOX,PAResourceItoN.MMIGpuPage_SLICE1_CORES), false);
        // A blank label fills the next row, row 3, after the core selectors. The clock section
        // then starts at row 4.
        _addGridComponent(gp,x,y++,"",new HLabel(),true);
        mainGP.addComponent(0,1,gp,true);

        gp=getGridPanel("Clock Configuration");
        // The clock rows follow at y=4 and y=5, with a blank label at row 6.
        _addGridComponent(gp,x,y++,"GPU Clock",getMMIComponent(m_mmiParameters.getMmiGpuClkFreqmhz(),ParamType.TEXTFIELD,PAResourceItoN.MMIGpuPage_GPU_CLOCK), false);
        _addGridComponent(gp,x,y++,"GPU Clock Source",getMMIComponent(m_mmiParameters.getMmiGpuClkSrc(),ParamType.COMBOBOX,(HResource)null), false);
        _addGridComponent(gp,x,y++,"",new HLabel(),true);
        mainGP.addComponent(0,2,gp,true);

        JLabel gpuInfoLabel1=getStaticText("GPU Clock Source limited to PS_AXI_DMA_CLK because 'DP required before PL Config' is enabled. For maximum GPU performance,");
        JLabel gpuInfoLabel2=getStaticText("disable it under 'MMI Peripherals \u2192 DPDC Configuration'. For complete details, refer to PG450 Processing System Wizard guide.");
        gpuInfoLabel1.setIcon(HIcon.INFORMATION.getIcon());
        gpuInfoLabel1.setVerticalTextPosition(SwingUtilities.TOP);
        // The labels go at main-grid rows 4 and 6 and the image at row 8, below the sections at
        // rows 0 to 2. Only the first label carries the information icon.
        mainGP.addComponent(0,4,gpuInfoLabel1,false);
        mainGP.addComponent(0,6,gpuInfoLabel2,false);
        // Shows the clock diagram image, passing 640 and 337 to the image panel.
        PS11ImagePanel imagePanel=new PS11ImagePanel("MMI_GPU_Clock.png",640,337);
        mainGP.addComponent(0,8,imagePanel,true);
        
        return mainGP; 
    }

    @Override
    public boolean isEnabled(){
        // Returns true whatever the parameter values are, so the page is never hidden.
        return true;
    }
}
