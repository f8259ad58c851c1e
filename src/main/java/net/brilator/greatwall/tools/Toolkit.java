/*
 * Reads the phone number behind a contact-picker result Uri. It returns null when the Uri is null,
 * the query gives no row, or the query throws.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 工具
 */
public class Toolkit {

	/**
	 * 通讯录选择结果（电话条目的Uri）中的号码，取不到时返回 null
	 */
	public static String getContactPhone(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed on every path, including the early return with the number.
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
