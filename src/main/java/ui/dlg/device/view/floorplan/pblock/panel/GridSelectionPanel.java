/*
 * Builds a Swing panel with one checkbox for each site grid type that the Floorplan reports, and
 * returns the user's picks as BitSets indexed by grid type bit offset. The setters and enable
 * methods must run before constructPanel, because constructPanel reads that configuration and
 * needs a non-null floorplan. An optional SLR, clock region and site types radio group decides
 * through _enableSelectedGrids which checkboxes and Select All/None buttons are usable.
 * disableEmptySelection, the query methods and the select methods all rely on the checkbox list
 * that constructPanel builds.
 */
package ui.dlg.device.view.floorplan.pblock.panel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.BitSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.data.Floorplan;
import ui.data.device.archi;
import ui.data.pblock.PblockMultiRange;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceEtoH;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.button.HButton;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.scroll.HScrollPane;

public class GridSelectionPanel {
  public static final int GRID_SLICE = archi.get_SiteGridType_GRID_SLICE();

  /**
   * Holds one entry per bit offset from 0 up to the floorplan's grid type count, with null for
   * hidden types, so a list position always equals the grid bit index.
   */
  private ArrayList<HCheckBox> m_checkBoxesList;

  private HRadioButton m_siteTypesRB;
  private HRadioButton m_clockRegionRB;
  private HRadioButton m_slrRB;

  private boolean m_showSiteCount = false;
  private boolean m_askAboutClockRegion = false;
  private String m_clockRegionLabelText;
  private HResource m_clockRegionLabelResource;
  private boolean m_askAboutSLR;
  private String m_slrLabelText;

  /**
   * Bits that are set mark the grid types that get a checkbox; the constructor sets all 128 so
   * that every type is shown by default.
   */
  private BitSet m_grids = new BitSet();

  private BitSet m_defaultGridSelection;
  /**
   * Checkboxes whose bit is clear here are the ones enableSpecificGrids switches on and off with
   * the radio choice; those whose bit is set are never touched by it.
   */
  private BitSet m_gridsEnabledWhenClockRegionSelected;

  private Floorplan m_floorplan;
  /**
   * Gives the per-type site counts in the labels and is read only when site counts are turned on.
   */
  private PblockMultiRange m_multiRange;

  private HButton m_selectAll;
  private HButton m_selectNone;

  private HPanel m_contentPanel;
  private GridPanel m_gridPanel;

  public GridSelectionPanel() {
    // Our default condiguration is to offer the user the full set of grids
    // A default selection is provided.
    // One set of grids can be specified to enable only when a clock region option is slected.
    // Site counts can be shown next to slice grids, if required.

    // No selection is passed, so initilize to all grids.
    // This way, when we don't call setGrids we'll have a default configuration.
    m_grids.set(0, 128);

    m_defaultGridSelection = new BitSet();
    m_defaultGridSelection.set(0, 128);

    m_gridsEnabledWhenClockRegionSelected = new BitSet();
    m_gridsEnabledWhenClockRegionSelected.set(0, 128);

    m_floorplan = null;
    m_multiRange = null;
  }

  public BitSet getGrids() {
    return m_grids;
  }

  /**
   * Stores the caller's BitSet itself rather than a copy, so later changes by the caller show up
   * in the next constructPanel.
   */
  public void setGrids(BitSet grids) {
    m_grids = grids;
  }

  public void setDefaultGridSelection(BitSet grids) {
    m_defaultGridSelection = grids;
  }

  public void setGridsEnabledWhenClockRegionSelected(BitSet grids) {
    m_gridsEnabledWhenClockRegionSelected = grids;
  }

  /**
   * Replaces any floorplan set earlier, since labels and grid types then come from this one.
   */
  public void setShowSiteCounts(Floorplan floorplan, PblockMultiRange multiRange) {
    m_floorplan = floorplan;
    m_multiRange = multiRange;
    m_showSiteCount = true;
  }

