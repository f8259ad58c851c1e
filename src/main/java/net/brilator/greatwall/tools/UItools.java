/*
 * Static UI helpers for toasts, a shared loading dialog, choice and confirm dialogs, starting
 * activities, picking a contact phone and sharing a photo. The loading dialog lives in one static
 * field, so showing a new one first dismisses the old one. AsyncTaskUtils.onFinish closes it
 * through dismissLoading. The choice and confirm helpers build and return their dialogs without
 * calling show, so callers show them.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenritor.app.common.utils.ShareUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;
import net.brilator.greatwall.tools.listener.ShareListener;
import net.brilator.greatwall.ui.home.DoorFragmentActivity;

/**
 * 界面工具：提示、加载框、对话框、跳转、分享
 */
public class UItools {
	/**
	 * Keeps the dialog, and through it its activity, until dismissLoading clears it.
	 */
	private static ProgressDialog sLoading;

	public static void showToastShortDuration(Context context, String msg) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastShortDuration(Context context, int resId) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showDialogLoading(Activity activity) {
		// getString runs before the overload's null check, so a null activity throws here.
		showDialogLoading(activity, activity.getString(R.string.gw_loading));
	}

	/** 同一时间只显示一个加载框 */
	public static void showDialogLoading(Activity activity, String msg) {
		// The old dialog closes even when no new one can be shown, so a finishing activity ends
		// with no loading dialog.
		dismissLoading();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		sLoading = new ProgressDialog(activity);
		sLoading.setMessage(msg);
		sLoading.setCanceledOnTouchOutside(false);
		sLoading.show();
	}

	public static void dismissLoading() {
		if (sLoading != null) {
			// dismiss can throw once the dialog's window is gone. The error is logged and the
			// field is still cleared.
			try {
				if (sLoading.isShowing()) {
					sLoading.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			sLoading = null;
		}
	}

	public static ChoiceDialog<String> showChoiceDialog(Activity activity, String[] items,
			OnExtraEventListener<String> listener, String current) {
		// The current value marks the selection in the adapter and is also passed as the dialog's
		// current item.
		ChoiceAdapter<String> adapter = new ChoiceAdapter<String>(activity, Arrays.asList(items), current);
		return new ChoiceDialog<String>(activity, adapter, listener, current);
	}

	public static ConfirmDialog showConfirmDialog(Context context, String title, String message,
			View.OnClickListener cancelListener, View.OnClickListener okListener) {
		return new ConfirmDialog(context, title, message, cancelListener, okListener);
	}

	public static void startToNextActivity(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	/** 打开通讯录选择电话 */
	public static void startContacts(Activity activity, int requestCode) {
		// Picking from the phone data table yields a phone-row Uri, the kind
		// Toolkit.getContactPhone queries.
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 分享图片：在宿主的门禁页面中交给宿主的 ShareListener（"prineroImage"），否则直接分享到微信
	 */
	public static void SharePhoto(Activity activity, String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		// A missing or undecodable file shows the load-failure toast and shares nothing.
		if (bitmap == null) {
			showToastShortDuration(activity, R.string.error_load_fail);
			return;
		}
		ShareListener listener = AppManager.getAppManager().getShareListener();
		// The host's listener is used only from DoorFragmentActivity, and it receives the bitmap
		// in a map under "prineroImage" with 0 as the second argument. Anywhere else, or with no
		// listener registered, ShareUtil gets the bitmap.
		if (listener != null && activity instanceof DoorFragmentActivity) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("prineroImage", bitmap);
			listener.prineroShare(activity, 0, map);
		} else {
			ShareUtil.share(activity, bitmap);
		}
	}
}
