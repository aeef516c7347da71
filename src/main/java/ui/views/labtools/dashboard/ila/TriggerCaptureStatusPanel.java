/*
 * Shows the live state of one hardware ILA core in a scrolling grid: a row of core-status ovals,
 * an optional trigger state machine section with four flags, a state text and four counters, and a
 * capture section with window and sample counts over a progress box. The outer panel registers for
 * hardware ILA change events, and each event whose data pointer matches the bound ILA calls
 * updateMe, which pushes every model value into the widgets. The nested panels read the outer
 * m_ila directly, so it must be non-null whenever an update runs. cleanup detaches the listener,
 * stops the progress timer and drops the model.
 */
package ui.views.labtools.dashboard.ila;

import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.jdesktop.swingx.HorizontalLayout;

import ui.data.labtools.HardwareIla;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceTtoZ;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.lnf.HFontUtils;
import ui.utils.swing.HTitledSeparator;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.layout.VerticalFlowLayout;
import ui.utils.swing.text.HTextField;
import ui.utils.time.HSwingTimer;
import ui.views.ProjectTab;

/**
 * Outer scrollable panel that owns the bound HardwareIla and the event subscription, and refreshes
 * all three sections through updateMe.
 */
public class TriggerCaptureStatusPanel extends ScrollableGridPanel implements HTclEventListener {

   /**
    * Wrapper grid for the whole trigger state machine section, so updateMe can hide the section as
    * one unit when the core has no advanced trigger.
    */
   private final JPanel m_triggerSMPanel;
   private ProjectTab m_projTab;

   private HardwareIla m_ila;

   private HTextField m_tsmStateTF;

   private JPanel m_triggerFlagPanel;
   private JPanel m_triggerCountersPanel;
   private CoreStatusPanel m_coreStatusPanel;
   private CaptureStatusPanel m_captureStatusPanel;

   /**
    * One oval per trigger flag, indexed by flag number, created once and then recoloured on each
    * update.
    */
   private StateOval[] m_triggerFlagArray;
   /**
    * Right-aligned value labels for the four state machine counters, indexed by counter number.
    */
   private JLabel[] m_triggerCounterArray;
   /**
    * Text beside the core-status ovals naming the current status; it is assigned inside the
    * CoreStatusPanel constructor, not here.
    */
   private HLabel m_coreStateLB;

   @SuppressWarnings("unused")
   private final Border m_outerBorder = SwingUtils.createMatteBorder(5, 5, 5, 5, Color.RED);
   private final Border m_emptyBorder = SwingUtils.createEmptyBorder(0, 0, 15, 0);

   /**
    * Builds the sections top to bottom in grid rows 0, 1 and 2, then subscribes and refreshes; the
    * ILA must be set before the sections are built because the flag ovals read it during creation.
    */
   public TriggerCaptureStatusPanel(final ProjectTab projTab, final HardwareIla ila) {
      m_projTab = projTab;
      m_ila = ila;

      GridPanel gp = getGridPanel();
      gp.setOpaque(false);
      int gridy = 0;

      // The core-status panel sits in a BorderLayout wrapper so it fills the width of its grid
      // row.
      m_coreStatusPanel = new CoreStatusPanel();
      JPanel panel = new JPanel(new BorderLayout(5, 5));
      panel.add(m_coreStatusPanel, BorderLayout.CENTER);
      gp.addComponent(0, gridy++, panel, true);

      // Kept in a final field because updateMe toggles its visibility; createTriggerSMPanel also
      // fills the flag and counter fields as a side effect.
      m_triggerSMPanel = createTriggerSMPanel();
      gp.addComponent(0, gridy++, m_triggerSMPanel, true);

      m_captureStatusPanel = new CaptureStatusPanel();
      gp.addComponent(0, gridy, m_captureStatusPanel, true);

      // Subscribe to hardware ILA changes
      HTclEventBroker broker = HTclEventBroker.sharedInstance();
      // The null second argument registers for this event type without a narrower filter, so
      // handleTclEvent must itself discard events that belong to other ILA cores.
      broker.addListener(RDITclEventType.HW_ILA_CHANGE, null, this);

      // Runs only after every section exists, because updateMe touches the flag array, counter
      // array, state field and both nested panels.
      updateMe();
   }

