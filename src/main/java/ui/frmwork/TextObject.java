package ui.frmwork;

import java.util.List;

/**
 * An object whose text can be read line by line.
 */
public interface TextObject {

    /**
     * One string for each line, in order.
     */
    List<String> getTextAsList();
}
