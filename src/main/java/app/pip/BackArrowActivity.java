/*
 * Base activity that shows an up arrow in the action bar and finishes itself when the arrow is
 * pressed.
 */
package app.pip;

import android.os.Bundle;

import com.soltetro.androidqnavigation.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

public class BackArrowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // If the action bar isn't a WindowDecorActionBar, the cast below throws and the catch logs
        // it. Up navigation stays enabled, but with the default icon.
        try {
            // Show the up button with a left arrow icon
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((WindowDecorActionBar) getSupportActionBar()).mDecorToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