   /**
    * Stacks a separator, a bold title row with the flag ovals, a read-only trigger state field
    * with its label, and the counter row, in grid rows 0 to 3.
    */
   private JPanel createTriggerSMPanel() {
      GridPanel gp = new GridPanel(false);

      int gridy = 0;

      HTitledSeparator sep = new HTitledSeparator("");
      gp.addComponent(0, gridy++, sep, true);

      JPanel panel = new JPanel();
      panel.setLayout(new HorizontalLayout(5));
      HLabel trgLabel = new HLabel("Trigger State Machine   -");
      trgLabel.setFont(HFontUtils.deriveFont(trgLabel.getFont(), true));
      panel.add(trgLabel);
      panel.add(new HLabel("Flags:  "));

      m_triggerFlagPanel = createTriggerFlagTablePanel();
      panel.add(m_triggerFlagPanel);

      gp.addComponent(0, gridy++, panel, true);

      JPanel panel2 = new JPanel();
      panel2.setLayout(new HorizontalLayout(5));
      HLabel label = new HLabel("Trigger state: ");
      String tip = "Trigger state";
      // Read-only field; its linked label is found again through getLabelForComponent in updateMe
      // so both can be hidden together.
      m_tsmStateTF = new HTextField("", PAResourceTtoZ.TriggerCaptureStatusPanel_TRIGGER_STATE);
      m_tsmStateTF.setEditable(false);
      label.setLabelFor(m_tsmStateTF);
      panel2.add(label);
      panel2.add(m_tsmStateTF);
      gp.addComponent(0, gridy++, panel2, true);

      // Kept as a field so updateMe can hide the counter row on its own when the core has advanced
      // triggering but no state machine counters.
      m_triggerCountersPanel = new JPanel();
      m_triggerCountersPanel.setLayout(new HorizontalLayout(10));
      m_triggerCountersPanel.add(new HLabel("Counters: "));

      m_triggerCountersPanel.add(createTriggerCounters());

      gp.addComponent(0, gridy, m_triggerCountersPanel, true);

      return gp;
   }

   /**
    * Applies visibility first and then values: the flags, state field and section need
    * isAdvancedTrigger, while the counters also need hasTsmCounters. Values are written even into
    * hidden widgets, so they are current if the ILA later turns these features on.
    */
   private void updateMe() {
      m_triggerFlagPanel.setVisible(m_ila.isAdvancedTrigger());
      // Counters are shown only when both conditions hold, e.g. an advanced-trigger core without
      // counters shows flags and state but no counter row.
      m_triggerCountersPanel.setVisible(m_ila.isAdvancedTrigger() && m_ila.hasTsmCounters());
      m_triggerSMPanel.setVisible(m_ila.isAdvancedTrigger());

      // These calls read m_ila without a null check, so updateMe must not run after cleanup has
      // cleared the model.
      updateTriggerFlags();
      updateTriggerCounters();

      m_coreStatusPanel.update();
      m_captureStatusPanel.update();

      // The trigger state field and its label are hidden or shown together, and the text is copied
      // straight from getTsmState.
      m_tsmStateTF.setVisible(m_ila.isAdvancedTrigger());
      m_tsmStateTF.getLabelForComponent().setVisible(m_ila.isAdvancedTrigger());
      m_tsmStateTF.setText(m_ila.getTsmState());
   }

   /**
    * Reacts only to HW_ILA_CHANGE; every other event type falls through to the default branch and
    * is ignored.
    */
   @Override
   public void handleTclEvent(final HTclEvent event) {
      RDITclEventType eventType = (RDITclEventType) event.getType();

      switch (eventType) {
         case HW_ILA_CHANGE:
            if (m_ila != null) {
               // Matches by native pointer identity, so a change on another ILA core leaves this
               // panel untouched; the null check also makes events arriving after cleanup
               // harmless.
               if (event.getDataCPtr() == m_ila.getCPtr()) {
                  updateMe();
               }
            }
            break;
         default:
            break;
      }
   }

   /**
    * Removes the listener first so no further event can start an update, then stops the progress
    * box timer through the capture panel, clears the grid and finally releases the model
    * reference.
    */
   public void cleanup() {
      HTclEventBroker.sharedInstance().removeAllListeners(this);
      m_captureStatusPanel.cleanup();

      clearAll();

      m_ila = null;
   }

   /**
    * Only swaps the model reference; nothing is repainted until the next matching change event,
    * which is matched against the new ILA's pointer.
    */
   public void setIla(final HardwareIla ila) {
      m_ila = ila;
   }

   /**
    * Creates four numbered ovals spaced 12 apart and sets each one's initial colour from the ILA's
    * flag at the same index.
    */
   private JPanel createTriggerFlagTablePanel() {
      JPanel panel = new JPanel();
      panel.setOpaque(false);
      panel.setLayout(new HorizontalLayout(12));

      int nbFlags = 4;
      m_triggerFlagArray = new StateOval[nbFlags];

      for (int ii = 0; ii < nbFlags; ii++) {

         // The name and resource constructor sets the flags mode, so the index digit is painted
         // inside the oval and also used as its tooltip because no resource is passed.
         StateOval stateOval = new StateOval("" + ii, null);
         StateOval.OvalState bs = m_ila != null && m_ila.getTsmFlag(ii) ? StateOval.OvalState.HAS_RUN
               : StateOval.OvalState.NOT_RUN;
         stateOval.setOvalState(bs);
         m_triggerFlagArray[ii] = stateOval;

         panel.add(stateOval);
      }

      return panel;
   }

