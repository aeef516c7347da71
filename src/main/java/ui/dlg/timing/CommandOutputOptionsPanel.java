/*
 * Lays out grid rows for the output choices. The optional .rpx row comes first, then the text file
 * row, then the overwrite and append buttons under the file chooser's column. With the .rpx row,
 * the rows are 0, 1 and 2; without it, they are 0 and 1. updateEnabled runs on each check box
 * change and keeps every chooser and the radio buttons enabled only while their check box is
 * selected. getFileName and getAppendValue turn the controls' state into what a command needs.
 */
package ui.dlg.timing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;

import ui.dlg.common.HFileChooserPanel;
import ui.frmwork.resource.HResource;
import ui.utils.file.HFileView;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.views.ProjectTab;

/**
 * Where a report command writes its text besides the view: a file, overwritten or appended to,
 * and optionally an interactive report (.rpx) file.
 */
public class CommandOutputOptionsPanel extends HPanel {

    private final HCheckBox m_fileOutButton;
    private final HFileChooserPanel m_fileChooserPanel;
    private final HRadioButton m_overwriteRadioButton;
    private final HRadioButton m_appendRadioButton;
    /**
     * These stay null unless the panel is built with hasRpxFile true, and their getters then
     * return null.
     */
    private HCheckBox m_rpxOutButton;
    private HFileChooserPanel m_rpxChooserPanel;

    public CommandOutputOptionsPanel(ProjectTab tab) {
        this(tab, false);
    }

    public CommandOutputOptionsPanel(ProjectTab tab, boolean hasRpxFile) {
        super(new GridBagLayout());
        m_fileOutButton = new HCheckBox("Write results to file:", new HResource("CommandOutputOptionsPanel_FILE_OUT"));
        m_fileChooserPanel = new HFileChooserPanel(tab.getTopLevelFrame(), "Choose Output File", "", "Text files",
                true, new HResource("CommandOutputOptionsPanel_FILE_NAME"), HFileView.getTextExtensions());
        // The shared group lets only one of overwrite and append be selected at a time.
        ButtonGroup group = new ButtonGroup();
        m_overwriteRadioButton = new HRadioButton("Overwrite", group, true,
                new HResource("CommandOutputOptionsPanel_OVERWRITE"));
        m_appendRadioButton = new HRadioButton("Append", group, false, new HResource("CommandOutputOptionsPanel_APPEND"));
        m_fileOutButton.addItemListener(e -> updateEnabled());

        GridBagConstraints c = new GridBagConstraints();
        // y counts rows, so the text file row moves down by one when the .rpx row is present.
        int y = 0;
        if (hasRpxFile) {
            m_rpxOutButton = new HCheckBox("Write interactive report file:",
                    new HResource("CommandOutputOptionsPanel_RPX_OUT"));
            m_rpxChooserPanel = new HFileChooserPanel(tab.getTopLevelFrame(), "Choose Interactive Report File", "",
                    "Interactive report files", true, new HResource("CommandOutputOptionsPanel_RPX_NAME"),
                    HFileView.getRpxExtensions());
            m_rpxOutButton.addItemListener(e -> updateEnabled());
            addRow(c, y++, m_rpxOutButton, m_rpxChooserPanel);
        }
        addRow(c, y++, m_fileOutButton, m_fileChooserPanel);
        // The buttons go in columns 1 and 2 of the row after the file row, below the chooser,
        // which starts in column 1.
        SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        add(m_overwriteRadioButton, c);
        SwingUtils.resetGridBagConstraints(c, 2, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        add(m_appendRadioButton, c);
        // Called once so the enabled states match the check boxes' starting states before any
        // click.
        updateEnabled();
    }

    private void addRow(GridBagConstraints c, int y, HCheckBox check, HFileChooserPanel chooser) {
        SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        add(check, c);
        // A width of 0 equals GridBagConstraints.REMAINDER, so the chooser runs to the end of the
        // row, and weightx 1.0 gives it the extra width.
        SwingUtils.resetGridBagConstraints(c, 1, y, 0, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL);
        c.weightx = 1.0;
        add(chooser, c);
    }

    private void updateEnabled() {
        boolean isFileOut = m_fileOutButton.isSelected();
        m_fileChooserPanel.setEnabled(isFileOut);
        m_overwriteRadioButton.setEnabled(isFileOut);
        m_appendRadioButton.setEnabled(isFileOut);
        // The null check covers panels built without the .rpx row.
        if (m_rpxOutButton != null) {
            // The .rpx chooser follows only its own check box and does not depend on the text file
            // one.
            m_rpxChooserPanel.setEnabled(m_rpxOutButton.isSelected());
        }
    }

    public HCheckBox getFileOutButton() {
        return m_fileOutButton;
    }

    public HFileChooserPanel getFileChooserPanel() {
        return m_fileChooserPanel;
    }

    public HCheckBox getRpxOutButton() {
        return m_rpxOutButton;
    }

    public HFileChooserPanel getRpxChooserPanel() {
        return m_rpxChooserPanel;
    }

    public HRadioButton getOverwriteRadioButton() {
        return m_overwriteRadioButton;
    }

    public HRadioButton getAppendRadioButton() {
        return m_appendRadioButton;
    }

    /** @return the file to write, or null when no file is chosen. */
    public String getFileName() {
        String name = m_fileChooserPanel.getFileNameText();
        // A name is returned only when the check box is selected and the text is not empty. For
        // example, selected with "" gives null, and unselected with "a.txt" also gives null.
        return m_fileOutButton.isSelected() && !name.isEmpty() ? name : null;
    }

    /** @return true when the chosen file is appended to. */
    public boolean getAppendValue() {
        // Append holds only with a file to write, so a selected Append button with no file name
        // still gives false.
        return getFileName() != null && m_appendRadioButton.isSelected();
    }
}
