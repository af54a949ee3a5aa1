/*
 * Robolectric tests that drive MainActivity through its lifecycle and judge the lock by two signs:
 * whether the lock overlay is in the content view, and whether the shadow biometric prompt has a
 * current session. The helpers find the overlay, click its labelled texts, and end the current
 * prompt session with success or a user-cancel error. Each helper idles the main looper afterwards
 * so that posted callbacks have run before the next assertion. Every test starts after setUp, with
 * AppLock's static state cleared and the lock enabled.
 */
package tn.sosmart.be3m3ana;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Both labels must match the overlay's texts exactly, because tap compares them with
     * contentEquals and throws "no …" when nothing matches.
     */
    static final String UNLOCK = "فتح · Déverrouiller";
    static final String DISABLE = "نحّي القفل · Désactiver le verrouillage";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AppLock keeps static state that outlives each activity, so without this reset one test's
        // unlock or overlay would carry into the next.
        AppLock.reset();
        AppLock.setEnabled(context, true);
    }

    /** The lock screen: the navy view whose first child reads SOSMART, or null. */
    static ViewGroup overlay(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // The overlay is recognised by its shape: a ViewGroup whose first child is a TextView
            // reading SOSMART. The Switch is not a ViewGroup, so it is skipped.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof TextView
                    && "SOSMART".contentEquals(((TextView) ((ViewGroup) child).getChildAt(0)).getText())) {
                return (ViewGroup) child;
            }
        }
        return null;
    }

    static void tap(MainActivity activity, String text) {
        ViewGroup overlay = overlay(activity);
        for (int i = 0; i < overlay.getChildCount(); i++) {
            View child = overlay.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                // Idling lets work posted by the click, such as starting a prompt, run before the
                // caller inspects the state.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    static void succeed() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
    }

    static void fail() {
        // The error text "Annulé" is the message that MainActivityTest later expects to see in the
        // toast.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Annulé");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void locksOnEntryAndUnlocksOnSuccess() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // After resume the overlay is already in place, but no prompt exists yet. The prompt
        // appears only once the activity is visible and the looper has been idled.
        assertNotNull(overlay(controller.get()));
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        controller.visible();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        succeed();
        assertNull(overlay(controller.get()));
    }

    @Test
    public void unlockButtonPromptsAgainOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fail();
        assertNotNull(overlay(activity));
        tap(activity, UNLOCK);
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertNotNull(prompt);
        tap(activity, DISABLE);
        // A second tap while a prompt is open is dropped: no new prompt replaces the current one.
        assertSame(prompt, ShadowBiometricPrompt.getCurrentPrompt());
        succeed();
        assertNull(overlay(activity));
        // The success ends the session that UNLOCK started, so it only unlocks. The dropped
        // DISABLE tap has no effect on the enabled flag.
        assertTrue("the dropped tap must not turn the lock off", AppLock.isEnabled(context));
    }

    @Test
    public void disableLinkTurnsTheLockOffOnlyOnSuccess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fail();
        tap(activity, DISABLE);
        fail();
        assertTrue(AppLock.isEnabled(context));
        assertNotNull(overlay(activity));
        tap(activity, DISABLE);
        succeed();
        // The preference is read with a default of true, so the assertion passes only if "enabled"
        // was actually written as false.
        assertFalse(context.getSharedPreferences("b3m_app_lock", Context.MODE_PRIVATE)
                .getBoolean("enabled", true));
        assertNull(overlay(activity));
    }

    @Test
    public void relocksOnlyAfterMoreThanAMinuteInTheBackground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        succeed();
        controller.pause().stop();
        // Boundary check: a background stay of exactly RELOCK_AFTER_MS leaves the app unlocked,
        // while one millisecond more brings back both the overlay and a prompt.
        ShadowSystemClock.advanceBy(Duration.ofMillis(AppLock.RELOCK_AFTER_MS));
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertNull(overlay(controller.get()));
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(AppLock.RELOCK_AFTER_MS + 1));
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(overlay(controller.get()));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void stopWhileOurPromptIsUpIsNoDeparture() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(AppLock.RELOCK_AFTER_MS + 1));
        controller.restart().resume();
        succeed();
        // After the unlock, a pause and resume without a stop must not bring the overlay back.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertNull(overlay(controller.get()));
    }

    @Test
    public void doesNotLockWhenNoSecureUnlockExists() {
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        // When the biometric manager reports that it cannot authenticate, the app shows neither an
        // overlay nor a prompt, even though setUp enabled the lock.
        biometrics.setCanAuthenticate(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(overlay(activity));
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void locksAgainAfterDestroyAndRelaunch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        succeed();
        // Destroying the activity runs AppLock.reset through onDestroy, so the new launch is
        // locked again regardless of the earlier success.
        controller.pause().stop().destroy();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(overlay(activity));
    }
}