   /**
    * Recolours each flag oval from getTsmFlag: a set flag shows HAS_RUN, a cleared one NOT_RUN;
    * nothing happens if the array was never built.
    */
   private void updateTriggerFlags() {
      if (m_triggerFlagArray != null) {
         for (int ii = 0; ii < m_triggerFlagArray.length; ii++) {
            StateOval.OvalState bs = m_ila.getTsmFlag(ii) ? StateOval.OvalState.HAS_RUN
                  : StateOval.OvalState.NOT_RUN;
            m_triggerFlagArray[ii].setOvalState(bs);
         }
      }
   }

   /**
    * Builds four "index:" labels, each followed by a bordered value label padded 10 on the right
    * inside its own small panel.
    */
   private JPanel createTriggerCounters() {
      JPanel panel = new JPanel();
      panel.setOpaque(false);
      panel.setLayout(new HorizontalLayout(5));

      int nbCounters = 4;
      m_triggerCounterArray = new JLabel[nbCounters];

      Font font = getFont();
      FontMetrics fm = getFontMetrics(font);
      // The value width is fixed to the width of five digit characters in this panel's font plus
      // 8, so counters keep a stable size as their values change.
      int width = fm.stringWidth("88888") + 8;

      for (int ii = 0; ii < nbCounters; ii++) {
         JLabel label = new HLabel(ii + ":");
         panel.add(label);

         JPanel counterPanel = new JPanel(new BorderLayout());
         counterPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
         JLabel counter = new JLabel();
         counter.setBorder(SwingUtils.createLineBorder());
         counter.setBackground(HColorUtils.getTaskBackgroundColor());
         counter.setHorizontalAlignment(SwingConstants.RIGHT);
         // Only the width is meant to be fixed here; the layout decides the final height.
         counter.setPreferredSize(new Dimension(width, counter.getHeight()));

         m_triggerCounterArray[ii] = counter;
         counterPanel.add(counter, BorderLayout.CENTER);
         panel.add(counterPanel);
      }

      return panel;
   }

   /**
    * Blanks all four value labels first so a counter list that is shorter or empty leaves no stale
    * numbers from the previous update.
    */
   private void updateTriggerCounters() {

      int nbCounters = 4;

      for (int ii = 0; ii < nbCounters; ii++) {
         m_triggerCounterArray[ii].setText("");
      }

      // Update counters
      ArrayList<Integer> counters = m_ila.getTsmCounters();

      if (counters != null && !counters.isEmpty()) {
         for (int ii = 0; ii < counters.size(); ii++) {
            m_triggerCounterArray[ii].setText(String.valueOf(counters.get(ii)));
         }

      }
   }

   /**
    * Five core phases in display order; each carries a display name, the upper-case status text it
    * matches and a tooltip resource, and CoreStatusPanel uses values() order for its ovals.
    */
   private enum CoreStatus {
      // @formatter:off
      // CHECKSTYLE:OFF
      IDLE("Idle", "IDLE", PAResourceTtoZ.TriggerCaptureStatusPanel_IDLE),
      PRE_TRIGGER("Pre-Trigger", "PRE-TRIGGER CAPTURE", PAResourceTtoZ.TriggerCaptureStatusPanel_PRE_TRIGGER),
      TRIGGER("Waiting for Trigger", "WAITING FOR TRIGGER",  PAResourceTtoZ.TriggerCaptureStatusPanel_WAITING_FOR_TRIGGER),
      POST_TRIGGER("Post-Trigger", "POST-TRIGGER CAPTURE", PAResourceTtoZ.TriggerCaptureStatusPanel_POST_TRIGGER),
      FULL("Full", "FULL", PAResourceTtoZ.TriggerCaptureStatusPanel_FULL);
      // CHECKSTYLE:ON
      // @formatter:on

      private final String m_name;
      /**
       * Compared with the upper-cased ILA status string, so it must itself be fully upper case to
       * ever match.
       */
      private final String m_state;
      private final HResource m_resource;

      CoreStatus(final String name, final String state, final HResource resource) {
         m_name = name;
         m_state = state;
         m_resource = resource;

         String tip = "Idle";
         tip = "Pre-Trigger";
         tip = "Waiting for Trigger";
         tip = "Post-Trigger";
         tip = "Full";
      }
   }

   /**
    * A rectangular status cell that either shows its name on a state colour or, while RUNNING,
    * acts as a progress bar, with a percentage or a moving segment driven by a timer.
    */
   private static class StateBox extends JPanel {
      // Number of frames in the indeterminate progress animation.
      private static final int NUM_FRAMES = 6;

