package ui.dlg.common;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import ui.frmwork.resource.HResource;
import javax.swing.JOptionPane;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.text.HTextField;

/**
 * A text field for a file name, with a "..." button that opens a file chooser on it.
 */
public class HFileChooserPanel extends ChooserPanel {

    private final Component m_owner;
    private String m_title;
    private final String m_filterDescription;
    private final boolean m_isDirectory;
    private final boolean m_isSave;
    private final String[] m_extensions;
    private String m_chooserLocation;

    /**
     * @param isSave true to name a file to write, which need not exist
     * @param extensions the extensions, without the dot, that the chooser shows
     */
    public HFileChooserPanel(Component owner, String title, String path, String filterDescription,
            boolean isSave, HResource resource, String... extensions) {
        // With no extensions given, no file filter is set.
        this(owner, title, path, filterDescription, false, isSave, resource, extensions);
    }

    /**
     * @param isDirectory true to choose a folder rather than a file
     * @param isSave true to name a file or folder to write, which need not exist
     */
    public HFileChooserPanel(Component owner, String title, String path, boolean isDirectory,
            boolean isSave, HResource resource) {
        // No extensions are passed, so no filter is set and the null description is never used.
        this(owner, title, path, null, isDirectory, isSave, resource);
    }

    private HFileChooserPanel(Component owner, String title, String path, String filterDescription,
            boolean isDirectory, boolean isSave, HResource resource, String... extensions) {
        super(path, resource);
        m_owner = owner;
        m_title = title;
        m_filterDescription = filterDescription;
        m_isDirectory = isDirectory;
        m_isSave = isSave;
        m_extensions = extensions;
    }

    public void setPath(String path) {
        getTextField().setText(path);
    }

    /** @return the text of the field, trimmed. */
    public String getFileNameText() {
        // The text is trimmed, so a field of spaces only counts as empty.
        return getTextField().getText().trim();
    }

    /**
     * @return the file the field names, or null when it names no existing file; a file to write
     *         need only have an existing folder.
     */
    public String getFileName() {
        if (m_isSave) {
            // A file to write needs only an existing folder. An error is shown when the folder is
            // missing.
            return getFileName(true);
        }
        String text = getFileNameText();
        // A file to read must exist. exists() is also true for a folder of that name.
        return !text.isEmpty() && new File(text).exists() ? text : null;
    }

    /** Sets the folder the chooser opens in next. */
    public void setChooserLocation(String folder) {
        m_chooserLocation = folder;
    }

    @Override
    protected boolean chooseItem() {
        // A location set with setChooserLocation() wins over the field's text.
        String location = m_chooserLocation != null ? m_chooserLocation : getFileNameText();
        // Empty text gives null, which opens the chooser in the user's default folder.
        JFileChooser chooser = new JFileChooser(location.isEmpty() ? null : new File(location));
        chooser.setDialogTitle(m_title);
        chooser.setFileSelectionMode(m_isDirectory ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
        // Without extensions the chooser keeps its all-files filter.
        if (m_extensions.length > 0) {
            chooser.setFileFilter(new FileNameExtensionFilter(m_filterDescription, m_extensions));
        }
        int answer = m_isSave ? chooser.showSaveDialog(m_owner) : chooser.showOpenDialog(m_owner);
        // Cancel or an error leaves the field as it was and returns false, so listeners get no
        // itemSelected.
        if (answer != JFileChooser.APPROVE_OPTION) {
            return false;
        }
        setPath(chooser.getSelectedFile().getPath());
        return true;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    /** @return the name typed, or null when it is empty or (when checked) its folder does not exist. */
    public String getFileName(boolean isCheck) {
        String name = getFileNameText();
        if (name.isEmpty()) {
            return null;
        }
        // Making the path absolute gives a bare name such as "out.txt" the working folder as its
        // parent, instead of null.
        File parent = new File(name).getAbsoluteFile().getParentFile();
        // The parent is null only for a root path, which is then treated as having no folder.
        if (isCheck && (parent == null || !parent.isDirectory())) {
            HOptionPane.showMessageDialog(m_owner, "The folder of \"" + name + "\" does not exist.", m_title,
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return name;
    }

    /**
     * @return the folder typed, or null when it is empty or, when checked, does not exist and
     *         either may not or could not be made
     */
    public String getDirectoryName(boolean isCheck, boolean isCreate) {
        String name = getFileNameText();
        if (name.isEmpty()) {
            return null;
        }
        File dir = new File(name);
        // mkdirs() runs only when checking and isCreate are both true, and it may make several
        // levels. If it returns false, the error is shown as well.
        if (isCheck && !dir.isDirectory() && !(isCreate && dir.mkdirs())) {
            HOptionPane.showMessageDialog(m_owner, "The folder \"" + name + "\" does not exist.", m_title,
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return name;
    }
}
