/*
 * Robolectric tests that drive the account screens end to end. They cover login links and the
 * keyboard lift, sign-up with OTP, username registration, logging in again, recovery with a resent
 * OTP, setting, unlocking and resetting the MPIN, the background auto-lock, a password change and
 * the notification permission prompt. Each test sets up state in the test backend (AccountRoutes
 * and server.state) or in the shared preferences, types into and clicks real views, then checks
 * started intents, toasts, dialogs, preferences or the backend's user records. Replies arrive
 * asynchronously, so waitUntil polls for them before asserting.
 */
package account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.listeners.LockApplication;
import backend.AccountRoutes;
import backend.State;

import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.profile;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.splash;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Each account job run through its real screens against the backend stand-in. */
public class AccountJobsTest extends AccountTest {
    @Test
    public void loginLinks() {
        login screen = start(login.class);
        click(screen, R.id.forgot);
        // Forgot and recover both lead to the same ForgotPassword screen.
        opened(ForgotPassword.class);
        click(screen, R.id.recover);
        opened(ForgotPassword.class);
        click(screen, R.id.register);
        opened(signup.class);
        prefs().edit().putString("whatsapp", "9123456789").apply();
        click(screen, R.id.support);
        assertEquals("http://wa.me/+919123456789", next().getDataString());
        View form = screen.findViewById(R.id.form);
        View root = screen.findViewById(R.id.root);
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        // A first layout pass at full height sets the baseline the later passes compare with.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // Halving the display height acts like a keyboard covering half the screen; the form must
        // then move up by more than 150 px.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height / 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(form.getTranslationY() < -150);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        // Back at full height the form must return to exactly 0 offset.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, form.getTranslationY(), 0);
    }

    @Test
    public void signUpWithOtp() {
        signup form = start(signup.class);
        type(form, R.id.mobile, "9000000001");
        type(form, R.id.name, "Ravi");
        type(form, R.id.password, "secret");
        click(form, R.id.submit);
        // The form starts OTPVerification for a result. The test launches that intent itself and
        // later feeds the result back.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        OTPVerification otp = start(OTPVerification.class, asked.intent);
        // The backend records the OTP only when the send request arrives, so the test waits for it
        // before typing.
        waitUntil(() -> AccountRoutes.otps.containsKey("9000000001"));
        type(otp, R.id.otp, AccountRoutes.otps.get("9000000001"));
        click(otp, R.id.verify);
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Returning RESULT_OK to the form is what moves it on to LoginUsername with the mobile and
        // password it collected.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent next = opened(LoginUsername.class);
        assertEquals("9000000001", next.getStringExtra("mobile"));
        assertEquals("secret", next.getStringExtra("password"));
    }

    @Test
    public void registerUsername() {
        // Marks the number as verified up front, so registration goes through without the OTP step
        // that signUpWithOtp covers.
        AccountRoutes.verified.add("9000000002");
        LoginUsername screen = start(LoginUsername.class, new Intent(RuntimeEnvironment.getApplication(), LoginUsername.class)
                .putExtra("mobile", "9000000002").putExtra("name", "Ravi").putExtra("password", "secret"));
        type(screen, R.id.username, "ravi");
        click(screen, R.id.submit);
        opened(SetMPin.class);
        // The backend's record, keyed by mobile, must hold the chosen username and the password
        // from the extras, and its session must match the one the app saved.
        State.User user = server.state.users.get("9000000002");
        assertEquals("ravi", user.username);
        assertEquals("secret", user.password);
        assertEquals(user.session, prefs().getString("session", null));
    }

    @Test
    public void signInAgainAfterLoggingOut() {
        AccountRoutes.verified.add("9000000005");
        LoginUsername signUp = start(LoginUsername.class, new Intent()
                .putExtra("mobile", "9000000005").putExtra("name", "Ravi").putExtra("password", "secret"));
        type(signUp, R.id.username, "ravi");
        click(signUp, R.id.submit);
        opened(SetMPin.class);
        // Logging out from LockScreenReset returns to splash, so the login below starts with no
        // session.
        click(start(LockScreenReset.class), R.id.logout);
        opened(splash.class);
        login screen = start(login.class);
        type(screen, R.id.mobile, "9000000005");
        click(screen, R.id.submit);
        // With no password the field error appears right after the click, with no wait for a
        // reply.
        assertEquals("Enter valid password", error(screen, R.id.password));
        type(screen, R.id.password, "wrong");
        click(screen, R.id.submit);
        // A wrong password comes back as a dialog whose text ends with a newline.
        waitUntil(() -> "Wrong password\n".equals(dialogText()));
        type(screen, R.id.password, "secret");
        click(screen, R.id.submit);
        opened(SetMPin.class);
        // A successful login finishes the login screen, so back does not return to it.
        assertTrue(screen.isFinishing());
        assertEquals(server.state.users.get("9000000005").session, prefs().getString("session", null));
    }

