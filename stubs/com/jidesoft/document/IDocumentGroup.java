package com.jidesoft.document;

/**
 * Stand-in for JIDE's com.jidesoft.document.IDocumentGroup: a group of documents shown together in
 * a DocumentPane. The only kind here is the tabbed TdiGroup.
 */
public interface IDocumentGroup {
}
