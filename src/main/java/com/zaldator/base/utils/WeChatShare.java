/*
 * Builds a WeChat SDK web-page share request with a URL, title, description and PNG thumbnail, and
 * sends it through the caller's IWXAPI. The resource-id variant decodes a drawable into a Bitmap
 * and then delegates to shareWebpage. flag becomes the request's scene, which picks the share
 * target as the SDK defines it.
 */
package com.zaldator.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaldator.healthy.BaseApplication;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享相关
 */
public class WeChatShare {
	/** 分享网页类型 */
	private static final String WEBPAGE = "webpage";

	/**
	 * resid must be a resource that BitmapFactory can decode, because the resulting bitmap is
	 * compressed without a null check.
	 */
	public static void shareWebpageWithResource(IWXAPI wxapi, String webpageUrl, int flag, int resid,String title,String description) {
		Bitmap bmp = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), resid);
		shareWebpage(wxapi, webpageUrl, flag, bmp,title,description);
	}

	/**
	 * 分享web主页信息
     */
	public static void shareWebpage(IWXAPI wxapi, String webpageUrl, int flag, Bitmap bmp, String title, String description) {
		// 初始化一个WXWebpageObject对象
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		// The whole bitmap is encoded as PNG with no resizing here, so callers control the
		// thumbnail's size.
		msg.thumbData = bitmapToPngBytes(bmp);

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction(WEBPAGE);
		req.message = msg;
		req.scene = flag;
		// 调用api接口发送数据到微信
		wxapi.sendReq(req);
	}

	/**
	 * 生成png
     */
	private static byte[] bitmapToPngBytes(Bitmap bmp) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] data = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		return data;
	}

	private static String buildTransaction(final String type) {
		// The type prefix is followed by the current milliseconds, for example "webpage" plus the
		// millis value, and a null type gives the millis alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
}
