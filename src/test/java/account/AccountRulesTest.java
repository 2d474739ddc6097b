/*
 * Exercises the account screens under Robolectric. Each test starts a screen, types into views by
 * id and clicks, then reads a field error, the latest toast, the latest dialog's message or the
 * stored preferences. The OTP and register tests also use the test server, whose
 * AccountRoutes.otps map holds the code sent for each mobile and whose routes can be replaced.
 * waitUntil polls for replies that arrive later, and ShadowLooper moves the main looper's clock
 * forward for the resend wait and the lock delay.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import app.listeners.LockApplication;
import backend.AccountRoutes;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.signup;
import com.rana567.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The checks the account jobs rest on: sign-up fields, OTP, username, PIN and the lock delay. */
public class AccountRulesTest extends AccountTest {
    @Test
    public void signupChecksMobileThenNameThenPassword() {
        // Each submit fixes one more field, so the errors show the order of the checks: a
        // nine-digit mobile is refused and ten digits pass, then the empty name and the empty
        // password are reported in turn.
        signup form = start(signup.class);
        type(form, R.id.mobile, "900000000");
        click(form, R.id.submit);
        assertEquals("Enter valid mobile number", error(form, R.id.mobile));
        type(form, R.id.mobile, "9000000001");
        click(form, R.id.submit);
        assertEquals("Enter name", error(form, R.id.name));
        type(form, R.id.name, "Ravi");
        click(form, R.id.submit);
        assertEquals("Enter valid password", error(form, R.id.password));
        assertNull(shadowOf(form).getNextStartedActivityForResult());
    }

    @Test
    public void otpMustBeTheFourDigitsSentAndResendWaits() {
        OTPVerification screen = start(OTPVerification.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPVerification.class).putExtra("mobile", "9000000005"));
        // The code is requested when the screen starts, so waiting for the toast makes sure the
        // server has stored it before it is read below.
        waitUntil(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        String sent = AccountRoutes.otps.get("9000000005");
        // Three of the four digits sent are refused with a toast rather than a field error.
        type(screen, R.id.otp, sent.substring(1));
        click(screen, R.id.verify);
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        // This picks a four-digit code that surely differs from the one sent: "1111" if "0000" was
        // sent, otherwise "0000". The server's refusal arrives as a dialog, and the screen stays
        // open.
        type(screen, R.id.otp, sent.equals("0000") ? "1111" : "0000");
        click(screen, R.id.verify);
        waitUntil(() -> "Invalid OTP\n".equals(dialogText()));
        assertFalse(screen.isFinishing());

        // A resend straight away is refused, but one after 30 seconds of looper time goes through.
        // Clearing the map first means the containsKey wait can only pass on a newly sent code.
        click(screen, R.id.resend);
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        AccountRoutes.otps.clear();
        click(screen, R.id.resend);
        waitUntil(() -> AccountRoutes.otps.containsKey("9000000005"));
    }

    @Test
    public void usernameIsLettersOnly() {
        LoginUsername screen = start(LoginUsername.class);
        click(screen, R.id.submit);
        assertEquals("Enter username", error(screen, R.id.username));
        // A digit empties the whole field instead of being stripped, so "ravi7" leaves "" rather
        // than "ravi".
        type(screen, R.id.username, "ravi7");
        assertEquals("", text(screen, R.id.username));
        // An accented letter gets past typing but fails the letters-only check on submit.
        type(screen, R.id.username, "rávi");
        click(screen, R.id.submit);
        assertEquals("Username can only contain letters", error(screen, R.id.username));
    }

    @Test
    public void aRegisterReplyThatIsNotJsonIsTold() {
        // The register route answers with HTML, so the screen must fall back to its generic toast.
        server.route("register", call -> "<html>Bad gateway</html>");
        LoginUsername screen = start(LoginUsername.class, new Intent()
                .putExtra("mobile", "9000000002").putExtra("name", "Ravi").putExtra("password", "secret"));
        type(screen, R.id.username, "ravi");
        click(screen, R.id.submit);
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pinChecks() {
        SetMPin set = start(SetMPin.class);
        type(set, R.id.pin, "123");
        click(set, R.id.submit);
        assertNull(prefs().getString("mpin", null));

        prefs().edit().putString("mpin", "1111").apply();
        LockScreenReset reset = start(LockScreenReset.class);
        type(reset, R.id.old_pin, "1111");
        type(reset, R.id.new_pin, "1234");
        // The confirmation swaps the last two digits, so the reset is refused and the old PIN is
        // kept.
        type(reset, R.id.confirm_pin, "1243");
        click(reset, R.id.submit);
        assertEquals("Please Enter The Currect Value", ShadowToast.getTextOfLatestToast());
        assertEquals("1111", prefs().getString("mpin", null));

        ActivityController<LockScreen> asked = Robolectric.buildActivity(LockScreen.class).setup();
        // With SetMPin as the caller, typing the stored PIN without any click returns RESULT_OK
        // and starts no other screen.
        shadowOf(asked.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), SetMPin.class));
        type(asked.get(), R.id.pin, "1111");
        assertEquals(Activity.RESULT_OK, shadowOf(asked.get()).getResultCode());
        assertNull(next());
    }

    @Test
    public void returningWithinFiveMinutesCancelsTheLock() {
        prefs().edit().putString("mpin", "1234").apply();
        // The screen is paused for four minutes, which is under the five-minute delay. After
        // resume a further ten minutes pass and still no lock is set, so resuming cancelled the
        // lock rather than postponing it.
        LockApplication.locked = Boolean.FALSE;
        ActivityController<PermissionScreen> screen = Robolectric.buildActivity(PermissionScreen.class).setup().pause();
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        screen.resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertFalse(LockApplication.locked);
    }
}
