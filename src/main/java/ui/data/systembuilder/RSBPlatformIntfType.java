package ui.data.systembuilder;

/**
 * The kind of a platform interface of a system.
 */
public enum RSBPlatformIntfType {
}
