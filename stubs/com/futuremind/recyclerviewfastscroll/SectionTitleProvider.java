// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll): only the members
// the app calls.
package com.futuremind.recyclerviewfastscroll;

/**
 * Implemented by an adapter that has a title for the bubble at each position.
 */
public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
