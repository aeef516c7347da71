package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import ui.frmwork.resource.HResource;
import ui.utils.file.HFileUtils;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.button.HButton;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;

/**
 * A file or folder name field with a browse button that opens a file chooser on it.
 */
public class HFileChooserPanel extends HPanel {

    private final Component m_parent;
    private final HTextField m_textField;
    private final HButton m_browseButton;
    private final boolean m_isDirectory;
    private final boolean m_isSave;
    private String m_title;
    private FileNameExtensionFilter m_filter;
    private String m_chooserLocation = "";

    /** A panel for a file of the given extensions. */
    public HFileChooserPanel(Component parent, String title, String defaultFileName, String fileDescription,
            boolean isSave, HResource resource, String[] extensions) {
        this(parent, title, defaultFileName, false, isSave, resource);
        m_filter = new FileNameExtensionFilter(fileDescription, extensions);
    }

    /** A panel for a file, or a folder when isDirectory. */
    public HFileChooserPanel(Component parent, String title, String defaultName, boolean isDirectory, boolean isSave,
            HResource resource) {
        super(new BorderLayout());
        m_parent = parent;
        m_title = title;
        m_isDirectory = isDirectory;
        m_isSave = isSave;
        m_textField = new HTextField(defaultName, resource);
        m_browseButton = new HButton("...", null);
        m_browseButton.addActionListener(e -> browse());
        add(m_textField, BorderLayout.CENTER);
        add(m_browseButton, BorderLayout.EAST);
    }

    private void browse() {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(m_title);
        chooser.setSelectedFile(new File(getFileNameText().isEmpty() ? m_chooserLocation : getFileNameText()));
        if (m_isDirectory) {
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }
        if (m_filter != null) {
            chooser.setFileFilter(m_filter);
        }
        int answer = m_isSave ? chooser.showSaveDialog(m_parent) : chooser.showOpenDialog(m_parent);
        if (answer == JFileChooser.APPROVE_OPTION) {
            m_textField.setText(HFileUtils.getOSIndependentPath(chooser.getSelectedFile().getPath()));
        }
    }

    public void setTitle(String title) {
        m_title = title;
    }

    /** Sets the file the chooser starts at while the field is empty. */
    public void setChooserLocation(String fileName) {
        m_chooserLocation = fileName;
    }

    public HTextField getTextField() {
        return m_textField;
    }

    /** @return the name typed, trimmed. */
    public String getFileNameText() {
        return m_textField.getText().trim();
    }

    /** @return the name typed, or null when it is empty or (when checked) its folder does not exist. */
    public String getFileName(boolean isCheck) {
        String name = getFileNameText();
        if (name.isEmpty()) {
            return null;
        }
        File parent = new File(name).getAbsoluteFile().getParentFile();
        if (isCheck && (parent == null || !parent.isDirectory())) {
            HOptionPane.showMessageDialog(m_parent, "The folder of \"" + name + "\" does not exist.", m_title,
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return name;
    }

    /** @return the checked name; see getFileName(boolean). */
    public String getFileName() {
        return getFileName(true);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        m_textField.setEnabled(isEnabled);
        m_browseButton.setEnabled(isEnabled);
    }
}
