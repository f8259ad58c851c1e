/*
 * Opened through ARouter, this activity returns one decoded text to its caller and then closes.
 * The scanner view runs the camera only between onResume and onPause and passes camera decodes to
 * handleResult. selectPng picks a gallery image, which is decoded locally with QRCodeReader. The
 * activity is passed to the layout as its callBack variable. Both paths end in backResult, which
 * sets RESULT_OK with the text and finishes.
 */
package com.fenritor.app.common.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityScannerBinding;
import com.fenritor.app.common.service.RouterUtils;
import com.fenritor.app.common.utils.LogUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码：相机扫描或从相册选图识别，结果以 "result" 返回给调用方
 */
@Route(path = RouterUtils.ACTIVITY_SCANNER)
public class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    public static final String KEY_RESULT = "result";
    /**
     * Request code that marks the gallery pick when it returns in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 101;

    private ActivityScannerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);
        binding.setCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.scannerView.setResultHandler(this);
        // The camera runs only while the activity is in the foreground; onPause stops it again.
        binding.scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // A camera decode is returned at once and the activity finishes.
        backResult(rawResult.getText());
    }

    /**
     * 从相册选择二维码图片
     */
    public void selectPng() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing URI is ignored without a message; only a failed decode
        // shows a toast.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decode(data.getData());
            if (text == null) {
                ToastUtil.show(this, "未识别到二维码");
            } else {
                backResult(text);
            }
        }
    }

    /**
     * Loads the whole image at full size and copies its pixels into an int array for ZXing.
     * Returns null when the image cannot be opened or read, or when QRCodeReader finds no QR code,
     * because every exception is caught.
     */
    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Needs one int per pixel: a 4000x3000 photo takes 12,000,000 ints, which is 48 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // HybridBinarizer turns luminance into black and white using local thresholds, which
            // tolerates uneven lighting in photos.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap).getText();
        } catch (Exception e) {
            LogUtil.log("ScannerActivity", e.toString());
            return null;
        }
    }

    private void backResult(String text) {
        // The caller reads the text from the extra named by KEY_RESULT.
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT, text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
