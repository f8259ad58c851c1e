/*
 * Checks WorkOrderLayout's isCheckData validation and its input handling inside a bare
 * AppCompatActivity. Setup fills name and phone with valid values and records the anonymous
 * checkbox through the order listener. Each refusal test breaks one field and expects false plus
 * the matching toast. Other tests cover the 240-character content limit, masking when anonymous,
 * and the photo grid's add cell.
 */
package com.fenritor.app.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The work-order form (repair, quick report and complaint screens): its checks before submitting. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderLayoutTest {

    private AppCompatActivity screen;
    private WorkOrderLayout form;
    /**
     * Set by checkOnclick, so the anonymous test can tell the listener was informed.
     */
    private boolean anonymous;

    @Before
    public void showTheForm() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        form = new WorkOrderLayout(screen);
        screen.setContentView(form);
        form.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void checkOnclick(boolean isChecked) {
                anonymous = isChecked;
            }

            @Override
            public void submitOnclick(Button view) {
            }
        });
        // Valid defaults. Refusal tests clear or change just one of them.
        form.getNameEt().setText("张住户");
        form.getPhoneEt().setText("13800000001");
    }

    @Test
    public void aFilledFormPasses() {
        assertTrue(form.isCheckData());
    }

    @Test
    public void anEmptyNameIsRefused() {
        form.getNameEt().setText("");
        assertFalse(form.isCheckData());
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        form.getPhoneEt().setText("");
        assertFalse(form.isCheckData());
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneOutsideThePatternIsRefused() {
        // The number has eleven digits yet is refused, so the check is a pattern on the number,
        // not only its length.
        form.getPhoneEt().setText("11800000001");
        assertFalse(form.isCheckData());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textPast240CharactersIsCut() {
        StringBuilder text = new StringBuilder();
        // 250 characters go in; the field keeps 240 and shows the limit toast.
        for (int i = 0; i < 250; i++) {
            text.append('字');
        }
        form.getContentEt().setText(text);

        assertEquals(240, form.getContent().length());
        assertEquals("最多只能输入240个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anonymousMasksNameAndPhoneAndKeepsThem() {
        CheckBox anonymousBox = form.findViewById(R.id.cb_notification);
        anonymousBox.setChecked(true);

        assertTrue(anonymous);
        // The fields show six asterisks while getPhone and getUserName still return the typed
        // values, and the masked form still passes isCheckData.
        assertEquals("******", form.getNameEt().getText().toString());
        assertEquals("******", form.getPhoneEt().getText().toString());
        assertEquals("13800000001", form.getPhone());
        assertEquals("张住户", form.getUserName());
        assertTrue(form.isCheckData());

        anonymousBox.setChecked(false);
        // Unchecking puts the real phone number back into the field.
        assertEquals("13800000001", form.getPhoneEt().getText().toString());
    }

    /**
     * Returns the view at the last adapter position, which is the add cell. The looper is idled
     * first so that work posted to the main thread has laid out that holder.
     */
    private View addCell(RecyclerView photos) {
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder last = photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1);
        return last.itemView;
    }

    @Test
    public void addingAPhotoOpensThePicker() {
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = form.findViewById(R.id.complain_img_rv);

        addCell(photos).findViewById(R.id.layout_add).performClick();

        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        assertEquals("image/*", ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void atTheLimitNoMorePhotosCanBeAdded() {
        RecyclerView photos = form.findViewById(R.id.complain_img_rv);
        List<Uri> six = new ArrayList<>();
        // Six photos reach the limit: the form then holds six and the add cell is GONE.
        for (int i = 0; i < 6; i++) {
            six.add(Uri.parse("file:///sdcard/DCIM/p" + i + ".jpg"));
        }
        ((PhotoSelectAdapter) photos.getAdapter()).addPhotos(six);

        assertEquals(6, form.getPhotos().size());
        assertEquals(View.GONE, addCell(photos).getVisibility());
    }
}
