/*
 * Bitmap helpers: rotating a drawable by rendering it to a bitmap first, shrinking a photo file by
 * power-of-two sampling and saving it through FileTools, drawing a QR code from a ZXing bit
 * matrix, and capturing a view into a bitmap. Failures come back as null or an empty string
 * instead of an exception where the code catches them.
 */
package net.brilator.greatwall.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 图片工具
 */
public class ImageUtils {

	/** 旋转 degrees 度后的图片 */
	public static Drawable rotate(Drawable drawable, int degrees) {
		// A drawable with no intrinsic size reports -1, so it is drawn at 1×1 to keep createBitmap
		// from getting a size below one.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// The result is the bounding box of the rotated image, so any angle that is not a multiple
		// of 90 makes the bitmap larger.
		Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return new BitmapDrawable(null, rotated);
	}

	/**
	 * 压缩图片（长边不超过1280，JPEG 80）保存到 destPath，成功返回 destPath，失败返回 ""
	 */
	public static String compressNative(String srcPath, String destPath) {
		if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
			return "";
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first decode reads only the image size and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		int sample = 1;
		// The sample doubles until the longer side divided by it is at most 1280. For example,
		// 4000×3000 gives 4000/2=2000, then 4000/4=1000, so the sample is 4 and the bitmap is
		// 1000×750. An unreadable file reports -1 sizes, keeps sample 1, and fails at the next
		// decode.
		while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		if (bitmap == null) {
			return "";
		}
		// FileTools writes the JPEG at quality 100; destPath is returned only if that write
		// succeeded.
		return FileTools.saveSourcePhoto(bitmap, destPath) ? destPath : "";
	}

	/** 二维码图片，内容为空或生成失败返回 null */
	public static Bitmap createQRImage(String content, int width, int height, int backColor, int foreColor) {
		if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
			return null;
		}
		try {
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// A one-module quiet zone keeps the code close to the edges of the requested size.
			hints.put(EncodeHintType.MARGIN, 1);
			// The writer scales the matrix to width × height, so the loop reads one matrix cell
			// per output pixel.
			BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// Pixels are stored row by row at index y*width+x, matching setPixels with a
					// stride of width.
					pixels[y * width + x] = bitMatrix.get(x, y) ? foreColor : backColor;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 控件当前大小的截图（未布局时按其测量大小） */
	public static Bitmap getViewBitmap(View view) {
		int width = view.getWidth();
		int height = view.getHeight();
		if (width <= 0 || height <= 0) {
			// A view with no size yet is measured with no limit and laid out at the size it asks
			// for, so a view wanting 300×120 is captured at 300×120. A zero result is raised to 1
			// so createBitmap accepts it.
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			width = Math.max(view.getMeasuredWidth(), 1);
			height = Math.max(view.getMeasuredHeight(), 1);
			view.layout(0, 0, width, height);
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The white fill shows through transparent parts of the view rather than leaving them
		// clear in the bitmap.
		canvas.drawColor(0xFFFFFFFF);
		view.draw(canvas);
		return bitmap;
	}
}
