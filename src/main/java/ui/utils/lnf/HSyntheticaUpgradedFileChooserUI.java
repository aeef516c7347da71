/*
 * Restyles a Metal-based file chooser. Default label texts and list colors are pushed into
 * UIManager before the defaults install, and the standard components are wrapped in a padded
 * panel. A custom ButtonPanel is docked at the bottom. The button panel is created lazily on
 * request, restyled during installComponents and dropped on uninstall, so each install builds a
 * fresh one.
 */
package ui.utils.lnf;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

import ui.dlg.common.ButtonPanel;
import ui.dlg.common.filechooser.helper.ui.HMetalFileChooserUI;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.color.HColorUtils;

public class HSyntheticaUpgradedFileChooserUI extends HMetalFileChooserUI {

    /**
     * Set only by getButtonPanel and cleared in uninstallComponents.
     */
    private ButtonPanel m_buttonPanel;

    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedFileChooserUI((JFileChooser) c);
    }

    public HSyntheticaUpgradedFileChooserUI(JFileChooser chooser) {
        super(chooser);
    }

    @Override
    public void installComponents(JFileChooser fc) {
        super.installComponents(fc);
        // The array is a snapshot, so moving each component into fcComps, which detaches it from
        // fc, does not disturb the loop.
        Component[] comps = fc.getComponents();
        // Regroup the four default components in a padded panel
        if (comps.length == 4) {
            JPanel fcComps = new JPanel(new BorderLayout(15, 15));
            for (int i = 0; i < comps.length; i++) {
                Component c = comps[i];
                if (i == 0) {
                	fcComps.add(c, BorderLayout.NORTH);
                } else if (i == 1) {
                	// AFTER_LINE_ENDS is the line-end side, which is the east edge in a
                	// left-to-right layout.
                	fcComps.add(c, BorderLayout.AFTER_LINE_ENDS);
                } else if (i == 2) {
                	fcComps.add(c, BorderLayout.CENTER);
                }
                else {
                	fcComps.add(c, BorderLayout.SOUTH);
                }
            }
            fc.add(fcComps, BorderLayout.CENTER);
            fc.setBorder(null);
            fcComps.setBorder(SwingUtils.createEmptyBorder(25, 25, 25, 25));
        }

        // m_buttonPanel is set only by getButtonPanel, so that method must have run by now. If the
        // field is still null, this line throws NullPointerException.
        m_buttonPanel.resetLayout();
        m_buttonPanel.setBorder(BorderFactory.createCompoundBorder(HBorderUtils.createLineBorder(true),
                SwingUtils.createEmptyBorder(20, 15, 20, 15)));
        fc.add(m_buttonPanel, BorderLayout.SOUTH);
    }

    @Override
    public void uninstallComponents(JFileChooser fc) {
    	super.uninstallComponents(fc);
    	// Makes getButtonPanel build a new ButtonPanel on the next install.
    	m_buttonPanel = null;
    }

    @Override
    protected void installDefaults(JFileChooser fc) {
    	// These go into the global UIManager table before super runs, so they are in place for the
    	// superclass defaults. They also stay set for every later lookup of these keys in the
    	// application.
    	UIManager.put("FileChooser.listViewBorder", HBorderUtils.createScrollPaneBorder());
    	UIManager.put("FileChooser.listViewBackground", HColorUtils.getDialogPanelBackground());
    	UIManager.put("FileChooser.fileNameLabelText", "File name");
    	UIManager.put("FileChooser.filesOfTypeLabelText", "Files of type");
    	UIManager.put("FileChooser.lookInLabelText", "Look in");
        super.installDefaults(fc);
    }

    @Override
    protected JPanel getButtonPanel() {
        if (m_buttonPanel == null) {
        	m_buttonPanel = new ButtonPanel();
        }
        return m_buttonPanel;
    }

    @Override
    protected void addControlButtons() {
    	// The control buttons are not added here
    }

}
