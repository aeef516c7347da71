/*
 * Marks objects with a single color, using the user's default mark color from preferences when no
 * color has been set.
 */
package ui.views.cmdhandler.graphicalview.mark;

import java.awt.Color;

import ui.frmwork.UserPreferences;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

public class MarkSelection extends ProjectCommandHandler {

    /**
     * Null until setColor is called or the first run fills it from preferences; once filled, it
     * keeps that value for later runs.
     */
    protected Color m_color;

	public MarkSelection(ProjectTab projTab) {
		super(projTab);
    }

    @Override
    public boolean canRun() {

        return m_projTab.getSelectionMgr().canMarkObjects(getSelectables());
    }

    @Override
	public void run() {
		_run();
	}

    private void _run() {
        if (m_color == null) {
            m_color = UserPreferences.sharedInstance().getGeneralColor(UserPreferences.Type.MARK_DEFAULT);
        }
        // Without explicit selectables, mark the current selection
        if ((getSelectables() == null) || getSelectables().isEmpty()) {
            m_projTab.getSelectionMgr().markSelected(m_projTab, m_color);
        } else {
            // The given selectables are marked rather than the selection manager's current
            // selection.
            m_projTab.getSelectionMgr().markObjects(getSelectables(), m_color, m_projTab);

        }

    }

	public String getHandlerName() { return "MarkSelection"; }

    @Override
	public boolean requiresTcl() {
		return false;
	}

    public Color getColor() {
        return m_color;
    }

    public void setColor(Color color) {
        this.m_color = color;
    }

}
