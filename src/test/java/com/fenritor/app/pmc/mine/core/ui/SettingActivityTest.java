/*
 * Exercises the settings screen and the screens it opens, each reached by pressing a row and
 * building the started intent into an activity. The server behind Host keeps state across tests,
 * so the helpers leave it as they found it or cope with what earlier tests left. The password is
 * changed and then changed back. setQuestions first answers any questions already set, and only
 * then sets new ones. later() spaces out presses that would otherwise come too close together. The
 * phone-change test calls setQuestions first because the safe path checks the resident's own
 * answers.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.ForgetPasswordActivity;
import com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity;
import com.fenritor.app.pmc.user.R.id;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the mine tab: the notice switches and their words, the safe way to change the phone, changing the password, the security questions, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    private Intent next() {
        // Fails fast when a press started nothing, so callers can use the intent directly.
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    /** Lets the wall clock pass ClickProxy, which drops a press within 500 ms of the one before. */
    private static void later() {
        Host.waitFor(() -> false, 600);
    }

    private SettingActivity openSettings() {
        ARouter.getInstance().build("/mine/SettingActivity").navigation();
        return Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
    }

    private NotiflActivity openNoticeSwitches(SettingActivity settings) {
        settings.findViewById(R.id.set_notify_ll).performClick();
        NotiflActivity switches = Robolectric.buildActivity(NotiflActivity.class, next()).setup().get();
        // noticeStateReponse stays null until the switch states arrive, and the tests read it
        // directly, so the field must stay visible to this package.
        Host.waitFor(() -> switches.noticeStateReponse != null, 10000);
        assertNotNull(switches.noticeStateReponse);
        return switches;
    }

    @Test
    public void aNoticeSwitchIsSavedOnTheServer() {
        SettingActivity settings = openSettings();
        NotiflActivity switches = openNoticeSwitches(settings);
        // The state is a string and is compared with equals, so the wait below ends once the
        // stored state differs from this starting value.
        String before = switches.noticeStateReponse.isPropertyNotice();

        switches.findViewById(R.id.iv_switch_property).performClick();
        Host.waitFor(() -> !before.equals(switches.noticeStateReponse.isPropertyNotice()), 10000);
        String after = switches.noticeStateReponse.isPropertyNotice();
        assertNotEquals(before, after);

        // A second screen loads the states again, so a match shows the press was saved, not just
        // drawn; the order switch is compared too, to show one press changed only its own switch.
        NotiflActivity reopened = openNoticeSwitches(settings);
        assertEquals(after, reopened.noticeStateReponse.isPropertyNotice());
        assertEquals(switches.noticeStateReponse.isOrderNotice(), reopened.noticeStateReponse.isOrderNotice());
    }

    /** The word beside a switch, in the switch's row. */
    private static String word(NotiflActivity screen, int switchId) {
        // Relies on the layout: the word is the first child of the row that holds the switch, so
        // reordering that row breaks this lookup.
        return ((TextView) ((ViewGroup) screen.findViewById(switchId).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void theTypeSwitchesShowBesideTheirWordsOnlyWhileNotificationsAreAllowed() {
        SettingActivity settings = openSettings();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The shadow controls whether notifications count as allowed; each state is checked on a
        // newly opened switch screen.
        shadowOf(manager).setNotificationsEnabled(false);
        NotiflActivity blocked = openNoticeSwitches(settings);
        assertEquals("接收消息通知", word(blocked, R.id.iv_switch));
        assertTrue(blocked.findViewById(R.id.iv_switch).isShown());
        // isShown is false if any ancestor is hidden, so these checks pass whether the switch
        // itself or its whole row is hidden.
        assertFalse(blocked.findViewById(R.id.iv_switch_property).isShown());
        assertFalse(blocked.findViewById(R.id.iv_switch_order).isShown());
        assertFalse(blocked.findViewById(R.id.iv_switch_system).isShown());

        shadowOf(manager).setNotificationsEnabled(true);
        NotiflActivity allowed = openNoticeSwitches(settings);
        assertEquals("物业通知", word(allowed, R.id.iv_switch_property));
        assertEquals("订单通知", word(allowed, R.id.iv_switch_order));
        assertEquals("系统通知", word(allowed, R.id.iv_switch_system));
        assertTrue(allowed.findViewById(R.id.iv_switch_property).isShown());
        assertTrue(allowed.findViewById(R.id.iv_switch_order).isShown());
        assertTrue(allowed.findViewById(R.id.iv_switch_system).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theSafeWayToChangeThePhoneGoesOnByItsNextButton() {
        // The safe path shows and checks the resident's own questions, so they are set first.
        setQuestions();
        openSettings().findViewById(R.id.set_update_phone_ll).performClick();
        UpdatePhoneActivity phone = Robolectric.buildActivity(UpdatePhoneActivity.class, next()).setup().get();
        // The safe route is a clickable span inside this text, not a separate view, so its first
        // ClickableSpan is invoked directly.
        TextView link = phone.findViewById(R.id.update_phone_safe_verify_tv);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        SafeUpdatePhoneActivity safe = Robolectric.buildActivity(SafeUpdatePhoneActivity.class, next()).setup().get();
        // the resident's first question, above its answer
        GoSelectItemView first = safe.findViewById(R.id.safe_update_problem1);
        // The first question's text comes from the server, and waiting for it also shows the
        // questions have loaded.
        assertTrue(Host.waitFor(() -> "您母亲的姓名是？".equals(first.getContentText()), Host.ANSWER));
        int[] answers = {R.id.safe_update_answer1_et, R.id.safe_update_answer2_et, R.id.safe_update_answer3_et};
        for (int answer : answers) {
            ((TextView) safe.findViewById(answer)).setText("答案");
        }
        TextView go = safe.findViewById(R.id.safe_update_phone_next_btn);
        assertEquals("下一步", go.getText().toString());
        Host.tap(go);
        // Wrong answers give an error toast and start nothing, which is confirmed by Robolectric's
        // record of started activities being empty.
        assertTrue(Host.waitFor(() -> "安全问题答案错误".equals(ShadowToast.getTextOfLatestToast()), Host.ANSWER));
        assertNull(shadowOf(app).getNextStartedActivity());

        // These are the answers setQuestions saved, row by row.
        for (int i = 0; i < 3; i++) {
            ((TextView) safe.findViewById(answers[i])).setText("答案" + i);
        }
        // The wrong-answer tap was moments ago, so without this pause the next tap would be
        // dropped.
        later();
        Host.tap(go);
        assertEquals(UpdatePhoneStep2Activity.class.getName(), next().getComponent().getClassName());
    }

    /** From Settings' password row: the code sent to the phone, the new password twice. */
    private void changePassword(String password) {
        openSettings().findViewById(R.id.set_pwd_ll).performClick();
        Intent intent = next();
        // The password row reuses the forgot-password screen, and the title extra marks this as
        // the change flow.
        assertEquals(app.getString(R.string.update_pwd_title), intent.getStringExtra("KEY_UPDATE_PWD"));
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(id.retrieve_pwd_phone_et)).setText(Resident.PHONE);
        // The last code is read before sending so that the wait below can tell a new code from one
        // left by an earlier run.
        String before = Host.server().lastSmsCode(Resident.PHONE);
        screen.findViewById(id.send_code_tv).performClick();
        Host.waitFor(() -> Host.server().lastSmsCode(Resident.PHONE) != null && !Host.server().lastSmsCode(Resident.PHONE).equals(before), 10000);
        ((TextView) screen.findViewById(id.retrieve_pwd_code_et)).setText(Host.server().lastSmsCode(Resident.PHONE));
        ((TextView) screen.findViewById(id.retrieve_pwd_reset_et)).setText(password);
        ((TextView) screen.findViewById(id.retrieve_pwd_reset_confirm_et)).setText(password);
        screen.findViewById(id.retrieve_pwd_btn).performClick();
        Host.waitFor(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // A successful reset ends on the code-login screen.
        assertEquals(VerifyCodeLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void thePasswordRowChangesThePassword() {
        // Signing in with the new password proves the change took effect; changing it back keeps
        // Resident.login() working for every later test.
        changePassword("Resident@2025");
        Resident.login("Resident@2025");

        changePassword(Resident.PASSWORD);
        Resident.login();
    }

    /** From Settings' security-question row: in each of the three rows a question of its type, answered 答案0..2, saved. */
    private void setQuestions() {
        openSettings().findViewById(R.id.set_safe_problem_ll).performClick();
        SafeProtectProblemActivity safe = Robolectric.buildActivity(SafeProtectProblemActivity.class, next()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = safe.findViewById(R.id.rc);
        // the three rows, once the resident's own questions have been asked for
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 3, Host.ANSWER));
        Rows.layout(rows);
        TextView save = safe.findViewById(R.id.safe_problem_save_btn);
        // questions that an earlier test of this class set (the server keeps them) are answered first, as the screen asks
        if ("验证".equals(save.getText().toString())) {
            for (int i = 0; i < 3; i++) {
                ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.safe_problem_answer1_et)).setText("答案" + i);
            }
            save.performClick();
            // A correct verification turns the button to 保存, and the rows are laid out again
            // before editing.
            assertTrue(Host.waitFor(() -> "保存".equals(save.getText().toString()), Host.ANSWER));
            Rows.layout(rows);
            // The verify press was just made, so presses are spaced before the rows are tapped.
            later();
        }
        for (int i = 0; i < 3; i++) {
            android.view.View row = rows.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(com.fenritor.app.common.R.id.item_view_content_layout).performClick();
            // the picker, once the catalogue has come (a loading dialog may show first)
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.common_select_rv) != null, 10000);
            // The latest dialog counts as the picker only once it holds common_select_rv, since a
            // loading dialog may show before it.
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            androidx.recyclerview.widget.RecyclerView questions = picker.findViewById(com.fenritor.app.common.R.id.common_select_rv);
            Rows.layout(questions);
            // Each row's picker is expected to offer exactly one question, of that row's type, so
            // the only entry is taken.
            assertEquals(1, questions.getAdapter().getItemCount());
            questions.findViewHolderForAdapterPosition(0).itemView.performClick();
            picker.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
            // Dismissed by hand so that the next row's wait cannot match this picker, which would
            // still be showing.
            picker.dismiss();
            ((TextView) row.findViewById(R.id.safe_problem_answer1_et)).setText("答案" + i);
        }
        // Save is enabled only once all three rows have a question and an answer.
        assertTrue(safe.findViewById(R.id.safe_problem_save_btn).isEnabled());

        safe.findViewById(R.id.safe_problem_save_btn).performClick();
        Host.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // A successful save closes the screen.
        assertTrue(safe.isFinishing());
    }

    @Test
    public void eachOfTheThreeRowsTakesAQuestionOfItsTypeAndTheyAreSaved() {
        setQuestions();
    }

    @Test
    public void signingOutClearsTheSessionAndGoesHome() throws Exception {
        // An earlier home screen is built first, and it is passed with the new home intent to
        // Session.assertOneHome.
        HomeTabViewModelActivity old = Robolectric.buildActivity(HomeTabViewModelActivity.class).setup().get();
        openSettings().findViewById(R.id.sign_out_tv).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // The sign-out confirmation is the dialog's contact_number_dial_tv button.
        confirm.findViewById(com.fenritor.app.common.R.id.contact_number_dial_tv).performClick();

        Intent home = next();
        assertEquals("", SPUtils.get(app, "KEY_TOKEN", "x"));
        assertEquals("", SPUtils.get(app, "KEY_USERID", "x"));
        // Signing out clears the stored token and user id as well as the id held by
        // UserServiceManager.
        assertEquals("", UserServiceManager.getInstance().getUserId());
        com.fenritor.app.pmc.main.Session.assertOneHome(old, home, false);
    }
}
