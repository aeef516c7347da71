/*
 * Customizes the docking manager in two ways. When the upgraded look and feel is active, the
 * split-pane dividers between docked containers get a custom name and width, and their mouse
 * handler sets a resize cursor and paints a highlight strip while the pointer moves; leaving the
 * divider resets its UI. The internal event manager is also replaced, so the tabs of auto-hidden
 * frames react to clicks and do nothing on press, release, enter, exit or move. A right-click on a
 * tab shows the frame's context menu. Any other click toggles auto-hide.
 */
package ui.views.workspace;

import com.jidesoft.docking.AutoHideMouseListener;
import com.jidesoft.docking.ContainerContainer;
import com.jidesoft.docking.ContainerContainerDivider;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.plaf.basic.BasicDockableFrameTitlePane;
import com.jidesoft.swing.JideCursors;
import com.jidesoft.swing.JideSplitPaneDivider;
import com.jidesoft.utils.SystemInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JSplitPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;

import ui.utils.HSystem;

public class WorkspaceDockingManager extends DefaultDockingManager {

	public WorkspaceDockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
		super(rootPaneContainer, contentContainer);
	}

	@Override
	public ContainerContainer createContainerContainer() {
		// If the look-and-feel check fails, the library's default container and divider are used,
		// and none of the customizations below apply.
		if (!HSystem.upgradeLookAndFeel()) {
			return super.createContainerContainer();
		}
		ContainerContainer container = new ContainerContainer(this) {

			@Override
			protected JideSplitPaneDivider createSplitPaneDivider() {
				ContainerContainerDivider div = new ContainerContainerDivider(this) {

					@Override
					protected MouseHandler createMouseHandler() {
						// The two cursors are looked up once, when the handler is created, and not
						// on every mouse move.
						Cursor horizontalCursor = JideCursors.getPredefinedCursor(20);
						Cursor verticalCursor = JideCursors.getPredefinedCursor(21);

						return new MouseHandler() {

							@Override
							public void mouseMoved(MouseEvent e) {
								// If docking is not resizable or the JDK check fails, nothing is
								// painted and the default move handling in super is skipped as
								// well.
								if (WorkspaceDockingManager.this.isResizable() && SystemInfo.isJdk6Above()) {
									int orientation = _jideSplitPane.getOrientation();
									// JSplitPane.HORIZONTAL_SPLIT is 1, so a divider between
									// side-by-side panes gets the horizontal resize cursor.
									setCursor(orientation == 1 ? horizontalCursor : verticalCursor);
									// The highlight is painted straight onto the split pane's
									// graphics and is not part of normal painting; mouseExited
									// removes it.
									Graphics g = _jideSplitPane.getGraphics();
									g.setColor(UIManager.getColor("JideSplitPaneDivider.highlightColor"));
									// restrict the highlight to a centred strip of the default divider size
									int x = getX();
									int y = getY();
									int width = getWidth();
									int height = getHeight();
									final int defaultSize = UIManager.getInt("JideSplitPane.dividerSize");
									// Example: a 10-pixel-wide divider with a default size of 4
									// gives x += 5 - 2 = 3 and width 4, a centred strip. If the
									// default size is not smaller than the divider, the whole
									// divider is filled.
									if (orientation == JSplitPane.HORIZONTAL_SPLIT && defaultSize < width) {
										x += width / 2 - defaultSize / 2;
										width = defaultSize;
									} else if (orientation == JSplitPane.VERTICAL_SPLIT && defaultSize < height) {
										y += height / 2 - defaultSize / 2;
										height = defaultSize;
									}
									g.fillRect(x, y, width, height);
									super.mouseMoved(e);
								}
							}

							@Override
							public void mouseExited(MouseEvent event) {
								// Resetting the divider's UI drops the highlight that mouseMoved
								// painted directly.
								updateUI();
							}
						};
					}
				};
				div.setName("WorkspaceDockingDivider");
				// Divider thickness comes from a workspace-specific key, while the highlight strip
				// uses the general divider size, so a wider divider shows a centred narrower
				// strip.
				div.setDividerSize(UIManager.getInt("JideSplitPane.dividerSize.WorkspaceDocking"));
				return div;
			}

		};
		// Gives the new container the same left-to-right or right-to-left orientation as the
		// docked-frame container.
		container.applyComponentOrientation(getDockedFrameContainer().getComponentOrientation());
		return container;
	}

	@Override
	protected InternalEventManager getInternalEventManager() {
		// A new manager is returned on every call; no instance is cached here.
		return new HAutoHideEventManager();
	}

	public class HAutoHideEventManager extends InternalEventManager {

		@Override
		public MouseInputListener createAutoHideMouseInputListener(final DockableFrame frame, final int side) {
			return new AutoHideMouseListener(WorkspaceDockingManager.this, frame, side) {

				@Override
				public void mouseClicked(final MouseEvent e) {
					// The context menu needs a Component source to place itself, and it is shown
					// only when the frame's title pane is a BasicDockableFrameTitlePane.
					if (SwingUtilities.isRightMouseButton(e) && (e.getSource() instanceof Component)
							&& (frame.getUI().getTitlePane() instanceof BasicDockableFrameTitlePane)) {
						// The auto-hide popup is hidden before the menu opens, so the two do not
						// overlap.
						stopShowingAutohideFrameImmediately();
						showContextMenu((Component) e.getSource(), e.getPoint(), frame, false);
					} else {
						requestFocusInDockingManager();
						try {
							// The toggle uses event id 1 and a null command. A
							// NullPointerException from it alerts the user and closes the
							// workspace when the content container is a WorkspaceDockingHolder;
							// for any other container the exception is swallowed.
							frame.getAutohideAction().actionPerformed(new ActionEvent(e.getSource(), 1, null));
						} catch (NullPointerException npe) {
							Container container = getContentContainer();
							if (container instanceof WorkspaceDockingHolder) {
								((WorkspaceDockingHolder) container).alertUserAndClose();
							}
						}
					}
				}

				// These empty overrides turn off the library's press, release, hover and move
				// handling for auto-hide tabs, so only mouseClicked has an effect.
				@Override
				public void mousePressed(final MouseEvent e) {
				}

				@Override
				public void mouseReleased(MouseEvent e) {
				}

				@Override
				public void mouseEntered(MouseEvent e) {
				}

				@Override
				public void mouseExited(MouseEvent e) {
				}

				@Override
				public void mouseMoved(MouseEvent e) {
				}
			};
		}

	}

}
