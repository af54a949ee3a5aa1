/*
 * Robolectric tests of MainActivity's switch: a tap starts an authentication, and the outcome
 * decides what the switch shows, what the preference holds and whether the next launch locks.
 * Unlike AppLockTest, setUp only resets AppLock and does not enable the lock, so the first tap
 * asks to turn it on.
 */
package tn.sosmart.be3m3ana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppLock.reset();
    }

    private static Switch tapSwitch(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The switch is the activity's content view, so it sits at index 0 of
        // android.R.id.content.
        Switch lockSwitch = (Switch) content.getChildAt(0);
        lockSwitch.performClick();
        ShadowLooper.idleMainLooper();
        return lockSwitch;
    }

    @Test
    public void tapAndSuccessTurnTheLockOnForTheNextLaunch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Switch lockSwitch = tapSwitch(controller.get());
        // A success applies the wanted value. That value is true here because the tap flipped the
        // switch from off.
        AppLockTest.succeed();
        assertTrue(lockSwitch.isChecked());
        assertTrue(context.getSharedPreferences("b3m_app_lock", Context.MODE_PRIVATE)
                .getBoolean("enabled", false));
        // The preference outlives the destroyed activity, so the next cold start shows the
        // overlay.
        controller.pause().stop().destroy();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(AppLockTest.overlay(next));
    }

    @Test
    public void tapAndErrorLeaveTheLockOffAndSayWhy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch lockSwitch = tapSwitch(activity);
        AppLockTest.fail();
        // After a failure, the listener sets the switch back from isEnabled, which is false, and
        // toasts the error message.
        assertFalse(lockSwitch.isChecked());
        assertFalse(AppLock.isEnabled(context));
        assertEquals("Annulé", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchCannotBeUsedWithoutASecureUnlock() {
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no secure unlock, onResume disables the switch, so performClick starts nothing and
        // the switch stays disabled.
        assertFalse(tapSwitch(activity).isEnabled());
    }
}
