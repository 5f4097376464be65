package app.pip;

import android.os.Bundle;

import com.soltetro.androidqnavigation.R;

import c.b.c.j;
import c.b.c.x;

public class BackArrowActivity extends j {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        try {
            // Show the up button with a left arrow icon
            if (r() != null) {
                r().setHomeAsUp(true);
                ((x) r()).toolbar.setNavigationIconResource(R.drawable.ic_left_arrow);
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
