// Stand-in for Fragmentation (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity that can host SupportFragments.
 */
public class SupportActivity extends AppCompatActivity implements ISupportActivity {
}