      private final String m_name;
      private BoxState m_boxState;
      /**
       * When true the fill is inset one pixel on the left as well, so the first cell of a row
       * keeps its left border visible.
       */
      private boolean m_first;
      private int m_percent = 0;
      private boolean m_indeterminate = false;
      /**
       * Animation frame index advanced by each timer tick and wrapped back to 0 by getBox after
       * frame 5.
       */
      private int m_currentFrame = 0;
      private HSwingTimer m_timer;

      public StateBox(final CoreStatus state, final boolean first) {
         m_name = state.m_name;
         m_first = first;
         m_boxState = BoxState.NOT_RUN;
         setToolTipText(Strings.isValid(state.m_resource) ? state.m_resource.getDescription() : state.m_name);
      }

      /**
       * Tooltip falls back to the plain name when no resource is given.
       */
      public StateBox(final String name, final boolean first, final HResource resource) {
         m_name = name;
         m_first = first;
         m_boxState = BoxState.NOT_RUN;
         setToolTipText(resource != null ? resource.getDescription() : name);
      }

      /**
       * Start and end colours are the same, so every gradient fill in this class comes out as a
       * single solid colour.
       */
      private static Color getStartStateColor(final BoxState state) {
         return getEndStateColor(state);
      }

      private static Color getEndStateColor(final BoxState state) {
         switch (state) {
            case NOT_RUN:
               return HColorUtils.getTaskBackgroundColor();
            case FAILED:
               return HColorUtils.getRedBackgroundColor();
            case OUTOFDATE:
               return HColorUtils.getOrangeBackgroundColor();
            case HAS_RUN:
            case RUNNING:
               return HColorUtils.getDarkerGreenBackgroundColor();
            default:
               return Color.gray;
         }
      }

      /**
       * Changes only the state and repaints; unlike update it leaves any running timer alone.
       */
      public void setBoxState(final BoxState boxState) {
         m_boxState = boxState;
         repaint();
      }

      /**
       * Any state other than RUNNING also stops the animation timer, so an idle box stops
       * repainting itself.
       */
      public void update(final BoxState state) {
         m_boxState = state;
         if (!m_boxState.equals(BoxState.RUNNING)) {
            if (m_timer != null) {
               m_timer.stop();
            }
         }
         repaint();
      }

      /**
       * Each call stops the previous timer and builds a new one, so at most one timer per box is
       * referenced; each tick repaints the box and advances the frame counter read by getBox.
       */
      public void setIndeterminate(final boolean indeterminate) {
         if (m_timer != null) {
            m_timer.stop();
         }
         m_indeterminate = indeterminate;
         m_currentFrame = 0;

         // The tick repaints before incrementing, so the frame that is painted is the one
         // incremented on the previous tick.
         m_timer = new HSwingTimer(150, true, "StateBoxProgress") {
            @Override
            public void timerActionPerformed() {
               StateBox.this.repaint();
               m_currentFrame++;
            }
         };
      }

      public boolean isProgress() {
         return m_boxState.equals(BoxState.RUNNING);
      }

      public void setProgressValue(final int percent) {
         m_percent = percent;
      }

      /**
       * Sized for the longest phase name so every box has the same width: that text's width plus
       * 14 horizontally, and the font height plus 4 vertically, from the insets.
       */
      @Override
      public Dimension getPreferredSize() {
         Font f = getFont();
         FontMetrics fm = getFontMetrics(f);
         int fw = fm.stringWidth("Waiting for Trigger");
         int fh = fm.getHeight();
         return new Dimension(fw + getInsets().left + getInsets().right, fh + getInsets().top + getInsets().bottom);
      }

      /**
       * Sums the view insets, all zero, and the text insets, 2 vertical and 7 horizontal, giving
       * Insets(2, 7, 2, 7).
       */
      @Override
      public Insets getInsets() {
         int top = getViewInsets().top + getTextInsets().top;
         int left = getViewInsets().left + getTextInsets().left;
         int bottom = getViewInsets().bottom + getTextInsets().bottom;
         int right = getViewInsets().right + getTextInsets().right;
         return new Insets(top, left, bottom, right);
      }

      private Insets getViewInsets() {
         return new Insets(0, 0, 0, 0);
      }

      private Insets getTextInsets() {
         return new Insets(2, 7, 2, 7);
      }

