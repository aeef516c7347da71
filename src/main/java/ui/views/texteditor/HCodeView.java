package ui.views.texteditor;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.utils.HSystem;
import ui.views.workspace.texteditor.HCodeEditor;

/**
 * Shows a code editor under a panel with the path of its file; registers itself with the
 * active code views.
 */
public class HCodeView extends JPanel implements ICodeView {

    private final HCodeEditor m_editor;
    private final JLabel m_pathLabel = new JLabel();

    public HCodeView(HCodeEditor editor) {
        super(new BorderLayout());
        m_editor = editor;
        // The editor learns its view before it is placed in the panel.
        m_editor.setCodeView(this);
        // Hidden until showPathPanel is called.
        m_pathLabel.setVisible(false);
        add(m_pathLabel, BorderLayout.NORTH);
        add(m_editor, BorderLayout.CENTER);
        // Registration comes last, after both children have been added.
        HSystem.getAllActiveCodeViews().add(this);
    }

    public HCodeEditor getEditor() {
        return m_editor;
    }

    public void showPathPanel() {
        m_pathLabel.setVisible(true);
        // Revalidating lets the layout make room for the label it now shows.
        revalidate();
    }

    @Override
    public void repaintBreakpointTriggeredLine() {
        // Repaints the whole editor, not only the line.
        m_editor.repaint();
    }
}
