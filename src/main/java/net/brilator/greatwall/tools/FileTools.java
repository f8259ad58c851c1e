/*
 * File helpers. They build the app's directory on external storage, cut a path down to its file
 * name, and write a bitmap to a path as JPEG, creating missing parent folders.
 */
package net.brilator.greatwall.tools;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件工具
 */
public class FileTools {
	private static final String CACHE_DIR = "greatwall";

	/** 外部存储下 greatwall/&lt;subDir&gt; 目录（不存在则创建），subDir 以 "/" 结尾 */
	public static String getCacheFileDir2(String subDir) {
		// subDir is appended as given, so callers supply the trailing slash. The path is returned
		// even if mkdirs fails.
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + CACHE_DIR + "/" + subDir;
		File file = new File(dir);
		if (!file.isDirectory()) {
			file.mkdirs();
		}
		return dir;
	}

	/** 路径中最后一个 "/" 之后的文件名 */
	public static String getFileName(String path) {
		if (path == null) {
			return "";
		}
		// With no slash, lastIndexOf gives -1 and the whole string comes back; a trailing slash
		// gives an empty name.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** 以JPEG保存，成功返回 true */
	public static boolean saveSourcePhoto(Bitmap bitmap, String path) {
		if (bitmap == null || path == null) {
			return false;
		}
		File file = new File(path);
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100; the result is compress's own success flag.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// The stream is closed on success and on failure, and a close error is ignored so it
			// cannot change the returned value.
			if (out != null) {
				try {
					out.close();
				} catch (Exception ignored) {
				}
			}
		}
	}
}
