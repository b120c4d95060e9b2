/*
 * Turns a password into the 32-character lowercase hex MD5 of its UTF-8 bytes. encode only
 * forwards to encrypt, so both give identical strings for the same input.
 */
package com.zaldator.base.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：发送给服务器前，密码统一转换为 MD5（UTF-8 字节，32 位小写十六进制）
 * 注册（encode）、登录（encrypt）、自动登录（encode）与修改密码（encrypt）必须得到相同的值，
 * 服务器按同样的方式保存和校验
 */
public class PasswordUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private PasswordUtils() {
    }

    /**
     * @return 密码的 MD5 值；null 返回 null
     */
    public static String encrypt(String password) {
        if (password == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(password.getBytes("UTF-8"));
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Shifting a negative byte sign-extends, so & 0x0f keeps only the nibble: byte -1
                // (0xff) gives 15 for both halves, which is ff.
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // The platform always provides MD5 and UTF-8, so these checked exceptions are rethrown
            // as unchecked errors.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 同 {@link #encrypt(String)}
     */
    public static String encode(String password) {
        return encrypt(password);
    }
}