      /**
       * Draws a border around the whole component, then fills inside it; in RUNNING state the
       * background is the NOT_RUN colour with a progress fill over it, otherwise the full cell
       * takes the state colour and the name is drawn on top.
       */
      @Override
      protected void paintComponent(final Graphics g) {
         Color oc = g.getColor();
         int boxX = getViewInsets().left;
         int boxY = getViewInsets().top;
         int boxWidth = getWidth() - 1 - getViewInsets().left - getViewInsets().right;
         int boxHeight = getHeight() - 1 - getViewInsets().top - getViewInsets().bottom;
         // Example for a 100 by 20 cell: boxWidth 99 and boxHeight 19, so a first cell fills (1,
         // 1, 98, 18) and any other fills (0, 1, 99, 18).
         Rectangle fillRect = m_first ? new Rectangle(boxX + 1, boxY + 1, boxWidth - 1, boxHeight - 1) : new Rectangle(
               boxX, boxY + 1, boxWidth, boxHeight - 1);
         // The strip starting at x = boxWidth lies just inside or past the right border and is
         // filled with the border colour.
         Rectangle rightRect = new Rectangle(boxWidth, boxY + 1, boxWidth, boxHeight - 1);
         Color borderColor = HColorUtils.getTaskBorderColor().getColor();
         g.setColor(borderColor);
         g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

         // In RUNNING state update has kept the timer alive, so indeterminate mode animates;
         // determinate mode repaints only when update or another repaint runs.
         if (m_boxState.equals(BoxState.RUNNING)) {
            // Draw background in the right side
            JideSwingUtilities.fillGradient((Graphics2D) g, rightRect, borderColor, borderColor, true);
            // Draw background in the left side
            JideSwingUtilities.fillGradient((Graphics2D) g, fillRect, getStartStateColor(BoxState.NOT_RUN),
                  getEndStateColor(BoxState.NOT_RUN), true);

            if (m_indeterminate) {
               // Draw progress indicator
               Rectangle r = getBox(fillRect);
               JideSwingUtilities.fillGradient((Graphics2D) g, r, getStartStateColor(m_boxState),
                     getEndStateColor(m_boxState), true);

               // No string for indeterminate progress
            } else {
               // Bar width is proportional to m_percent: a 99 pixel fill at 44 percent gives
               // round(43.56) = 44 pixels, with the text 44% drawn centred over the whole cell.
               Rectangle r = new Rectangle(fillRect.x, fillRect.y,
                     (int) Math.round(fillRect.width * (m_percent / 100d)), fillRect.height);
               JideSwingUtilities.fillGradient((Graphics2D) g, r, getStartStateColor(m_boxState),
                     getEndStateColor(m_boxState), true);
               paintString(g, m_percent + "%", fillRect);
            }
         } else {
            JideSwingUtilities.fillGradient((Graphics2D) g, fillRect, getStartStateColor(m_boxState),
                  getEndStateColor(m_boxState), true);
            paintString(g, m_name, fillRect);
         }

         g.setColor(oc);
      }

      /**
       * Centres the text horizontally on the fill width, measured from x = 0 rather than
       * fillRect.x, and places it vertically using the font height and text insets.
       */
      private void paintString(final Graphics g, final String str, final Rectangle fillRect) {
         g.setColor(getForeground());
         Font f = getFont();
         FontMetrics fm = getFontMetrics(f);
         int fw = fm.stringWidth(str);
         // Example with fillRect y = 1, height 18 and font height 15: baseline = 1 + 15 + (9 - 7)
         // - 2 - 2 + 1 = 15.
         g.drawString(str, fillRect.width / 2 - fw / 2, fillRect.y + fm.getHeight()
               + (fillRect.height / 2 - fm.getHeight() / 2) - getTextInsets().bottom - getTextInsets().top + 1);
      }

      /**
       * Splits the fill into six equal slots and returns the slot for the current frame, e.g. a
       * 120 pixel fill gives 20 pixel slots and frame 3 starts at r.x + 60.
       */
      private Rectangle getBox(final Rectangle r) {
         double boxWidth = r.getWidth() / (double) NUM_FRAMES;
         Rectangle rect = new Rectangle(r);

         // At frame 6 or more the counter resets to 0 and this paint uses the unshifted copy, so
         // the segment jumps back to the first slot.
         if (m_currentFrame < NUM_FRAMES) {
            rect.x = r.x + (int) Math.round(boxWidth * m_currentFrame);
         } else {
            m_currentFrame = 0;
         }
         rect.width = (int) Math.round(boxWidth);
         return rect;
      }

      /**
       * Stops and forgets the timer so its ticks no longer repaint the box.
       */
      public void cleanup() {
         if (m_timer != null) {
            m_timer.stop();
         }
         m_timer = null;
      }

      enum BoxState {
         NOT_RUN, FAILED, OUTOFDATE, HAS_RUN, RUNNING
      }
   }

   /**
    * A small round indicator coloured by state; the flag variant also draws its name inside the
    * circle, while the core-status variant shows only colour, with the name in its tooltip.
    */
   private static class StateOval extends JComponent {

