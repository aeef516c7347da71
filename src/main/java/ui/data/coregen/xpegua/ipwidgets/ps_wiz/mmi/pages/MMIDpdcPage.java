/*
 * Builds the DisplayPort and display-controller configuration page. It has four titled sections:
 * DP configuration, DC configuration, streams and DC feedback. Each row takes a parameter name
 * from m_mmiParameters, turns it into a checkbox, combo box or IO widget with getMMIComponent, and
 * places it on a section grid with _addGridComponent. The sections sit in a main grid, with a
 * scrollable strip of info labels below it. isEnabled shows the page only when the UDH GT
 * parameter holds one of the DP lane configurations.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceItoN;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;

/**
 * Page for the DP/DC settings. It is enabled only for DP-capable UDH GT selections.
 */
public class MMIDpdcPage extends SubcoreXguiBasePage {

    //Main Constructor
    public MMIDpdcPage(String pageName, String parentPageName,
                      SubcoreCustomizerModel subcoreCustomizerModel,
                      HACGCJModel  hipModel,
                       HashMap<SubcoreGuiParameter.SubcoreIPType, Object> ipModels) {
        // Unlike the GPU page, this page also passes the IP model map to the base page.
        super(pageName,parentPageName,subcoreCustomizerModel, hipModel,ipModels);
    }
    
