/*
 * Block diagram page for one SLR. It loads an SVG named after the SLR number, shows it with a
 * toolbar, and forwards page-navigation requests to listeners along with that SLR number. A
 * peripheral counts as enabled when any of several semicolon-separated parameters is enabled.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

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

public class PSBlockDiagramPage extends PsPmcBlockDiagramPage {
    private int m_slrNumber;

    public PSBlockDiagramPage(String pageName, PsPmcDataModel dataModel, int slrNumber) {
        super(pageName, dataModel, true);
        // m_slrNumber is set before initContent, since getSvgFileName reads it; for SLR 1 the name
        // is PsWiz_Block_Diagram_SLR1.
        this.m_slrNumber = slrNumber;
        initContent();
    }

    @Override
    protected String getSvgFileName() {
        return "PsWiz_Block_Diagram_SLR" + m_slrNumber;
    }

    @Override
    protected JComponent buildContent() {
        // The list, the AIE flag and the enable map are recreated on each build, so a rebuild
        // starts from empty state.
        m_svgScrollPaneList = new ArrayList<>();
        m_hasAIE = m_drcModel.isAIEPresent();
        m_enableParamMap = new HashMap<>();
        String svgFile = getSvgFileName();
        try {
            createSVGImage(svgFile, 0);
        } catch (FileNotFoundException e) {
            // A missing SVG is only logged. The list may then stay empty, which the checks below
            // handle with no image and a bare toolbar.
            HSystem.out(e.getMessage());
        }
        setLayout(new BorderLayout());
        HPanel svgPanel = new HPanel(new BorderLayout());
        svgPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        if (m_svgScrollPaneList.size() > 0) {
            svgPanel.add(m_svgScrollPaneList.get(0));
        }

        HToolBar toolBar = m_svgScrollPaneList.isEmpty() ? new HToolBar("PSPMC", null, null) : createToolbar(m_svgScrollPaneList.get(0).getCanvas());
        HPanel panel = new HPanel(new BorderLayout());
        panel.setBorder(null);
        panel.add(SwingUtils.createPanelWithToolBar(toolBar, svgPanel), BorderLayout.CENTER);

        refreshPage(new ArrayList<String>());

        return panel;
    }

    @Override
    protected void showPage(String pageName, String elId) {
        for (int i = 0; i < m_BDListeners.size(); i++) {
            // Every registered listener receives the same page and element plus this page's SLR
            // number.
            m_BDListeners.get(i).showPage(pageName, elId, m_slrNumber);
        }
    }

    @Override
    protected boolean isPeripheralEnabled(String parameter) {
        // For "A;B" where only B is enabled this returns true. A string with no semicolon is
        // checked as a single parameter.
        String[] params = parameter.split(";");
        for (String param : params) {
            if (super.isPeripheralEnabled(param)) {
                return true;
            }
        }
        return false;
    }
}
