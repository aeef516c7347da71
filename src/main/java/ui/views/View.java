package ui.views;

import ui.frmwork.resource.HResource;

/**
 * The kind of a view: its name (which is also its docking key), its resource id, and whether it
 * builds its content only when first shown.
 */
public class View {

    private final String m_name;
    private final HResource m_resource;
    private final boolean m_isLazyLoad;

    public View(String name, boolean isLazyLoad) {
        m_name = name;
        // Only spaces are replaced: "Address Editor" becomes "Address_Editor". A null name throws
        // here.
        m_resource = new HResource(name.replace(' ', '_'));
        m_isLazyLoad = isLazyLoad;
    }

    public String getName() {
        return m_name;
    }

    public HResource getResource() {
        return m_resource;
    }

    public boolean isLazyLoad() {
        return m_isLazyLoad;
    }

    @Override
    public String toString() {
        // Lists and messages show the type by its name.
        return m_name;
    }
}