      private final String m_name;
      private OvalState m_ovalState;
      private HSwingTimer m_timer;
      /**
       * True only through the name and resource constructor; paintComponent draws the text only
       * when set.
       */
      private boolean m_forFlags = false;

      public StateOval(final CoreStatus state) {
         m_name = state.m_name;
         m_ovalState = OvalState.NOT_RUN;
         setToolTipText(Strings.isValid(state.m_resource) ? state.m_resource.getDescription() : state.m_name);
      }

      /**
       * Flag ovals use this constructor and show their short name inside the circle.
       */
      public StateOval(final String name, final HResource resource) {
         m_forFlags = true;
         m_name = name;
         m_ovalState = OvalState.NOT_RUN;
         setToolTipText(resource != null ? resource.getDescription() : name);
      }

      private static Color getStateBackgroundColor(final OvalState state) {
         switch (state) {
            case NOT_RUN:
               return getDefaultColor();
            case FAILED:
               return HColorUtils.getRedBackgroundColor();
            case OUTOFDATE:
               return HColorUtils.getOrangeBackgroundColor();
            case HAS_RUN:
            case RUNNING:
               return getDoneColor();
            default:
               return Color.gray;
         }

      }

      /**
       * With the upgraded look and feel the colour comes from the UIManager key; otherwise a fixed
       * darker green is used.
       */
      private static Color getDoneColor() {
         return HSystem.upgradeLookAndFeel() ? UIManager.getColor("Upgraded.hardware.state.done.color")
               : HColorUtils.getDarkerGreenBackgroundColor();
      }

      private static Color getDefaultColor() {
         return HSystem.upgradeLookAndFeel() ? UIManager.getColor("Upgraded.hardware.state.default.color") : new Color(
               241, 241, 241);
      }

      /**
       * White text for HAS_RUN and RUNNING so it reads on the done colour; every other state uses
       * the normal label colour.
       */
      private static Color getStateForegroundColor(final OvalState state) {
         switch (state) {
            case HAS_RUN:
            case RUNNING:
               return Color.WHITE;
            default:
               return HColorUtils.getLabelForeground();

         }
      }

      public void setOvalState(final OvalState ovalState) {
         m_ovalState = ovalState;
         repaint();
      }

      /**
       * Same timer handling as StateBox.update: leaving RUNNING stops the timer if one exists.
       */
      public void update(final OvalState state) {
         m_ovalState = state;
         if (!m_ovalState.equals(OvalState.RUNNING)) {
            if (m_timer != null) {
               m_timer.stop();
            }
         }
         repaint();
      }

      public boolean isProgress() {
         return m_ovalState.equals(OvalState.RUNNING);
      }

      /**
       * Preferred size comes only from the insets, 9 on each side, so every oval asks for 18 by
       * 18.
       */
      @Override
      public Dimension getPreferredSize() {
         return new Dimension(getInsets().left + getInsets().right, getInsets().top + getInsets().bottom);
      }

      @Override
      public Insets getInsets() {
         return new Insets(9, 9, 9, 9);
      }

      @Override
      protected void paintComponent(final Graphics g) {
         Color oc = g.getColor();
         // The circle's diameter follows the actual component height minus 2, e.g. 16 at the
         // preferred 18 pixel height, leaving room for the outline stroke.
         int ovalHeight = getHeight() - 2;
         Shape fillOval = new Ellipse2D.Float(0, 0, ovalHeight, ovalHeight);
         Color borderColor = HColorUtils.getTaskBorderColor().getColor();
         Color fgColor = getStateForegroundColor(m_ovalState);

         if (m_ovalState.equals(OvalState.RUNNING)) {
            g.setColor(getStateBackgroundColor(OvalState.NOT_RUN));
         } else {
            g.setColor(getStateBackgroundColor(m_ovalState));
         }
         g.fillOval(0, 0, ovalHeight, ovalHeight);
         g.setColor(borderColor);

         // Antialiasing is turned on after the fill, so only the outline and the text are
         // smoothed; the previous setting is restored at the end.
         Object o = JideSwingUtilities.setupShapeAntialiasing(g);
         g.drawOval(0, 0, ovalHeight, ovalHeight);

         if (m_forFlags) {
            paintString(g, m_name, fillOval, fgColor);
         }

         g.setColor(oc);
         JideSwingUtilities.restoreShapeAntialiasing(g, o);
      }

