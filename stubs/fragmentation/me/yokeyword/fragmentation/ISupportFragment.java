// Stand-in for Fragmentation (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

/**
 * Marks a fragment of this library.
 */
public interface ISupportFragment {
}