  public void enableClockRegion(String labelText, HResource labelResource) {
    m_askAboutClockRegion = true;
    m_clockRegionLabelText = labelText;
    m_clockRegionLabelResource = labelResource;
  }

  public void enableSLR(String labelText) {
    m_askAboutSLR = true;
    m_slrLabelText = labelText;
  }

  public void setFloorplan(Floorplan floorplan) {
    m_floorplan = floorplan;
  }

  public Floorplan getFloorplan() {
    return m_floorplan;
  }

  /**
   * Grid checkboxes and the Select All/None buttons are usable only when neither the clock region
   * nor the SLR option is selected; with no radio buttons at all, everything stays enabled.
   */
  private void _enableSelectedGrids() {
    boolean gridboxEnable = true;
    if (m_clockRegionRB != null && m_clockRegionRB.isSelected()) gridboxEnable = false;
    if (m_slrRB != null && m_slrRB.isSelected()) gridboxEnable = false;
    if (m_selectAll != null) {
      m_selectAll.setEnabled(gridboxEnable);
    }
    if (m_selectNone != null) {
      m_selectNone.setEnabled(gridboxEnable);
    }
    enableSpecificGrids(gridboxEnable);
  }

  public HPanel constructPanel(String title, boolean isScroll) {
    // An empty or invalid title gives no border at all.
    HTitledBorder titledBorder = Strings.isValid(title) ? new HTitledBorder(title) : null;

    m_contentPanel = new HPanel(new BorderLayout());
    m_gridPanel = new GridPanel();
    // With scrolling, the buttons sit below the scroll pane and the border goes on the outer
    // panel; without it, the border goes on the grid panel and the buttons are added after the
    // checkboxes.
    if (isScroll) {
      JScrollPane scrollPanel = new HScrollPane(m_gridPanel);
      scrollPanel.getViewport().setOpaque(false);

      m_contentPanel.add(scrollPanel, BorderLayout.CENTER);
      m_contentPanel.add(_createSelectPanel(), BorderLayout.SOUTH);

      m_contentPanel.setPreferredSize(SwingUtils.scaleSize(200, 180));
      if (titledBorder != null) {
        m_contentPanel.setBorder(titledBorder);
      }
    } else {
      if (titledBorder != null) {
        m_gridPanel.setBorder(titledBorder);
      }
    }

    m_checkBoxesList = new ArrayList<HCheckBox>();
    BitSet selectionMask = new BitSet();
    int bitIndex = 0;

    int gridY = 0;

    // The radio buttons share one group, so only one option can be selected at a time, and each
    // one re-runs _enableSelectedGrids when it is clicked.
    ButtonGroup group = new ButtonGroup();
    ActionListener listener = new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        _enableSelectedGrids();
      }
    };

    m_slrRB = null;
    if (m_askAboutSLR) {
      m_slrRB = m_gridPanel.createRadioButton(0, gridY, m_slrLabelText, null, group, true, m_askAboutSLR, true);
      m_gridPanel.addGap(1, gridY);
      gridY++;
      m_slrRB.addActionListener(listener);
    }

    m_clockRegionRB = null;
    if (m_askAboutClockRegion) {
      // The second-to-last flag is !m_askAboutSLR, so it is true only when this button is the
      // first one in the group.
      m_clockRegionRB =
        m_gridPanel.createRadioButton(
          0,
          gridY,
          m_clockRegionLabelText,
          null,
          group,
          true,
          !m_askAboutSLR,
          true
        );
      m_gridPanel.addGap(1, gridY);
      gridY++;
      m_clockRegionRB.addActionListener(listener);

      m_siteTypesRB =
        m_gridPanel.createRadioButton(0, gridY, "Site Types", PAResourceEtoH.GridSelectionPanel_SITE_TYPES, group, true, false, true);
      m_gridPanel.addGap(1, gridY);
      gridY++;
      m_siteTypesRB.addActionListener(listener);

      // Only the scroll layout has created these buttons by this point, because the other layout
      // builds them after the checkbox loop.
      if (m_selectAll != null) {
        m_selectAll.setEnabled(false);
      }
      if (m_selectNone != null) {
        m_selectNone.setEnabled(false);
      }
    }

    // Fails with a NullPointerException if no floorplan was given before this call.
    int siteGridBitLim = m_floorplan.getSiteGridTypeCount();
    // bitIndex and siteGridTypeBitNo move forward together, so they always hold the same value.
    // For example, with 5 grid types and only bits 0, 2 and 4 set in m_grids, the list becomes
    // [box, null, box, null, box].
    for (int siteGridTypeBitNo = 0; siteGridTypeBitNo < siteGridBitLim; ++bitIndex, ++siteGridTypeBitNo) {
      if (!m_grids.get(bitIndex)) {
        m_checkBoxesList.add(null);
        continue;
      }
      selectionMask.set(bitIndex);

      int siteGridType = m_floorplan.getSiteGridTypeForBitOffset(siteGridTypeBitNo);

      String label;
      if (m_showSiteCount) {
        // The label is the type name followed by its site count in parentheses, for example a
        // count of 120 gives the name plus " (120)".
        label =
          m_floorplan.getSiteGridTypeNameForBitOffset(siteGridTypeBitNo) +
          " (" +
          m_multiRange.getSiteCountPerLimits(siteGridType) +
          ")";
      } else {
        label = m_floorplan.getSiteGridTypeNameForBitOffset(siteGridTypeBitNo);
      }

      boolean enableThisCheckbox = m_gridsEnabledWhenClockRegionSelected.get(bitIndex);

      // The blank label fills column 0, which indents each checkbox in column 1 under the radio
      // buttons.
      m_gridPanel.addComponent(0, gridY, new JLabel("    "), false);
      HCheckBox checkBox =
        m_gridPanel.createCheckBox(1, gridY, label, m_defaultGridSelection.get(bitIndex), (HResource)null, enableThisCheckbox, true);
      m_checkBoxesList.add(checkBox);

      gridY++;
    }

    if (isScroll) {
      return m_contentPanel;
    } else {
      // Pre-incrementing skips one row. If the loop left gridY at 3, the button panel goes on row
      // 4.
      m_gridPanel.addComponent(0, ++gridY, _createSelectPanel(), true);
      return m_gridPanel;
    }
  }

  public HPanel getPanel() {
    return m_contentPanel;
  }

  public GridPanel getGridPanel() {
    return m_gridPanel;
  }

  /**
   * Needs constructPanel first, because both panels are dereferenced.
   */
  public HTitledBorder getTitledBorder() {
    if (m_contentPanel.getBorder() instanceof HTitledBorder) {
      return (HTitledBorder)m_contentPanel.getBorder();
    }
    if (m_gridPanel.getBorder() instanceof HTitledBorder) {
      return (HTitledBorder)m_gridPanel.getBorder();
    }
    return null;
  }

  public void removeTitledBorder() {
    if (m_contentPanel.getBorder() instanceof HTitledBorder) {
      m_contentPanel.setBorder(null);
    }
    if (m_gridPanel.getBorder() instanceof HTitledBorder) {
      m_gridPanel.setBorder(null);
    }
  }

  /**
   * This private method will create the panel with all the select options.
   */
  private JPanel _createSelectPanel() {
    JPanel setPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    m_selectAll = new HButton("Select All", PAResourceEtoH.GridSelectionPanel_SELECT_ALL);
    m_selectNone = new HButton("Select None", PAResourceEtoH.GridSelectionPanel_SELECT_NONE);
    setPanel.add(m_selectAll);
    setPanel.add(m_selectNone);

    m_selectAll.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Null placeholders for hidden grid types are skipped.
        for (HCheckBox cb: m_checkBoxesList) {
          if (cb != null) {
            cb.setSelected(true);
          }
        }
      }
    });

    m_selectNone.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (HCheckBox cb: m_checkBoxesList) {
          if (cb != null) {
            cb.setSelected(false);
          }
        }
      }
    });

    return setPanel;
  }

  /**
   * Call after constructPanel. Checkbox changes, clicked or made by Select All and Select None,
   * update the OK button; radio button changes do not re-evaluate it.
   */
  public void disableEmptySelection(final JButton okButton) {
    ItemListener listener = new ItemListener() {
      public void itemStateChanged(ItemEvent event) {
        // Only checkboxes that are both enabled and selected count, so boxes disabled by the clock
        // region or SLR option cannot keep OK enabled on their own.
        okButton.setEnabled(countOfSelectedGrids() != 0);
      }
    };
    for (HCheckBox checkBox: m_checkBoxesList) {
      if (checkBox != null) {
        checkBox.addItemListener(listener);
      }
    }
  }

  /**
   * Position in the list is the grid bit index, which is why bitIndex advances for null entries
   * too.
   */
  public void enableSpecificGrids(boolean yesOrNo) {
    int bitIndex = 0;
    for (HCheckBox checkBox: m_checkBoxesList) {
      if (checkBox != null) {
        if (!m_gridsEnabledWhenClockRegionSelected.get(bitIndex)) {
          checkBox.setEnabled(yesOrNo);
        }
      }
      bitIndex++;
    }
  }

  public int countOfSelectedGrids() {
    int count = 0;
    for (HCheckBox checkBox: m_checkBoxesList) {
      if (checkBox != null) {
        if (checkBox.isEnabledAndSelected()) {
          count++;
        }
      }
    }
    return count;
  }

  public void selectClockRegionOption() {
    // Calls _enableSelectedGrids directly because the radio listeners react to action events,
    // which setSelected does not raise, so the grid states would otherwise not follow the new
    // choice.
    if (m_clockRegionRB != null && m_clockRegionRB.isEnabled()) {
      m_clockRegionRB.setSelected(true);
      _enableSelectedGrids();
    }
  }

  public void selectSiteTypesOption() {
    // Unlike the clock region and SLR variants, this does not check whether the button is enabled.
    if (m_siteTypesRB != null) {
      m_siteTypesRB.setSelected(true);
      _enableSelectedGrids();
    }
  }

  public boolean isClockRegionOptionSelected() {
    return (m_clockRegionRB != null) && m_clockRegionRB.isSelected();
  }

  public void selectSlrOption() {
    if (m_slrRB != null && m_slrRB.isEnabled()) {
      m_slrRB.setSelected(true);
      _enableSelectedGrids();
    }
  }

  public boolean isSlrOptionSelected() {
    return (m_slrRB != null) && m_slrRB.isSelected();
  }

  public HRadioButton getSiteTypesRB() {
    return m_siteTypesRB;
  }

  public HRadioButton getClockRegionRB() {
    return m_clockRegionRB;
  }

  public HRadioButton getSLRRB() {
    return m_slrRB;
  }

  /**
   * A bit is set only for a checkbox that is shown, enabled and selected. Hidden grid types and
   * disabled boxes are left out, so with the clock region option selected the result can be empty.
   */
  public BitSet getSelectedGrids() {
    BitSet result = new BitSet();
    int bitIndex = 0;
    for (HCheckBox checkBox: m_checkBoxesList) {
      if (checkBox != null) {
        if (checkBox.isEnabledAndSelected()) {
          result.set(bitIndex);
        }
      }
      bitIndex++;
    }
    return result;
  }

  /**
   * Sets bits only for enabled, unselected checkboxes. Hidden and disabled grid types appear in
   * neither this result nor getSelectedGrids.
   */
  public BitSet getDeselectedGrids() {
    BitSet result = new BitSet();
    int bitIndex = 0;
    for (HCheckBox checkBox: m_checkBoxesList) {
      if (checkBox != null) {
        if (checkBox.isEnabled()) {
          if (!checkBox.isSelected()) {
            result.set(bitIndex);
          }
        }
      }
      bitIndex++;
    }
    return result;
  }
}
