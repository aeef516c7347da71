package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;
import ui.utils.swing.button.HButton;

/**
 * Abstract class for all PsPmc tables buttons
 */
public abstract class PsPmcSwimlaneTreeTableButton extends HButton {

    /**
     * Kept separately from the HButton name; serves as the fallback tool tip when peripheral or
     * signal is missing.
     */
    protected String m_name;

    protected boolean m_isUsed;
    protected boolean m_hasError;

    protected String m_peripheral;
    protected String m_signal;

    /**
     * Constructor
     * @param name Button name
     * @param resource Button resource
     */
    public PsPmcSwimlaneTreeTableButton(String name, HResource resource) {
        // Derived constructors call setUsedAndErrorStates again after super returns, once their
        // own fields are set.
        super(name, resource);
        m_name = name;
        setProperties();

        // m_peripheral and m_signal are still null here, so this only clears the states.
        resetUsedAndErrorStates();
    }

    /**
     * Set button properties
     */
    private void setProperties() {
        setContentAreaFilled(false);
        setRolloverEnabled(true);
        setMargin(new Insets(0, 0, 0, 0));
        setAlignmentX(LEFT_ALIGNMENT);
        setFont(new Font(null, Font.PLAIN, 10));

        setName(m_name);
    }

     /** interface to be defined by deriving buttons *********************************************************************/

    /**
     * Set the properties used, error, etc.
     */
    protected abstract void setUsedAndErrorStates();

    /**
     * Hook for deriving buttons to attach an action listener.
     */
    protected void setActionListener() {
    }

    /** common interface ************************************************************************************************/

    protected boolean isValidPeripheralAndSignal() {
        // Must be checked before the string tests below, which call toUpperCase on both fields and
        // fail on null.
        return Strings.isValid(m_peripheral) && Strings.isValid(m_signal);
    }

    /**
     * @return True if "...ERR:..." error message was detected in peripheral or signal.
     */
    protected boolean isErrorInPeripheralOrSignal() {
        // Case-insensitive search, so "err:" and "Err:" also count as errors.
        return m_peripheral.toUpperCase().contains("ERR:".toUpperCase()) ||
               m_signal.toUpperCase().contains("ERR:".toUpperCase());
    }

    /**
     * @return True if peripheral or signal contains AuxIO or GPIO
     */
    protected boolean isAuxioGpioPeripheralOrSignal() {
        // Case-insensitive substring match, so e.g. a signal containing "gpio" anywhere counts.
        return m_peripheral.toUpperCase().contains("AuxIO".toUpperCase()) ||
                m_peripheral.toUpperCase().contains("GPIO".toUpperCase())||
                m_signal.toUpperCase().contains("AuxIO".toUpperCase()) ||
                m_signal.toUpperCase().contains("GPIO".toUpperCase());
    }

    /**
     * @return Tool tip text: button name, conflict error, or peripheral and signal.
     */
    public String getButtonToolTip() {
        if (!isValidPeripheralAndSignal()) {
            return m_name;
        }
        if (hasError()) {
            // The conflict text is used for any button with the error flag set, whether or not it
            // is used.
            return PsPmcSwimlaneConstants.getConflictErrorString(m_peripheral, m_signal);
        } else {
            return m_peripheral + PsPmcSwimlaneConstants.getButtonToolTipSeparator() + m_signal;
        }
    }

    /**
     * Set peripheral and signal for the button and update its used and error states.
     * @param peripheral Peripheral name
     * @param signal Signal name
     */
    public void setUsedAndErrorStates(String peripheral, String signal) {
        m_peripheral = peripheral;
        m_signal = signal;
        setUsedAndErrorStates();
    }

    protected void resetUsedAndErrorStates() {
        setToolTipText(null);
        setError(false);
        setUsed(false);
    }

    /**
     * @return True if this button shall indicate an error condition
     */
    public boolean hasError() {
        return m_hasError;
    }

    /**
     * @param hasError Set yes/no for error indication used in button
     */
    public void setError(boolean hasError) {
        m_hasError = hasError;
    }

    /**
     * @return Y/N this button is used in the GUI
     */
    public boolean isUsed() {
        return m_isUsed;
    }

    /**
     * @param isUsed Set yes/no for button used
     */
    public void setUsed(boolean isUsed) {
        m_isUsed = isUsed;
    }

    /**
     * The background drawing for this button.
     * @param g Graphics to paint on
     */
    @Override
    protected void paintComponent(Graphics g) {
        // Paints on a copy so the paint change does not leak into super.paintComponent.
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setPaint(getGradientPaint());
        // One pixel narrower and shorter than the component, leaving the right and bottom edge
        // unfilled.
        g2.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
        g2.dispose();

        super.paintComponent(g);
    }

    /**
     * @return Gradient color for button
     */
    protected GradientPaint getGradientPaint() {
        // Error colour shows only when the button is also used; an unused button with an error is
        // painted as unused.
        if (isUsed()) {
            if (hasError()) {
                return getColors(PsPmcSwimlaneConstants.COLOR_ERROR);
            } else {
                return getColors(PsPmcSwimlaneConstants.COLOR_USED);
            }
        } else {
            return getColors(PsPmcSwimlaneConstants.COLOR_UNUSED);
        }
    }

    /**
     * @return Gradient colors used for button (unused, used, error state).
     */
    private GradientPaint getColors(Color clr) {
        // Compared by reference, so only the constant objects themselves select the used or error
        // gradient.
        if (clr == PsPmcSwimlaneConstants.COLOR_USED) {
            // Cyclic vertical gradient from white at the top to the state colour at the bottom
            // edge.
            return new GradientPaint(new Point(0, 0), Color.WHITE,
                    new Point(0, getHeight()), PsPmcSwimlaneConstants.COLOR_USED, true);
        } else if (clr == PsPmcSwimlaneConstants.COLOR_ERROR) {
            return new GradientPaint(new Point(0, 0), new Color(255, 183, 183),
                    new Point(0, getHeight()), PsPmcSwimlaneConstants.COLOR_ERROR, true);
        } else { /* COLOR_UNUSED */
            return new GradientPaint(new Point(0, 0), Color.WHITE,
                    new Point(0, getHeight()), PsPmcSwimlaneConstants.COLOR_UNUSED, true);
        }
    }
}
