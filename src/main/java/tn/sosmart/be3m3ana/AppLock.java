package tn.sosmart.be3m3ana;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Écran de verrouillage par biométrie (empreinte / visage) ou code de l'appareil.
 *
 * Verrouille à l'entrée dans l'application, et à nouveau si l'application reste
 * en arrière-plan plus de {@link #RELOCK_AFTER_MS}. Le flag statique
 * {@code authenticating} évite de reverrouiller pendant que la boîte de dialogue
 * BiometricPrompt est affichée.
 */
public final class AppLock {
    static final long RELOCK_AFTER_MS = 60_000L;

    private static final String PREFS = "b3m_app_lock";
    private static final String KEY_ENABLED = "enabled";

    // Biométrie (empreinte/visage) OU l'identifiant/code PIN de l'appareil.
    static final int AUTHENTICATORS =
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL;

    private static long backgroundAt = 0;
    private static boolean coldStart = true;
    private static boolean authenticating = false;
    private static View overlay = null;

    private AppLock() {}

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context ctx) {
        return prefs(ctx).getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(Context ctx, boolean enabled) {
        prefs(ctx).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * Vrai si un moyen de déverrouillage sécurisé existe sur cet appareil.
     * Si canAuthenticate échoue, on accepte encore, sous API 30 seulement,
     * un appareil dont le verrou est configuré.
     */
    public static boolean isAvailable(Context ctx) {
        BiometricManager bm = BiometricManager.from(ctx);
        if (bm.canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS) return true;
        KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        // From API 30 on, only the answer from canAuthenticate counts.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && km != null && km.isDeviceSecure();
    }

    /**
     * Verrouille si le verrouillage est actif et disponible, au démarrage à froid,
     * si l'overlay est encore affiché ou après une absence de plus de
     * {@link #RELOCK_AFTER_MS}.
     */
    public static void onResume(FragmentActivity activity) {
        // While a prompt is up the activity can pause and resume; that resume is not a return from
        // the background, so nothing is relocked.
        if (authenticating) return;   // boîte de dialogue sortante en cours — pas un réveil
        // backgroundAt of 0 means no real stop was recorded. The gap must exceed the limit
        // strictly: stopped at 100000 ms and resumed at 160001 ms relocks, but resumed at 160000
        // ms does not.
        boolean fromBackground = backgroundAt > 0
                && (SystemClock.elapsedRealtime() - backgroundAt) > RELOCK_AFTER_MS;
        // An overlay still attached means an earlier prompt failed or was cancelled, so returning
        // to the app prompts again.
        if (isEnabled(activity) && isAvailable(activity)
                && (coldStart || fromBackground || overlay != null)) {
            // The overlay goes up at once so the content is hidden, while the prompt itself is
            // posted to start after onResume returns.
            showOverlay(activity);
            activity.getWindow().getDecorView().post(() -> lock(activity));
        }
        // Both are cleared on every resume, so each absence triggers at most one relock check.
        coldStart = false;
        backgroundAt = 0;
    }

    public static void reset() {
        // The next onResume is treated as a cold start and locks again.
        overlay = null;
        authenticating = false;
        coldStart = true;
    }

    public static void onStop() {
        // Our own prompt stops the activity, and that stop must not count as leaving the app.
        if (authenticating) return;   // c'est nous qui avons lancé la boîte de dialogue, pas un vrai départ
        backgroundAt = SystemClock.elapsedRealtime();
    }

    private static void lock(FragmentActivity activity) {
        // showOverlay returns early when an overlay already exists, so this never stacks a second
        // one.
        showOverlay(activity);
        authenticate(activity, (ok, msg) -> {
            if (ok) hideOverlay();
        });
    }

    /**
     * Écran de verrouillage plein écran : fond marine (#0B1F3A), titre, texte
     * bilingue, bouton de déverrouillage et lien pour désactiver le verrouillage.
     */
    private static void showOverlay(FragmentActivity activity) {
        if (overlay != null) return;
        final int NAVY = Color.parseColor("#0B1F3A");
        final int SLATE = Color.parseColor("#CBD5E1");
        final int ORANGE = Color.parseColor("#F7941D");

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(NAVY);
        // Clickable and focusable, so touches and focus do not reach the views underneath.
        root.setClickable(true);
        root.setFocusable(true);

        // Titre, puis une ligne AR + une ligne FR.
        TextView brand = new TextView(activity);
        brand.setText("SOSMART");
        brand.setTextColor(Color.WHITE);
        brand.setTypeface(Typeface.DEFAULT_BOLD);
        brand.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        brand.setGravity(Gravity.CENTER);
        root.addView(brand);

        TextView sub = new TextView(activity);
        sub.setText("التطبيق مسكّر\nApplication verrouillée");
        sub.setTextColor(SLATE);
        sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sub.setGravity(Gravity.CENTER);
        sub.setPadding(0, dp(activity, 12), 0, dp(activity, 24));
        root.addView(sub);

        Button cta = new Button(activity);
        cta.setText("فتح · Déverrouiller");
        cta.setAllCaps(false);
        cta.setTextColor(Color.WHITE);
        cta.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cta.setBackgroundColor(ORANGE);
        cta.setPadding(dp(activity, 28), dp(activity, 12), dp(activity, 28), dp(activity, 12));
        cta.setOnClickListener(v -> authenticate(activity, (ok, msg) -> {
            if (ok) hideOverlay();
        }));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(cta, btnLp);

        // Lien secondaire discret sous le CTA : permet à l'utilisateur de désactiver
        // le verrouillage directement depuis l'écran lock (bilingue, slate).
        TextView disable = new TextView(activity);
        disable.setText("نحّي القفل · Désactiver le verrouillage");
        disable.setTextColor(Color.parseColor("#94A3B8"));
        disable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        disable.setGravity(Gravity.CENTER);
        disable.setPadding(dp(activity, 12), dp(activity, 28), dp(activity, 12), dp(activity, 12));
        // Turning the lock off needs a successful authentication first.
        disable.setOnClickListener(v -> authenticate(activity, (ok, msg) -> {
            if (ok) { setEnabled(activity, false); hideOverlay(); }
        }));
        root.addView(disable);

        // Au-dessus de tout le contenu de l'activité : l'élévation place l'overlay
        // devant les vues existantes.
        root.setElevation(dp(activity, 40));
        activity.addContentView(root, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The static field keeps the view, and with it the activity, until hideOverlay or reset
        // clears it.
        overlay = root;
    }

    private static void hideOverlay() {
        // A view that is already detached is simply forgotten.
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    public interface Result {
        void done(boolean ok, String message);
    }

    public static void authenticate(FragmentActivity activity, Result result) {
        // A call made while a prompt is pending is dropped and its Result is never called.
        if (authenticating) return;
        authenticating = true;
        BiometricPrompt prompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult r) {
                        authenticating = false;
                        result.done(true, null);
                    }

                    @Override
                    public void onAuthenticationError(int code, CharSequence err) {
                        // After an error or cancel the overlay stays up, and the user has to tap
                        // the button to try again.
                        authenticating = false;
                        // Erreur ou annulation par l'utilisateur → échec.
                        result.done(false, String.valueOf(err));
                    }
                });

        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("SOSMART")
                .setSubtitle("البصمة، الوجه ولا الكود · Empreinte, visage ou code")
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build();
        // If launching throws, the flag is cleared so later calls are not blocked for good.
        try {
            prompt.authenticate(info);
        } catch (RuntimeException e) {
            authenticating = false;
            result.done(false, e.getMessage());
        }
    }

    /** Conversion dp → px. */
    static int dp(Context c, int dp) {
        // At density 2.75, 12 dp gives round(33.0) = 33 px.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