    @Override
    protected JComponent buildContent() {
        // The main grid places the sections by (column, row): DP configuration at (0,0), DC
        // configuration beside it at (1,0), Streams at (0,1) and DC Feedback at (0,2).
        GridPanel mainGP=new GridPanel();
        // x is the column and y is the row inside the current section. A call with y++ moves the
        // next widget down a row. Calls that keep y and use column 2 or 4 share the current row.
        int x=0,y=0;
        
        GridPanel gp=getGridPanel("DP Configuration");
        // DP Enable takes column 0 and the DP-before-PL checkbox takes column 2 of row 0. Only the
        // second call advances y, so DP Lanes lands on row 1.
        _addGridComponent(gp,x,y,"DP Enable",getMMIComponent(m_mmiParameters.getDisplayPortEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_DP_ENABLE), false);
        _addGridComponent(gp,2,y++,"DP required before PL Config",getMMIComponent(m_mmiParameters.getDPEnableBeforePL(),ParamType.CHECKBOX,(HResource)null), true);
        _addGridComponent(gp,x,y++,"DP Lanes",getMMIComponent(m_mmiParameters.getDpLanes(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_DP_LANES), true);
        _addGridComponent(gp,x,y,"Enable HDCP 1.3 Encryption",getMMIComponent(m_mmiParameters.getHdcpEn1(),ParamType.CHECKBOX,(HResource)null), false);
        _addGridComponent(gp,2,y++,"Enable HDCP 2.3 Encryption",getMMIComponent(m_mmiParameters.getHdcpEn2(),ParamType.CHECKBOX,(HResource)null), true);
        _addGridComponent(gp,x,y++,"DP Hot Plug Detect",getMMIComponent(m_mmiParameters.getMmiDpHpd(),ParamType.IO_CONFIG,PAResourceItoN.MMIDpdcPage_DP_HOT_PLUG_DETECT), true);
        _addGridComponent(gp,x,y++,"EDP Enable",getMMIComponent(m_mmiParameters.getEdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_EDP_ENABLE), true);
        _addGridComponent(gp,x,y++,"Multi-Stream Enable",getMMIComponent(m_mmiParameters.getMstModeEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_MULTI_STREAM_ENABLE), true);
        mainGP.addComponent(0,0,gp,false);

        // Both cursors are reset because each section has its own grid coordinates starting at
        // (0,0).
        x=0;y=0;
        gp=getGridPanel("DC Configuration");
        _addGridComponent(gp,x,y++,"Operating Mode",getMMIComponent(m_mmiParameters.getDpdcOperatingMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_OPERATING_MODE), true);
        _addGridComponent(gp,x,y++,"Presentation Mode",getMMIComponent(m_mmiParameters.getDpdcPresentationMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_PRESENTATION_MODE), true);
        _addGridComponent(gp,x,y++,"Video Interface mode",getMMIComponent(m_mmiParameters.getDcVideoInterfaceMode(),ParamType.COMBOBOX,(HResource) null), true);
        mainGP.addComponent(1,0,gp,false,true);

        x=0;y=0;
        gp=getGridPanel("Streams");
        // No of Streams takes row 0 and Live Video Select row 1. The stream rows therefore start
        // at y=2.
        _addGridComponent(gp,x,y++,"No of Streams",getMMIComponent(m_mmiParameters.getDpdcStreams(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_NO_OF_STREAMS), false);
        _addGridComponent(gp,x,y++,"Live Video Select",getMMIComponent(m_mmiParameters.getDcLiveVideoSelect(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_LIVE_VIDEO_SELECT), false);
        String tip="Stream 0";
        // Each stream row holds the mode at column 0, the pixel mode at column 2 and the SDP
        // checkbox at column 4. Only the SDP call advances y, so streams 0 to 3 fill rows 2 to 5.
        _addGridComponent(gp,0,y,"Stream0",getMMIComponent(m_mmiParameters.getDpdcStream0Mode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM_0), false);
        _addGridComponent(gp,2,y,"Stream0 Pixel mode",getMMIComponent(m_mmiParameters.getDpdcStream0PixelMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM0_PIXEL_MODE), false);
        _addGridComponent(gp,4,y++,"Stream0 SDP",getMMIComponent(m_mmiParameters.getDpdcStream00SdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_STREAM0_SDP), true);
        tip="Stream 1";
        _addGridComponent(gp,0,y,"Stream1",getMMIComponent(m_mmiParameters.getDpdcStream1Mode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM_1), false);
        _addGridComponent(gp,2,y,"Stream1 Pixel mode",getMMIComponent(m_mmiParameters.getDpdcStream1PixelMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM1_PIXEL_MODE), false);
        _addGridComponent(gp,4,y++,"Stream1 SDP",getMMIComponent(m_mmiParameters.getDpdcStream1SdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_STREAM1_SDP), true);
        tip="Stream 2";
        _addGridComponent(gp,0,y,"Stream2",getMMIComponent(m_mmiParameters.getDpdcStream2Mode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM_2), false);
        _addGridComponent(gp,2,y,"Stream2 Pixel mode",getMMIComponent(m_mmiParameters.getDpdcStream2PixelMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM2_PIXEL_MODE), false);
        _addGridComponent(gp,4,y++,"Stream2 SDP",getMMIComponent(m_mmiParameters.getDpdcStream2SdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_STREAM2_SDP), true);
        tip="Stream 3";
        _addGridComponent(gp,0,y,"Stream3",getMMIComponent(m_mmiParameters.getDpdcStream3Mode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM_3), false);
        _addGridComponent(gp,2,y,"Stream3 Pixel mode",getMMIComponent(m_mmiParameters.getDpdcStream3PixelMode(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM3_PIXEL_MODE), false);
        _addGridComponent(gp,4,y++,"Stream3 SDP",getMMIComponent(m_mmiParameters.getDpdcStream3SdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_STREAM3_SDP), true);
        tip="Stream 4";
        // Live Video 01 and its alpha checkbox share row 6. Live Video 02 and Live Video SDP then
        // take rows 7 and 8 at column x=0.
        _addGridComponent(gp,0,y,"Live Video 01",getMMIComponent(m_mmiParameters.getDcLiveVideo01(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_STREAM_4), false);
        _addGridComponent(gp,2,y++,"Live Video 01 Alpha",getMMIComponent(m_mmiParameters.getDcLiveVideo01AlphaEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_LIVE_VIDEO_01_ALPHA), true);
        _addGridComponent(gp,x,y++,"Live Video 02",getMMIComponent(m_mmiParameters.getDcLiveVideo02(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_LIVE_VIDEO_02), false);
        _addGridComponent(gp,x,y++,"Live Video SDP",getMMIComponent(m_mmiParameters.getDcLiveVideo01SdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_LIVE_VIDEO_SDP), true);
        mainGP.addComponent(0,1,gp,true);

        x=0;y=0;
        gp=getGridPanel("DC Feedback");
        _addGridComponent(gp,x,y++,"DC Feedback EN",getMMIComponent(m_mmiParameters.getDcFeedbackEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_DC_FEEDBACK_EN), true);
        // The feedback path and its SDP checkbox share row 1, under the enable checkbox on row 0.
        _addGridComponent(gp,0,y,"DC Feedback path",getMMIComponent(m_mmiParameters.getDcFeedbackStream(),ParamType.COMBOBOX,PAResourceItoN.MMIDpdcPage_DC_FEEDBACK_PATH), false);
        _addGridComponent(gp,2,y++,"DC Feedback SDP",getMMIComponent(m_mmiParameters.getDcFeedbackSdpEn(),ParamType.CHECKBOX,PAResourceItoN.MMIDpdcPage_DC_FEEDBACK_SDP), true);
        mainGP.addComponent(0,2,gp,true);

        // The info panel stacks three labels at rows 0, 1 and 2. Only the first two get the
        // information icon. TOP vertical text position keeps the icon aligned with the first line
        // of wrapped text.
        GridPanel infoPanel=new GridPanel();
	    JLabel dpdcInfoLabel=getStaticText("DC operates only in non-live presentation Mode during boot.");
        dpdcInfoLabel.setIcon(HIcon.INFORMATION.getIcon());
        dpdcInfoLabel.setVerticalTextPosition(SwingUtilities.TOP);

        JLabel gpuinfoLabel1=getStaticText("GPU frequency during boot may be reduced if '<B>DP is required before PL Configuration</B>'.");
        JLabel gpuinfoLabel2=getStaticText("See MMI -> DP page for settings, and Datasheet for more details.");
        gpuinfoLabel1.setIcon(HIcon.INFORMATION.getIcon());
        gpuinfoLabel1.setVerticalTextPosition(SwingUtilities.TOP);
        int gridy=0;
        infoPanel.addComponent(0,gridy++,dpdcInfoLabel,false);
        infoPanel.addComponent(0,gridy++,gpuinfoLabel1,false);
        infoPanel.addComponent(0,gridy++,gpuinfoLabel2,false);
        
        // The info labels sit in a scroll pane with a 5-pixel bottom gap and go in the SOUTH slot.
        // The section grid in CENTER takes the rest of the height.
        HScrollPane infoScrollPane=new HScrollPane(infoPanel);
        infoScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));
        JPanel panel=new HPanel(new BorderLayout());
        panel.add(mainGP,BorderLayout.CENTER);
        panel.add(infoScrollPane,BorderLayout.SOUTH);
        return panel;
    }

    @Override
    public boolean isEnabled(){
        // The value of the UDH GT parameter decides whether this page applies.
        final String paramValue = m_subcoreCustomizerModel.getParamValue(m_mmiParameters.getUdhGt());
        
        // The match ignores case. The page is enabled for DP_X4, DP_X2, DP_X1, DP_X2_+_USB and
        // DP_X1_+_USB. For example, "dp_x2" enables it, and any other value disables it.
        return paramValue.equalsIgnoreCase("DP_X4") || paramValue.equalsIgnoreCase("DP_X2_+_USB") 
                || paramValue.equalsIgnoreCase("DP_X1_+_USB") || paramValue.equalsIgnoreCase("DP_X2")
                || paramValue.equalsIgnoreCase("DP_X1");
    }
}