      /**
       * Centres the text horizontally on the circle's bounds, with a vertical offset and a one
       * pixel shift that depend on the active look and feel.
       */
      private void paintString(final Graphics g, final String str, final Shape oval, final Color color) {
         g.setColor(color);
         Font f = getFont();
         FontMetrics fm = getFontMetrics(f);
         int fw = fm.stringWidth(str);
         // Example with the upgraded look, a 16 pixel circle and ascent 12: baseline = 8 + 4 + 1 =
         // 13.
         if (HSystem.upgradeLookAndFeel()) {
            g.drawString(str, oval.getBounds().width / 2 - fw / 2, oval.getBounds().height / 2 + fm.getAscent() / 3 + 1);
         } else {
            g.drawString(str, oval.getBounds().width / 2 - fw / 2 + 1, oval.getBounds().height / 2 + fm.getHeight() / 2
                  - 2);
         }
      }

      public void cleanup() {
         if (m_timer != null) {
            m_timer.stop();
         }
         m_timer = null;
      }

      enum OvalState {
         NOT_RUN, FAILED, OUTOFDATE, HAS_RUN, RUNNING
      }
   }

   /**
    * Capture section: a bold title with a "Window N of M" field, a "Window sample S of D" field,
    * and a StateBox showing progress through the current window.
    */
   private class CaptureStatusPanel extends GridPanel {
      private HTextField m_windowCountTF;
      private HTextField m_windowSampleCountTF;
      private StateBox m_windowSampleCountSB;

      /**
       * Outside the upgraded look and feel, the fields and the sample panel get a white background
       * to match the rest of the section.
       */
      public CaptureStatusPanel() {
         super(false);
         int gridy = 0;

         HTitledSeparator sep = new HTitledSeparator("");
         addComponent(0, gridy++, sep, true);

         JPanel panel1 = new JPanel();
         panel1.setLayout(new HorizontalLayout(5));
         HLabel captureLabel = new HLabel("Capture status   -");
         captureLabel.setFont(HFontUtils.deriveFont(captureLabel.getFont(), true));
         panel1.add(captureLabel);
         m_windowCountTF = new HTextField("Window count", PAResourceTtoZ.TriggerCaptureStatusPanel_WINDOW_COUNT);
         m_windowCountTF.setEditable(false);
         if (!HSystem.upgradeLookAndFeel()) {
            m_windowCountTF.setBackground(Color.white);
         }
         panel1.add(m_windowCountTF);

         addComponent(0, gridy++, panel1, true);

         JPanel sampleCountPanel = new JPanel(new VerticalFlowLayout(0));
         if (!HSystem.upgradeLookAndFeel()) {
            sampleCountPanel.setBackground(Color.white);
         }
         m_windowSampleCountTF = new HTextField("Window sample count",
               PAResourceTtoZ.TriggerCaptureStatusPanel_WINDOW_SAMPLE_COUNT);
         m_windowSampleCountTF.setEditable(false);
         if (!HSystem.upgradeLookAndFeel()) {
            m_windowSampleCountTF.setBackground(Color.white);
         }

         // Progress box for the samples captured in the current window
         m_windowSampleCountSB = new StateBox(CoreStatus.IDLE, true);

         sampleCountPanel.add(m_windowSampleCountTF);

         addComponent(0, gridy++, sampleCountPanel, true);

         JPanel panelProgress = new JPanel(new BorderLayout());
         panelProgress.add(m_windowSampleCountSB, BorderLayout.WEST);

         addComponent(0, gridy, panelProgress, true);
      }

      /**
       * Converts the ILA's total sample count into the current window and the sample position
       * inside that window, then drives the progress box from that position.
       */
      public void update() {

         // Idle compares the upper-cased status with "IDLE"; while idle the configured window
         // count and depth are used, otherwise the values reported in the status.
         boolean isIdle = m_ila.getStatus().toUpperCase().equals("IDLE");

         long currentWindow;
         long windowSampleCount;
         int windowCount;
         long captureDataDepth;
         long sampleCount;
         int percent = -1;

         sampleCount = m_ila.getSampleCount();

         // Both divisors are clamped to at least 1, so a zero window count or zero depth cannot
         // cause a division by zero below.
         windowCount = Math.max(isIdle ? m_ila.getWindowCount() : m_ila.getStatusWindowCount(), 1);
         captureDataDepth = Math.max(isIdle ? m_ila.getCaptureDataDepth() : m_ila.getStatusDataDepth(), 1L);
         // Example with 2500 samples, depth 1024 and 4 windows: 2500 / 1024 + 1 = 3, so the field
         // reads "Window 3 of 4"; the min keeps the last window from being exceeded when all
         // windows are full.
         currentWindow = Math.min(sampleCount / captureDataDepth + 1, windowCount);
         percent = (int) (100 * currentWindow / windowCount);

         m_windowCountTF.setText("Window " + Long.toString(currentWindow) + " of " + windowCount);
         // Samples in the earlier windows are subtracted, e.g. 2500 - 2 * 1024 = 452, giving
         // "Window sample 452 of 1024".
         windowSampleCount = sampleCount - (currentWindow - 1) * captureDataDepth;
         m_windowSampleCountTF.setText("Window sample " + windowSampleCount + " of " + captureDataDepth);

         percent = captureDataDepth * windowCount > 0 ? (int) (100 * m_ila.getSampleCount()
               / (captureDataDepth * windowCount)) : 0;

         // Switches the box into RUNNING and determinate mode when it is not already running; when
         // idle, the else branch below sets it back to NOT_RUN within the same call.
         if (!m_windowSampleCountSB.isProgress()) {
            m_windowSampleCountSB.update(StateBox.BoxState.RUNNING);
            m_windowSampleCountSB.setIndeterminate(false);
         }

         // Only a non-idle core gets a progress value, based on the current window alone, e.g. 100
         // * 452 / 1024 = 44 percent.
         if (!isIdle) {
            if (!m_windowSampleCountSB.isProgress()) {
               m_windowSampleCountSB.update(StateBox.BoxState.RUNNING);
               m_windowSampleCountSB.setIndeterminate(false);
            }
            percent = captureDataDepth > 0 ? (int) (100 * windowSampleCount / captureDataDepth) : 0;
            m_windowSampleCountSB.setProgressValue(percent);
         } else {
            // Empty StateBox box
            m_windowSampleCountSB.update(StateBox.BoxState.NOT_RUN);
         }
      }

