package ui.utils.toc;

/**
 * A table of contents whose pages can be filtered by text.
 */
public class HFilteringTOC {

    /** A page of the contents that can be filtered. */
    public interface FilterablePage {
    }
}
