/*
 * Exercises PermissionUtil's flow for camera and storage: an explanation dialog, then a request
 * through the "RxPermissions" fragment, then a settings prompt after a denial. Before each test,
 * explain() shows the explanation on a fresh activity and records the listener's callback in
 * outcome. Buttons are clicked through the dialog's views. Android's answer is simulated by
 * calling the fragment's onRequestPermissionsResult directly, then idling the main looper so that
 * posted results reach the listener.
 */
package com.fenritor.app.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** Camera and storage permissions: the explanation first, then the request, then the way to settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    private AppCompatActivity screen;
    /**
     * Starts empty so a test can tell that neither callback ran.
     */
    private String outcome = "";

    @Before
    public void explain() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PermissionUtil(screen, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                outcome = "granted";
            }

            @Override
            public void onDenied(List<String> denied, String tag) {
                outcome = "denied";
            }
        }).showDialog();
    }

    /** Android's answer to the request that the explanation's button made. */
    private void answer(int result) {
        // The fragment exists only after the explanation's request button was clicked; otherwise
        // the assertion fails early with a clear message.
        Fragment asker = screen.getFragmentManager().findFragmentByTag("RxPermissions");
        assertNotNull("no permission request", asker);
        String[] asked = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The same result is given for all three permissions, so each test sees either a full
        // grant or a full denial.
        asker.onRequestPermissionsResult(42, asked, new int[]{result, result, result});
        // Idling runs whatever the fragment posted to the main thread, so the listener has been
        // called before the assertion reads outcome.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeingAsksAndreportsTheGrant() {
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        assertEquals(Policy.TITLE, ((TextView) explanation.findViewById(R.id.tv_title)).getText().toString());

        explanation.findViewById(R.id.tv_request).performClick();
        answer(PackageManager.PERMISSION_GRANTED);

        assertEquals("granted", outcome);
    }

    @Test
    public void refusingTheExplanationReportsDenied() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("denied", outcome);
    }

    @Test
    public void deniedForGoodOffersTheSettings() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_request).performClick();
        // A denial must bring up a second dialog whose message begins with the refused permission
        // names.
        answer(PackageManager.PERMISSION_DENIED);

        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        String message = ((TextView) settings.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("您已拒绝使用相机、读写文件权限"));
    }

    @Test
    public void deniedForGoodOffersTheSettingsOnlyOnce() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_request).performClick();
        // Counting the shown dialogs before the answer proves that denying three permissions adds
        // exactly one settings dialog, not one per permission.
        int shown = ShadowDialog.getShownDialogs().size();
        answer(PackageManager.PERMISSION_DENIED);

        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theExplanationListsOnlyWhatIsNotGrantedYet() {
        // Camera is granted up front, so of the two policies only storage should be listed, giving
        // one row.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PermissionPolicy camera = new PermissionPolicy();
        camera.setPermission(android.Manifest.permission.CAMERA);
        PermissionPolicy storage = new PermissionPolicy();
        storage.setPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        new PermissionUtil(screen, null).showDialog(Arrays.asList(camera, storage));

        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
