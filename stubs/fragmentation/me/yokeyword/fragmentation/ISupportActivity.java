// Stand-in for Fragmentation (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

/**
 * Marks an activity that can host SupportFragments.
 */
public interface ISupportActivity {
}
