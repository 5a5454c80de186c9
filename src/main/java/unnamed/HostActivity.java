/*
 * Passes the layout id to AppCompatActivity's constructor, which inflates it as the content view
 * during onCreate.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that shows the layout it is built with. */
public abstract class HostActivity extends AppCompatActivity {
    protected HostActivity(int layoutId) {
        super(layoutId);
    }
}
