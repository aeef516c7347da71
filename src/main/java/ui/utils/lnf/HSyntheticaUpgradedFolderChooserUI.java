/*
 * Customizes a JIDE folder chooser for the dialog look. After the base components are installed,
 * it docks the button panel, pads the panels, paints the background and reshapes the
 * recent-folders row. createNavigationPanel replaces the base navigation row with a Directory
 * label and a text field, and records that label's width in m_recentWidth. updateRecent later
 * makes the Recent label at least that wide, so the two labels line up. The recent row is found by
 * searching the chooser for its first JComboBox and its first JLabel.
 */
package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicFolderChooserUI;
import com.jidesoft.swing.FolderChooser;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;

import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;

public class HSyntheticaUpgradedFolderChooserUI extends BasicFolderChooserUI {

    /**
     * Preferred width of the Directory label, which stays 0 until createNavigationPanel runs.
     */
    private int m_recentWidth = 0;

    public HSyntheticaUpgradedFolderChooserUI(FolderChooser chooser) {
        super(chooser);
    }

    public static ComponentUI createUI(JComponent c) {
        return new HSyntheticaUpgradedFolderChooserUI((FolderChooser) c);
    }

    @Override
    public void installComponents(JFileChooser chooser) {
        super.installComponents(chooser);
        // Added before updateBorders, which skips the last child, so the button panel keeps the
        // border set in createButtonPanel.
        chooser.add(_buttonPanel, "fix");
        this.updateBorders(chooser);
        this.updateBackground(chooser);
        this.updateRecent(chooser);
    }

    private static void updateBackground(JFileChooser chooser) {
        SwingUtils.setOpaque(chooser, true);
        SwingUtils.setBackground(chooser, HColorUtils.getDialogPanelBackground());
    }

    private void updateBorders(JFileChooser chooser) {
        // The bound length - 1 excludes the last child, which is the button panel just added.
        // Child 0 gets 25 px on top and 5 below, and later panels get no top padding and 25 below,
        // so the stacked sections share one outer margin.
        for (int i = 0; i < chooser.getComponents().length - 1; i++) {
            Component comp = chooser.getComponent(i);
            if (comp instanceof JPanel) {
            	if (i == 0) {
            		((JPanel) comp).setBorder(SwingUtils.createEmptyBorder(25, 25, 5, 25));
            	}
            	else {
            		((JPanel) comp).setBorder(SwingUtils.createEmptyBorder(0, 25, 25, 25));
            	}
            }
        }
        _treeScrollPane.setBorder(HBorderUtils.createScrollPaneBorder());
    }

    private void updateRecent(JFileChooser chooser) {
        JComboBox recentCB = (JComboBox) JideSwingUtilities.getDescendantOfClass(JComboBox.class, chooser);
        // Only the width changes, to 430 scaled by SwingUtils.scaleSize, while the height is kept
        // from the current preferred size.
        recentCB.setPreferredSize(new Dimension(SwingUtils.scaleSize(430.0F), recentCB.getPreferredSize().height));
        Container recentToolbar = recentCB.getParent();
        if (recentToolbar instanceof JToolBar) {
            ((JToolBar) recentToolbar).setOpaque(false);
            ((JToolBar) recentToolbar).putClientProperty("Synthetica.opaque", false);
            this.updateButtonMargins((JToolBar) recentToolbar);
        }
        // Takes the first JLabel found under the chooser; if none is found, the label step is
        // skipped.
        JLabel recentLabel = (JLabel) JideSwingUtilities.getDescendantOfClass(JLabel.class, chooser);
        if (recentLabel != null) {
        	recentLabel.setText("Recent");
        	recentLabel.setForeground(HColorUtils.getLabelForeground());
        	recentLabel.setLabelFor(recentCB.getEditor().getEditorComponent());
        	recentLabel.setDisplayedMnemonic('R');
            // The width is the larger of the recorded Directory width and the label's own width.
            // For example, 70 and 48 give 70, so both labels are equally wide and their fields
            // start at the same x.
            recentLabel.setPreferredSize(new Dimension(Math.max(m_recentWidth, recentLabel.getPreferredSize().width), recentLabel.getPreferredSize().height));
        }
    }

    private void updateButtonMargins(JToolBar toolbar) {
        for (int i = 0; i < toolbar.getComponentCount(); i++) {
            Component comp = toolbar.getComponent(i);
            if (comp instanceof JButton) {
                ((JButton) comp).setMargin(new Insets(1, 4, 1, 4));
            }
        }
    }

    @Override
    protected JPanel createButtonPanel() {
        JPanel bp = super.createButtonPanel();
        bp.setBorder(BorderFactory.createCompoundBorder(HBorderUtils.createLineBorder(true), SwingUtils.createEmptyBorder(25, 25, 25, 25)));
        return bp;
    }

    @Override
    protected JPanel createNavigationPanel() {
        // The base panel is built only for its side effects and its return value is discarded,
        // while _navigationTextField is reused in the new layout below.
        super.createNavigationPanel();

        JPanel panel1 = new JPanel();
        BorderLayout borderLayout = new BorderLayout();
        panel1.setLayout(borderLayout);
        panel1.setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));

        panel1.add(_navigationTextField, BorderLayout.CENTER);

        HLabel label = new HLabel("Directory");
        panel1.add(label, BorderLayout.WEST);
        label.setLabelFor(_navigationTextField);
        label.setDisplayedMnemonic('D');
        label.setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 10));

        // Width used to align the "Recent" label with this one
        m_recentWidth = label.getPreferredSize().width;
        return panel1;
    }
}
