package com.jidesoft.search;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import com.jidesoft.swing.StyledLabel;

/**
 * Stand-in for the commercial search's find and replace dialog: find and replace fields with
 * Find Next, Find All, Replace and Replace All, and a list of the results found, whose result
 * groups the label configurer draws.
 */
public class FindAndReplaceDialog extends JDialog {

    private final FindAndReplace m_findAndReplace;
    private final JTextField m_findField = new JTextField(24);
    private final JTextField m_replaceField = new JTextField(24);
    private final DefaultListModel<Object> m_results = new DefaultListModel<Object>();
    private final BiConsumer<StyledLabel, Object> m_labelConfigurer;
    private int m_nameIndex;
    private String m_currentName;
    private FindResult m_current;

    public FindAndReplaceDialog(Window owner, String title, FindAndReplace findAndReplace, boolean replace,
            BiConsumer<StyledLabel, Object> labelConfigurer) {
        super(owner, title);
        m_findAndReplace = findAndReplace;
        m_labelConfigurer = labelConfigurer;
        m_findField.setName("find");
        m_replaceField.setName("replace");
        m_findField.setText(findAndReplace.getFindText());

        // Only the find and replace fields; JIDE's dialog also offers match case, whole word and
        // direction options.
        JPanel fields = new JPanel(new GridLayout(replace ? 2 : 1, 2));
        fields.add(new JLabel("Find:"));
        fields.add(m_findField);
        if (replace) {
            fields.add(new JLabel("Replace with:"));
            fields.add(m_replaceField);
        }
        JPanel buttons = new JPanel();
        buttons.add(button("Find Next", this::findNext));
        buttons.add(button("Find All", this::findAll));
        if (replace) {
            buttons.add(button("Replace", this::replace));
            buttons.add(button("Replace All", this::replaceAll));
        }
        JList<Object> list = new JList<Object>(m_results);
        list.setCellRenderer(new ListCellRenderer<Object>() {
            private final StyledLabel m_label = new StyledLabel();

            public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean focus) {
                m_label.clearStyleRanges();
                m_label.setIcon(null);
                if (value instanceof FindResults) {
                    m_label.setText(value.toString());
                    m_labelConfigurer.accept(m_label, value);
                } else {
                    m_label.setText("    " + value);
                }
                return m_label;
            }
        });
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int index = list.locationToIndex(e.getPoint());
                if (e.getClickCount() == 2 && index >= 0 && m_results.get(index) instanceof FindResult) {
                    int i = index;
                    while (!(m_results.get(i) instanceof FindResults)) {
                        i--;
                    }
                    m_findAndReplace.getTarget().showResult(((FindResults) m_results.get(i)).getName(), (FindResult) m_results.get(index));
                }
            }
        });
        JPanel top = new JPanel(new BorderLayout());
        top.add(fields, BorderLayout.CENTER);
        top.add(buttons, BorderLayout.SOUTH);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
        setSize(520, 320);
        setLocationRelativeTo(owner);
    }

    private JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> {
            m_findAndReplace.setFindText(m_findField.getText());
            m_findAndReplace.setReplaceText(m_replaceField.getText());
            action.run();
        });
        return button;
    }

    /** Shows the next match, going on to the next text at the end of one. */
    private void findNext() {
        List<String> names = m_findAndReplace.getTarget().getNames();
        int from = m_current != null ? m_current.getOffset() + m_current.getLength() : 0;
        for (int tried = 0; tried <= names.size(); tried++) {
            if (m_nameIndex >= names.size()) {
                m_nameIndex = 0;
            }
            if (names.isEmpty()) {
                break;
            }
            m_currentName = names.get(m_nameIndex);
            m_current = m_findAndReplace.findNext(m_currentName, from);
            if (m_current != null) {
                m_findAndReplace.getTarget().showResult(m_currentName, m_current);
                return;
            }
            m_nameIndex++;
            from = 0;
        }
        m_current = null;
    }

    private void findAll() {
        m_results.clear();
        for (FindResults results : m_findAndReplace.findAll()) {
            m_results.addElement(results);
            for (int i = 0; i < results.getNumberOfFindResults(); i++) {
                m_results.addElement(results.getFindResultAt(i));
            }
        }
    }

    /** Replaces the match shown, then shows the next one. */
    private void replace() {
        if (m_current == null) {
            findNext();
        }
        if (m_current != null) {
            m_findAndReplace.replace(m_currentName, m_current);
            m_current = new FindResult(m_current.getOffset(), m_findAndReplace.getReplaceText().length(), m_current.getLine(), "");
            findNext();
        }
    }

    private void replaceAll() {
        m_current = null;
        m_findAndReplace.replaceAll();
        findAll();
    }
}
