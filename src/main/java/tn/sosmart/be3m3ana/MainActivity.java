package tn.sosmart.be3m3ana;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Point d'entrée de l'application : confie son cycle de vie à {@link AppLock} et affiche
 * l'interrupteur qui active ou désactive le verrouillage.
 */
public class MainActivity extends FragmentActivity {
    private Switch lockSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bilingue AR + FR, comme l'écran de verrouillage.
        lockSwitch = new Switch(this);
        lockSwitch.setText("القفل · Verrouillage");
        lockSwitch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = AppLock.dp(this, 16);
        lockSwitch.setPadding(pad, pad, pad, pad);
        // The switch keeps showing the lock's state until an authentication succeeds.
        lockSwitch.setOnClickListener(v -> {
            boolean wanted = lockSwitch.isChecked();
            lockSwitch.setChecked(AppLock.isEnabled(this));
            AppLock.authenticate(this, (ok, msg) -> {
                if (ok) AppLock.setEnabled(this, wanted);
                else Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                lockSwitch.setChecked(AppLock.isEnabled(this));
            });
        });
        setContentView(lockSwitch, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLock.onResume(this);
        // Read again on each return: the lock screen's link can turn the lock off.
        lockSwitch.setChecked(AppLock.isEnabled(this));
        lockSwitch.setEnabled(AppLock.isAvailable(this));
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
