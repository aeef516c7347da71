package ui.utils.toc;

/**
 * A table of contents whose pages can be filtered by text.
 */
public class HFilteringTOC {

    /** A page that shows only what matches a filter text. */
    public interface FilterablePage {
        void filter(String text);
    }
}
