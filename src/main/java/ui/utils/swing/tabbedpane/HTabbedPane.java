package ui.utils.swing.tabbedpane;

import com.jidesoft.swing.JideTabbedPane;

import ui.frmwork.resource.HResource;

/**
 * The program's tabbed pane, named after its resource id.
 */
public class HTabbedPane extends JideTabbedPane {

    public HTabbedPane(int tabPlacement, HResource resource) {
        super(tabPlacement);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** Adds a tab whose content is named after its resource id. */
    public void addTab(String title, java.awt.Component component, HResource resource) {
        if (resource != null) {
            // Named before it is added; a null resource leaves the component's name unset.
            component.setName(resource.getEnumName());
        }
        addTab(title, component);
    }

    {
        // An instance initializer runs in every constructor, right after the superclass's, so
        // every pane gets this listener.
        addChangeListener(e -> {
            // The index is -1 once the last tab is gone, and processTabSelected is then not
            // called.
            if (getSelectedIndex() >= 0) {
                processTabSelected(getSelectedIndex());
            }
        });
    }

    /**
     * Called when the tab at the index becomes the selected one.
     */
    public void processTabSelected(int index) {
    }

    /** @return the title of the selected tab, or null when no tab is selected. */
    public String getSelectedTitle() {
        return getSelectedIndex() >= 0 ? getTitleAt(getSelectedIndex()) : null;
    }

    public void closeAllTabs() {
        // After this no tab is selected, so processTabSelected is not called.
        removeAll();
    }

    public HTabbedPane(HResource resource) {
        this(TOP, resource);
    }

    /** @return the content of the tab at the index. */
    public java.awt.Component getTabAt(int index) {
        return getComponentAt(index);
    }

    /** @param isCompressed whether the tabs take only the width of their titles */
    public HTabbedPane(int tabPlacement, boolean isCompressed, HResource resource) {
        this(tabPlacement, resource);
        // Compressed tabs take the box shape, the rest the default shape.
        setTabShape(isCompressed ? SHAPE_BOX : SHAPE_DEFAULT);
    }

    public HTabbedPane(int tabPlacement, int tabLayoutPolicy, boolean isCompressed, HResource resource) {
        this(tabPlacement, resource);
        setTabLayoutPolicy(tabLayoutPolicy);
    }

    /** Adds the tab, its component named after the resource id. */
    public void addTab(String title, javax.swing.Icon icon, java.awt.Component component, HResource resource) {
        if (resource != null) {
            component.setName(resource.getEnumName());
        }
        addTab(title, icon, component);
    }

    /** The mouse wheel scrolls the tab row without changing the selected tab. */
    public void disableScrollSelectedTabOnMouseWheel() {
        setScrollSelectedTabOnWheel(false);
    }

    /** Without the tab border, the content sits against the tabs' edges. */
    public void setShowTabBorder(boolean isShow) {
        setContentBorderInsets(isShow ? null : new java.awt.Insets(0, 0, 0, 0));
    }

    /** A tabbed pane with the tab placement, named after its resource id. */
    public HTabbedPane(java.awt.Component owner, int tabPlacement, boolean isCompressed, boolean isClosable, HResource resource) {
        this(tabPlacement, resource);
    }

    /** @return the index of the tab of that title, or -1. */
    public int getTabIndex(String title) {
        // With several tabs of the same title, the first one's index is returned.
        return indexOfTab(title);
    }

    public void selectTab(int index) {
        // An index of -1 clears the selection; one below -1 or past the last tab throws
        // IndexOutOfBoundsException.
        setSelectedIndex(index);
    }

    /** Inserts a tab at the index, its content named after its resource id. */
    public void insertTab(String title, javax.swing.Icon icon, java.awt.Component component, int index, HResource resource) {
        if (resource != null) {
            component.setName(resource.getEnumName());
        }
        // The tab gets no tooltip.
        insertTab(title, icon, component, null, index);
    }
}
