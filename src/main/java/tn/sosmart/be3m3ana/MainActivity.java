package tn.sosmart.be3m3ana;

import androidx.fragment.app.FragmentActivity;

/**
 * Point d'entrée de l'application : confie son cycle de vie à {@link AppLock}.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        AppLock.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLock.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the overlay that holds this activity; the next launch is a cold start.
        AppLock.reset();
        super.onDestroy();
    }
}
