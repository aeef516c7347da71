package ui.utils.jide.popup;

import com.jidesoft.popup.JidePopup;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * A popup showing a titled content next to its owner.
 */
public class HPopup extends JidePopup {

    /**
     * What a popup shows.
     */
    public interface HPopupContent {
        Component getComponent();

        String getTitle();
    }

    /**
     * Kept so that setContent can remove the old content before adding the new one.
     */
    private Component m_content;
    private int m_preferredWidth;
    /**
     * Both this and a positive width must be set before show fixes the width.
     */
    private boolean m_isAutoPack;

    public HPopup(HPopupContent content, Component owner) {
        // The component is taken once. Later changes to what getComponent returns are not seen.
        m_content = content.getComponent();
        setOwner(owner);
        getContentPane().setLayout(new BorderLayout());
        // The title label sits in NORTH, where setRightDecoration later finds it.
        getContentPane().add(new JLabel(content.getTitle()), BorderLayout.NORTH);
        getContentPane().add(m_content, BorderLayout.CENTER);
    }

    /**
     * A read-only, wrapping text area holding the text.
     */
    public static Component getTextComponentNoScroll(String text) {
        JTextArea area = new JTextArea(text);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        return area;
    }

    public Component getContent() {
        return m_content;
    }

    public void setPreferredWidth(int width) {
        m_preferredWidth = width;
    }

    /**
     * Whether the popup takes its content's height when shown.
     */
    public void setAutoPack(boolean isAutoPack) {
        m_isAutoPack = isAutoPack;
    }

    /**
     * Shows the popup at the screen location.
     */
    public void show(int x, int y) {
        if (m_isAutoPack && m_preferredWidth > 0) {
            // The content gets the width first, so wrapping text such as a JTextArea reports the
            // height that width needs when the preferred size is read next.
            m_content.setSize(m_preferredWidth, Short.MAX_VALUE);
            setPreferredSize(new Dimension(m_preferredWidth, getPreferredSize().height));
        }
        showPopup(x, y);
    }

    /** Releases what the popup holds once it is no longer needed. */
    public void cleanup() {
    }

    /** A popup titled by the text, showing the content next to its owner. */
    public HPopup(String title, Component owner, Component content) {
        // The anonymous content hands back the given title and component.
        this(new HPopupContent() {
            @Override
            public Component getComponent() {
                return content;
            }

            @Override
            public String getTitle() {
                return title;
            }
        }, owner);
    }

    /** Puts the component at the right end of the title. */
    public void setRightDecoration(Component decoration) {
        javax.swing.JPanel title = new javax.swing.JPanel(new BorderLayout());
        title.setOpaque(false);
        // This relies on the BorderLayout set by the constructor.
        BorderLayout layout = (BorderLayout) getContentPane().getLayout();
        Component label = layout.getLayoutComponent(BorderLayout.NORTH);
        // Adding the label to the new panel takes it out of the content pane.
        title.add(label, BorderLayout.CENTER);
        title.add(decoration, BorderLayout.EAST);
        // This replaces whatever was in NORTH. Calling it twice nests the earlier title row inside
        // the new one.
        getContentPane().add(title, BorderLayout.NORTH);
    }

    /** Shows the popup below its owner. */
    public void show() {
        showPopup(getOwner());
    }

    /** A popup titled by the text, next to its owner; its content is set later. */
    public HPopup(String title, Component owner) {
        // An empty panel holds the place until setContent is called.
        this(title, owner, new javax.swing.JPanel());
    }

    /** Shows the component as the popup's content. */
    public void setContent(Component content) {
        // The old content is removed first so that only one component sits in CENTER.
        getContentPane().remove(m_content);
        m_content = content;
        getContentPane().add(content, BorderLayout.CENTER);
    }

    /** A read-only, wrapping text area holding the text, in a scroll pane. */
    public static Component getTextComponent(String text) {
        // Unlike getTextComponentNoScroll, this scrolls when the text needs more room than it has.
        return new javax.swing.JScrollPane(getTextComponentNoScroll(text));
    }
}
