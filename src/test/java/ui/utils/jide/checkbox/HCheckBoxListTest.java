/*
 * Checks HCheckBoxList selection by index and by value, along with its all-selected and
 * none-selected queries. The second test uses a model whose first row is JIDE's ALL_ENTRY,
 * followed by StringBuilder rows. Both tests run on the event thread.
 */
package ui.utils.jide.checkbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.swing.CheckBoxList;

import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HCheckBoxListTest {

    @Test
    void selectByIndexAndNameAndAllSelected() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HCheckBoxList<String> list = new HCheckBoxList<String>(new String[] { "alpha", "beta", "gamma" }, null);
            list.select(0);
            // findIndex finds "gamma" at index 2.
            list.select(HCheckBoxList.findIndex(list, "gamma"));
            assertEquals(Arrays.asList("alpha", "gamma"), list.getSelectedCheckBoxValues());
            list.unselect("alpha");
            // Unselecting by index 2 clears gamma, so nothing remains selected.
            list.unselect(2);
            assertTrue(list.isNoneSelected());
            list.selectAll();
            assertTrue(list.isAllSelected());
        });
    }

    @Test
    void allEntryAndNonStringRows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DefaultListModel<Object> model = new DefaultListModel<Object>();
            model.addElement(CheckBoxList.ALL_ENTRY);
            model.addElement(new StringBuilder("one"));
            model.addElement(new StringBuilder("two"));
            HCheckBoxList<Object> list = new HCheckBoxList<Object>(model, null);
            list.select(1);
            list.select(2);
            // Selecting both ordinary rows counts as all selected without ticking the ALL_ENTRY
            // row itself.
            assertTrue(list.isAllSelected());
            // A StringBuilder never equals a String, yet one row is cleared, so the row is matched
            // by its text.
            list.unselect("two");
            assertEquals(1, list.getSelectedCheckBoxValues().size());
            assertFalse(list.isAllSelected());
        });
    }
}
