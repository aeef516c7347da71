package ui.dlg.common;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import ui.frmwork.resource.HResource;

/**
 * A text field for a file name, with a "..." button that opens a file chooser on it.
 */
public class HFileChooserPanel extends ChooserPanel {

    private final Component m_owner;
    private final String m_title;
    private final String m_filterDescription;
    private final boolean m_isDirectory;
    private final String[] m_extensions;
    private String m_chooserLocation;

    /**
     * @param isDirectory true to choose a folder rather than a file
     * @param extensions the extensions, without the dot, that the chooser shows
     */
    public HFileChooserPanel(Component owner, String title, String path, String filterDescription,
            boolean isDirectory, HResource resource, String... extensions) {
        super(path, resource);
        m_owner = owner;
        m_title = title;
        m_filterDescription = filterDescription;
        m_isDirectory = isDirectory;
        m_extensions = extensions;
    }

    public void setPath(String path) {
        getTextField().setText(path);
    }

    /** @return the text of the field, trimmed. */
    public String getFileNameText() {
        return getTextField().getText().trim();
    }

    /** @return the file the field names, or null when it names no existing file. */
    public String getFileName() {
        String text = getFileNameText();
        return !text.isEmpty() && new File(text).exists() ? text : null;
    }

    /** Sets the folder the chooser opens in next. */
    public void setChooserLocation(String folder) {
        m_chooserLocation = folder;
    }

    @Override
    protected boolean chooseItem() {
        String location = m_chooserLocation != null ? m_chooserLocation : getFileNameText();
        JFileChooser chooser = new JFileChooser(location.isEmpty() ? null : new File(location));
        chooser.setDialogTitle(m_title);
        chooser.setFileSelectionMode(m_isDirectory ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
        if (m_extensions.length > 0) {
            chooser.setFileFilter(new FileNameExtensionFilter(m_filterDescription, m_extensions));
        }
        if (chooser.showOpenDialog(m_owner) != JFileChooser.APPROVE_OPTION) {
            return false;
        }
        setPath(chooser.getSelectedFile().getPath());
        return true;
    }
}
