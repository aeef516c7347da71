/*
 * Declares a native check of clock regions for a named part node.
 */
package ui.data.device;

@SuppressWarnings("javadoc")
public class partvisit {
    public final static native void checkClockRegions(String partNodeName);
}
