package ui.utils.lnf;

import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * <p>Title: HWorkspaceDockingTabbedPaneUI</p>
 *
 * <p>
 * Description: Tabbed pane UI for the Docking Workspace tabs.
 * </p>
 * 
 */
public class HWorkspaceDockingTabbedPaneUI extends HSyntheticaUpgradedTabbedPaneUI {

  // Insets of the border painted around the tab area
  protected Insets _currentTabAreaBorderInsets = new Insets(0, 0, 0, 0);

  /**
   * Create a synthetica tab ui
   * 
   * @param c the JComponent
   * @return the ui
   */
  public static ComponentUI createUI(JComponent c) {
    // Each tab pane gets its own instance, because the inset field below holds per-pane state.
    return new HWorkspaceDockingTabbedPaneUI();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void installDefaults() {
    // The superclass defaults are installed first, so the content border insets set below are
    // applied after them.
    super.installDefaults();

    // for tab shape 3, use the focus tab area insets and set the tab content
    // border insets
    if (getTabShape() == 3) {
      // Only tab shape 3 changes these insets; every other shape keeps the zero insets from the
      // field initializer.
      _currentTabAreaBorderInsets = UIManager
          .getInsets("HWorkspaceDockingTabbedPane.boxTab.tabAreaInsets.focus");
      Insets cinsets = UIManager.getInsets("HWorkspaceDockingTabbedPane.boxTab.contentBorderInsets");
      _tabPane.setContentBorderInsets(cinsets);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void paintTabArea(Graphics g, int tabPlacement, int selectedIndex, Component c) {
    super.paintTabArea(g, tabPlacement, selectedIndex, c);

    // Paint the left tab area border in the selected tab background color
    int tabShape = getTabShape();
    if (tabShape == 3) {
      Rectangle rect = new Rectangle(0, 0, c.getWidth(), c.getHeight());
      final Insets i;
      g.setColor(UIDefaultsLookup.getColor("JideTabbedPane.selectedTabBackground"));
      i = getTabAreaBorderInsets(_tabPane.getTabPlacement());
      if (i != null) {
        // Paints a strip as wide as the left inset. For example, insets top 2, left 3 and bottom 1
        // on a 100 px area give a 3 x 99 fill starting at y 2.
        g.fillRect(0, i.top, i.left, rect.height - i.bottom);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void paintTabAreaBackground(Graphics g, Rectangle rect, int tabPlacement) {
    super.paintTabAreaBackground(g, rect, tabPlacement);
    int tabShape = getTabShape();

    // The colour is saved and restored so later painting on the same Graphics keeps its colour.
    final Color oldColor = g.getColor();

    if (tabShape == 3) {
      int x = rect.x;
      int y = rect.y;
      int w = rect.width;
      int h = rect.height;

      g.setColor(getInnerBorderColor());

      Insets insets = getTabAreaBorderInsets(_tabPane.getTabPlacement());

      // Each side is painted only when its inset is positive, so zero insets leave the background
      // as the superclass painted it.
      if (insets.left > 0) {
        g.fillRect(x, y, insets.left, h);
      }
      if (insets.right > 0) {
        // The right strip is placed from the tab pane width less 2 px. A 400 px pane with right
        // inset 3 puts it at x + 395.
        g.fillRect(x + _tabPane.getWidth() - insets.right - 2, y, insets.right, h);
      }
      if (insets.top > 0) {
        g.fillRect(x, y, w, insets.top);
      }
    }

    g.setColor(oldColor);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void paintContentBorder(Graphics g, int x, int y, int w, int h) {
    if (getTabShape() == 3) {
      Insets insets = getContentBorderInsets(_tabPane.getTabPlacement());

      // extend the painted area by one pixel on sides without an inset
      if (insets.bottom == 0)
        h++;
      if (insets.top == 0) {
        y--;
        h++;
      }
      if (insets.right == 0)
        w++;
      if (insets.left == 0) {
        x--;
        w++;
      }

      // The widening only moves the strips drawn on the sides that have insets; with all four
      // insets at 0 nothing is filled. With only top and left at 0, (10, 10, 50, 50) becomes (9,
      // 9, 51, 51).
      Color oldColor = g.getColor();
      g.setColor(getInnerBorderColor());

      if (insets.left > 0) {
        g.fillRect(x, y, insets.left, h);
      }

      if (insets.right > 0) {
        g.fillRect(x + w - insets.right, y, insets.right, h);
      }

      if (insets.bottom > 0) {
        g.fillRect(x, y + h - insets.bottom, w, insets.bottom);
      }

      if (insets.top > 0) {
        g.fillRect(x, y, w, insets.top);
      }

      g.setColor(oldColor);

    } else {
      super.paintContentBorder(g, x, y, w, h);
    }
  }

  /**
   * Get the tab area border insets
   * 
   * @param tabPlacement the tab placement
   * @return the insets
   */
  private Insets getTabAreaBorderInsets(int tabPlacement) {
    // The placement is ignored, so one set of insets serves every tab placement.
    return _currentTabAreaBorderInsets;
  }

  /**
   * Get the content border insets
   * 
   * @param tabPlacement the tab placement
   * @return the insets
   */
  @Override
  protected Insets getContentBorderInsets(int tabPlacement) {
    return super.getContentBorderInsets(tabPlacement);
  }

  private Color getInnerBorderColor() {
    // The focus colour applies only for shape 3 when the pane has a focused component, shows a
    // focus indicator and is focusable. Otherwise the selected tab background is used.
    Color color = UIDefaultsLookup.getColor("JideTabbedPane.selectedTabBackground");
    if ((_tabPane.getTabShape() == 3) && _tabPane.hasFocusComponent()
        && showFocusIndicator() && _tabPane.isFocusable()) {
      color = UIDefaultsLookup.getColor("HWorkspaceDockingHolder.border.focus");
    }
    return color;
  }
}
