/*
 * Builds a panel with a vertical command bar of Remove and optional Add buttons on the west, and a
 * scrolled main component under an overlay in the centre. The constructor only stores the title
 * and resource. A subclass must call init once, when it can answer createMainComponent,
 * createOverlayComponent and showAddButton; until then the bar, buttons, scroll pane and overlay
 * are null. Clicks go to onAddButton and onRemoveButton, and updateButtons enables Remove from
 * getSelectedIndex.
 */
package ui.utils.swing.panel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.RDIResource;
import ui.utils.jide.HDefaultOverlayable;
import ui.utils.swing.button.HToolBarButton;

/**
 * A panel that combines a list-like main component in a scroll pane with a command bar of Add
 * and Remove buttons, and an overlay shown over the component while it has nothing to show.
 * Subclasses give the component, the overlay and what the buttons do.
 */
public abstract class AbstractCombinedPanel extends HPanel {

    private final String m_title;
    private final HResource m_resource;
    private JToolBar m_commandBar;
    private HToolBarButton m_addButton;
    private HToolBarButton m_removeButton;
    private JScrollPane m_scrollPane;
    private HDefaultOverlayable m_overlayable;

    protected AbstractCombinedPanel(String title, HResource resource) {
        super(new BorderLayout());
        m_title = title;
        m_resource = resource;
    }

    /** Builds the command bar, the main component with its scroll pane and the overlay. */
    protected void init() {
        m_commandBar = new JToolBar(m_title);
        m_commandBar.setFloatable(false);
        // Without the Add button, m_addButton stays null and getAddButton returns null.
        if (showAddButton()) {
            m_addButton = createButton(getAddButtonName(), HIcon.ADD, "add", getAddButtonName(), getAddButtonResource(), 'a', new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    onAddButton();
                }
            });
            m_commandBar.add(m_addButton);
        }
        // Remove is created on every call to init, unlike Add.
        m_removeButton = createButton("Remove", HIcon.MINUS, "remove", "Remove", RDIResource.AbstractCombinedPanel_REMOVE, 'r', new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                onRemoveButton();
            }
        });
        m_commandBar.add(m_removeButton);
        m_scrollPane = new JScrollPane(createMainComponent());
        m_overlayable = new HDefaultOverlayable(m_scrollPane);
        // The overlay comes from the subclass; updateOverlay swaps in a fresh one later.
        m_overlayable.setOverlayComponent(createOverlayComponent());
        add(m_commandBar, BorderLayout.WEST);
        add(m_overlayable, BorderLayout.CENTER);
        // Vertical orientation stacks the buttons down the west side of the panel.
        m_commandBar.setOrientation(JToolBar.VERTICAL);
    }

    /** @return a flat button of the command bar, not yet added to it, named after the resource. */
    protected HToolBarButton createButton(String text, HIcon icon, String actionCommand, String toolTip, HResource resource, char mnemonic,
            ActionListener listener) {
        // The button shows only the icon's small image; toolTip is its hover text, and Alt with
        // the mnemonic clicks it.
        HToolBarButton button = new HToolBarButton(icon.getSmallIcon());
        button.setActionCommand(actionCommand);
        button.setToolTipText(toolTip);
        button.setMnemonic(mnemonic);
        if (resource != null) {
            button.setName(resource.getEnumName());
        }
        button.addActionListener(listener);
        return button;
    }

    /** Builds the overlay again for the current state. */
    protected void updateOverlay() {
        // Replaces the overlay with a new component from createOverlayComponent; init must have
        // run first, since m_overlayable is used here without a null check.
        m_overlayable.setOverlayComponent(createOverlayComponent());
    }

    public void setOverlayVisible(boolean visible) {
        // Null before init, so the call is then ignored.
        if (m_overlayable != null) {
            m_overlayable.setOverlayVisible(visible);
        }
    }

    public HDefaultOverlayable getOverlayable() {
        return m_overlayable;
    }

    public JToolBar getCommandBar() {
        return m_commandBar;
    }

    public HToolBarButton getAddButton() {
        return m_addButton;
    }

    public HToolBarButton getRemoveButton() {
        return m_removeButton;
    }

    protected String getAddButtonName() {
        return "Add";
    }

    /**
     * A subclass can override this together with getAddButtonName to give Add another name and id;
     * init reads both once.
     */
    protected HResource getAddButtonResource() {
        return RDIResource.AbstractCombinedPanel_ADD;
    }

    public JScrollPane getScrollPane() {
        return m_scrollPane;
    }

    public HResource getResource() {
        return m_resource;
    }

    protected abstract JComponent createMainComponent();

    protected abstract JComponent createOverlayComponent();

    protected abstract int getElementCount();

    protected abstract int getSelectedIndex();

    protected abstract boolean showEditButton();

    protected abstract boolean showMoveButtons();

    protected abstract boolean showAddButton();

    protected abstract void onAddButton();

    protected abstract void onRemoveButton();

    protected void updateButtons() {
        // Remove is enabled only while getSelectedIndex is not -1, which stands for no selection;
        // before init the button is null and nothing happens.
        if (m_removeButton != null) {
            m_removeButton.setEnabled(getSelectedIndex() != -1);
        }
    }
}
