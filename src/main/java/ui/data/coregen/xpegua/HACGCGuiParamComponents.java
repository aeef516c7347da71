package ui.data.coregen.xpegua;

import java.util.ArrayList;

/**
 * The components a customiser control adds to its page, in order.
 */
public class HACGCGuiParamComponents extends ArrayList<HACGCGuiComponent> {
}
