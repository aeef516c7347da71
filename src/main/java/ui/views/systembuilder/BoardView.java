package ui.views.systembuilder;

import java.awt.BorderLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;

import ui.data.BoardComponent;
import ui.views.HInternalFrame;
import ui.views.PAViews;

/**
 * The board view of a system tab: the components of the system's board, whose selection is the
 * tab's selection, so that System > Connect Board Component runs on them.
 */
public class BoardView extends HInternalFrame {

    public BoardView(SystemTab tab) {
        super(PAViews.BOARD, tab);
        JList<BoardComponent> list = new JList<>(tab.getSystem().getBoardTab().getBoardComponents().toArray(new BoardComponent[0]));
        DefaultListCellRenderer renderer = new DefaultListCellRenderer();
        // Lists components by name rather than by their toString.
        list.setCellRenderer((l, comp, index, isSelected, hasFocus) -> renderer.getListCellRendererComponent(l, comp.getName(),
                index, isSelected, hasFocus));
        list.addListSelectionListener(e -> {
            // Waits for the selection to settle, so a drag sends one replace rather than one per
            // step.
            if (!e.getValueIsAdjusting()) {
                tab.getSelectionMgr().replace(list.getSelectedValuesList().iterator(), this);
            }
        });
        add(new JScrollPane(list), BorderLayout.CENTER);
    }
}
