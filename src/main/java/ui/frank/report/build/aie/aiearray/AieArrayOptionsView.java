/*
 * Builds the array diagram's options panel. A kernel-names check box, checked at start, sets the
 * diagram editor's flag on each toggle, and a Close button closes the options side of the
 * surrounding split pane.
 */
package ui.frank.report.build.aie.aiearray;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.utils.swing.layers.OptionsViewSplitPane;
import ui.views.BaseTab;

/**
 * The options of the AI Engine array diagram: whether kernel names show, and a button that closes
 * the options.
 */
public class AieArrayOptionsView extends JPanel {

    /**
     * The box starts checked, as the editor's flag also starts true; nothing here copies the
     * editor's current value into the box.
     */
    private final JCheckBox m_showKernelNames = new JCheckBox("Show kernel names", true);

    public AieArrayOptionsView(OptionsViewSplitPane splitPane, BaseTab tab, AieArrayReportView view) {
        super(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JPanel options = new JPanel();
        options.setLayout(new BoxLayout(options, BoxLayout.Y_AXIS));
        options.add(new JLabel("Options"));
        options.add(Box.createVerticalStrut(8));
        // The editor is looked up through the view on each toggle, not when the panel is built.
        m_showKernelNames.addActionListener(
                e -> view.getDiagramView().getEditor().setShowKernelNames(m_showKernelNames.isSelected()));
        options.add(m_showKernelNames);
        add(options, BorderLayout.NORTH);
        JButton close = new JButton("Close");
        // Closing only collapses the options side of the split pane; the check box keeps its
        // state.
        close.addActionListener(e -> splitPane.setOpened(false));
        add(close, BorderLayout.SOUTH);
    }

    public JCheckBox getShowKernelNamesCheckBox() {
        return m_showKernelNames;
    }
}