    @Test
    public void recoverAccountWithResentOtp() {
        State.User user = server.state.add("9000000003", "Ravi", "old");
        ForgotPassword forgot = start(ForgotPassword.class);
        type(forgot, R.id.mobile, "9000000003");
        click(forgot, R.id.submit);
        // opened returns the intent ForgotPassword started, and start launches ReoverAccount with
        // it so its extras reach the screen.
        ReoverAccount screen = start(ReoverAccount.class, opened(ReoverAccount.class));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        click(screen, R.id.resend);
        waitUntil(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        // The OTP is read from the backend after the resend, so the resent code, not the first,
        // must be accepted.
        type(screen, R.id.otp, AccountRoutes.otps.get("9000000003"));
        type(screen, R.id.password, "new");
        click(screen, R.id.submit);
        opened(login.class);
        // The backend's user object itself now holds the new password.
        assertEquals("new", user.password);
    }

    @Test
    public void setMpin() {
        SetMPin screen = start(SetMPin.class);
        type(screen, R.id.pin, "4321");
        click(screen, R.id.submit);
        opened(MainActivity.class);
        assertEquals("4321", prefs().getString("mpin", null));
        // Setting the MPIN also leaves the app unlocked.
        assertFalse(LockApplication.locked);
    }

    @Test
    public void unlockWithMpin() {
        prefs().edit().putString("mpin", "4321").apply();
        LockScreen screen = start(LockScreen.class);
        // Typing alone triggers the check, with no submit click; a wrong pin gives a toast and
        // keeps the app locked.
        type(screen, R.id.pin, "1111");
        assertEquals("Wrong MPIN", ShadowToast.getTextOfLatestToast());
        assertTrue(LockApplication.locked);
        // The correct pin opens MainActivity, finishes the lock screen and clears the lock flag.
        type(screen, R.id.pin, "4321");
        opened(MainActivity.class);
        assertTrue(screen.isFinishing());
        assertFalse(LockApplication.locked);
    }

    @Test
    public void resetMpinAndLogOut() {
        prefs().edit().putString("mpin", "1111").putString("session", "s").apply();
        LockScreenReset screen = start(LockScreenReset.class);
        type(screen, R.id.old_pin, "2222");
        type(screen, R.id.new_pin, "3333");
        type(screen, R.id.confirm_pin, "3333");
        click(screen, R.id.submit);
        // The old pin is checked first: with a wrong one the dialog reports it even though new and
        // confirm match.
        assertEquals("Wrong pin entered", dialogText());
        // Only the old pin is retyped; the new and confirm fields still hold 3333.
        type(screen, R.id.old_pin, "1111");
        click(screen, R.id.submit);
        assertEquals("MPIN Updated successfully", dialogText());
        assertEquals("3333", prefs().getString("mpin", null));
        click(screen, R.id.logout);
        opened(splash.class);
        // Logging out removes the saved session.
        assertNull(prefs().getString("session", null));
    }

    @Test
    public void appLocksAfterFiveMinutesInTheBackground() {
        prefs().edit().putString("mpin", "1234").apply();
        // The flag is static, so it is reset here; the later true can then only come from the
        // background timer.
        LockApplication.locked = Boolean.FALSE;
        // Setup, pause and stop put a screen, and so the app, in the background.
        Robolectric.buildActivity(PermissionScreen.class).setup().pause().stop();
        // Running the main looper five minutes ahead lets the lock fire; LockScreen must then be
        // the next started screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertTrue(LockApplication.locked);
        opened(LockScreen.class);
    }

    @Test
    public void changePasswordFromProfile() {
        State.User user = server.state.add("9000000004", "Ravi", "old");
        // The session comes from the backend, so the password change made from the profile applies
        // to this user.
        prefs().edit().putString("session", server.state.newSession(user)).apply();
        click(start(MainActivity.class), R.id.profile);
        profile screen = start(profile.class, opened(profile.class));
        type(screen, R.id.password, "fresh");
        type(screen, R.id.confirm_password, "fresh");
        click(screen, R.id.submit);
        waitUntil(() -> "Password updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("fresh", user.password);
        // After a successful update the password field is cleared.
        assertEquals("", text(screen, R.id.password));
    }

    @Test
    public void homeAsksForNotificationsUntilGranted() {
        start(MainActivity.class);
        // Starting MainActivity without the notification permission opens PermissionScreen.
        PermissionScreen screen = start(PermissionScreen.class, opened(PermissionScreen.class));
        click(screen, R.id.allow);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Result 0 is PackageManager.PERMISSION_GRANTED; the screen then finishes.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        assertTrue(screen.isFinishing());
        // The permission request shows up as the next started intent, with the system's
        // request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start(MainActivity.class);
        // Once the permission is granted, MainActivity starts nothing, so next returns null.
        assertNull(next());
    }
}
