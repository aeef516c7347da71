package ui.data.xgd;

/**
 * The device graphics of a view: what draws its shapes.
 */
public class Xgd {

    /**
     * Each Xgd makes its own manager when it is built.
     */
    public XgdMgr m_mgr = new XgdMgr();
}
