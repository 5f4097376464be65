package app.pip;

import android.os.Bundle;

import com.soltetro.androidqnavigation.R;

import ui.compat.CompatActivity;
import ui.compat.DecorActionBar;

public class BackArrowActivity extends CompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        try {
            // Show the up button with a left arrow icon
            if (getCompatActionBar() != null) {
                getCompatActionBar().setHomeAsUp(true);
                ((DecorActionBar) getCompatActionBar()).toolbar.setNavigationIconResource(R.drawable.ic_left_arrow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUpNavigation() {
        finish();
        return true;
    }
}
