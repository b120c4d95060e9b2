/*
 * Renders text as a QR code or a Code 128 barcode bitmap with ZXing. Each method encodes the
 * contents into a BitMatrix, copies its set modules into a row-major ARGB pixel array, and writes
 * that array into a new ARGB_8888 bitmap. The Code 128 path first scans the text and passes a
 * UTF-8 character-set hint only when a char above 0xFF appears; the QR path passes no hints at
 * all.
 */
package com.zaldator.base.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码与条形码
 */
public class BarcodeUtils {

    /**
     * @param contents 生成二维码内容
     * @param width 宽
     * @param height 高
     */
    public static Bitmap createQrCode(String contents, int width, int height) throws Exception {

        BarcodeFormat format = BarcodeFormat.QR_CODE;
        MultiFormatWriter writer = new MultiFormatWriter();
        // The matrix can come back larger than the requested size, so the code below sizes
        // everything from the matrix and not from width or height; encoding errors propagate to
        // the caller through the throws clause.
        BitMatrix matrix = writer.encode(contents, format, width,
                height);

        int w = matrix.getWidth();
        int h = matrix.getHeight();

        // The pixel index is y * w + x, so with w = 200 module (3, 2) lands at 403. Unset modules
        // stay 0, which is fully transparent in ARGB, so the QR background is transparent rather
        // than white.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * w + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }


    /**
     * @param contents 生成条形码内容
     * @param width 宽
     * @param height 高
     */
    public static Bitmap createCode128(String contents, int width, int height)
            throws Exception {

        BarcodeFormat format = BarcodeFormat.CODE_128;
        // When the hint is null the map stays null and encode runs with no hints.
        String hint = getCharsetHint(contents);
        Map<EncodeHintType, String> map = null;
        if (hint != null) {
            map = new EnumMap<>(EncodeHintType.class);
            map.put(EncodeHintType.CHARACTER_SET, hint);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(contents, format, width, height,map);

        int w = matrix.getWidth();
        int h = matrix.getHeight();


        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int startOffset = y * w;
            for (int x = 0; x < w; x++) {
                // Unlike the QR loop, every pixel is written here: set modules become opaque black
                // and all others opaque white.
                pixels[startOffset + x] = matrix.get(x, y) ? 0xff000000
                        : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);


        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // 含有非Latin-1字符时使用UTF-8编码
    private static String getCharsetHint(CharSequence contents) {
        // Returns at the first char above 0xFF. For example, "é" (0xE9) stays in Latin-1 and gets
        // no hint, while "中" (0x4E2D) triggers UTF-8.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }

        return null;
    }

}