      @Override
      public void cleanup() {
         m_windowSampleCountSB.cleanup();
      }
   }

   /**
    * Row of the bold "Core status" title, one oval per CoreStatus value in declaration order, and
    * a text label naming the matched phase.
    */
   private class CoreStatusPanel extends GridPanel {
      private StateOval[] m_stateLBs;

      public CoreStatusPanel() {
         super(false);

         int gridx = 0;

         HLabel coreLabel = new HLabel("Core status");
         coreLabel.setFont(HFontUtils.deriveFont(coreLabel.getFont(), true));
         addComponent(gridx++, 0, coreLabel, false);

         // Oval index equals the CoreStatus ordinal, which update relies on when pairing values()
         // with this array.
         m_stateLBs = new StateOval[CoreStatus.values().length];

         for (int ii = 0; ii < CoreStatus.values().length; ii++) {
            StateOval stateOval = new StateOval(CoreStatus.values()[ii]);
            m_stateLBs[ii] = stateOval;
            addComponent(gridx++, 0, stateOval, false);
         }

         // Starts as "Idle" until the first update matches a status.
         m_coreStateLB = new HLabel(CoreStatus.IDLE.m_name);
         addComponent(gridx, 0, m_coreStateLB, true);
      }

      /**
       * Lights exactly the oval whose status text equals the upper-cased ILA status and names it
       * in the label; if nothing matches, every oval is NOT_RUN and the label keeps its previous
       * text.
       */
      public void update() {
         String ilaStatus = m_ila.getStatus().toUpperCase();

         // This status is not a CoreStatus value; it marks all five ovals FAILED and returns
         // early, so the pre- and post-trigger visibility checks below do not run for this update.
         if (ilaStatus.equals("STOPPED/UNSTABLE CLOCK")) {
            // Mark all ovals as failed while the clock is stopped or unstable
            m_coreStateLB.setText(Strings.capitalizeEachWord("STOPPED/UNSTABLE CLOCK".toLowerCase()));
            for (int ii = 0; ii < CoreStatus.values().length; ii++) {
               m_stateLBs[ii].setOvalState(StateOval.OvalState.FAILED);
            }
            return;
         }

         for (int ii = 0; ii < CoreStatus.values().length; ii++) {
            CoreStatus state = CoreStatus.values()[ii];
            // Example: an ILA status of "waiting for trigger" upper-cases to "WAITING FOR
            // TRIGGER", which matches TRIGGER and sets the label to "Waiting for Trigger".
            boolean bSameStatus = state.m_state.equals(ilaStatus);

            if (bSameStatus) {
               m_coreStateLB.setText(state.m_name);
            }

            // Only the matched phase is HAS_RUN, so earlier phases are not kept lit as the core
            // moves through them.
            StateOval.OvalState bs = bSameStatus ? StateOval.OvalState.HAS_RUN : StateOval.OvalState.NOT_RUN;
            m_stateLBs[ii].setOvalState(bs);

            // Pre- and post-trigger ovals are shown only when the core has those phases
            if (state.equals(CoreStatus.PRE_TRIGGER)) {
               m_stateLBs[ii].setVisible(m_ila.hasPreTrigger());
            }
            if (state.equals(CoreStatus.POST_TRIGGER)) {
               m_stateLBs[ii].setVisible(m_ila.hasPostTrigger());
            }
         }
      }
   }
}
