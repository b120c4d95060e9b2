/*
 * Dialog fragment that draws a code string as a barcode (type 0) or a QR code (any other type) at
 * the size of its image view, with a title and a caption. The factories store code, type, title
 * and caption in the arguments; onActivityCreated reads them and sets the view's height ratio, and
 * onResume waits for the first layout so refreshCode can render at the measured size. A host
 * activity that implements CodeProvider supplies a fresh code on every refresh. The bitmap is
 * recycled when the dialog is cancelled or dismissed.
 */
package com.zaldator.healthy.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldator.base.utils.BarcodeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.RatioImageView;

/**
 * 弹出展示展示码布局
 */
public class CodeFramgent extends DialogFragment {
    //展示码key
    public static String CODE_KEY  = "param_code";

    //展示码名称
    public static String DESC_KEY  = "param_desc";

    //码类型 0条形码 其他为二维码
    private int type = 0;

    public static String TITLE_KEY = "param_title";
    @BindView(R.id.code)
    RatioImageView code;
    @BindView(R.id.code_id)
    TextView codeId;
    Unbinder unbinder;
    @BindView(R.id.code_title)
    TextView codeTitle;
    /**
     * Set only when the host activity implements CodeProvider; otherwise the code from the
     * arguments is used.
     */
    CodeProvider callback;
    Bitmap qrBitmap;
    String codeText;
    /**
     * Measured size of the image view, 0 until the first layout callback set up in onResume.
     */
    int width;
    int height;
    String title;
    String desc;

    /**
     * 获取实例 默认使用条形码
     */
    public static CodeFramgent newInstance(String code) {
        // Without a type argument, onActivityCreated falls back to 0, a barcode.
        Bundle b = new Bundle();
        CodeFramgent frg = new CodeFramgent();
        frg.setStyle(STYLE_NO_TITLE, R.style.dialog);
        b.putString(CODE_KEY, code);
        frg.setArguments(b);
        return frg;
    }

    /**
     * 获取实例
     * @param type  0code128条形码  1二维码
     */
    public static CodeFramgent newInstanceWithType(String code,int type) {
        Bundle b = new Bundle();
        CodeFramgent frg = new CodeFramgent();
        frg.setStyle(STYLE_NO_TITLE, R.style.dialog);
        b.putString(CODE_KEY, code);
        b.putInt("param_type", type);
        frg.setArguments(b);
        return frg;
    }
    
    public static CodeFramgent newInstanceWithDetails(String code, int type, String title, String desc) {
        Bundle b = new Bundle();
        CodeFramgent frg = new CodeFramgent();
        frg.setStyle(STYLE_NO_TITLE, R.style.dialog);
        b.putString(CODE_KEY, code);
        b.putString(TITLE_KEY, title);
        b.putString(DESC_KEY, desc);
        b.putInt("param_type", type);
        frg.setArguments(b);
        return frg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_dialog_code, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof CodeProvider) {
            callback = (CodeProvider) getActivity();
        }

        // Missing keys read as empty strings and a missing type as 0; with no arguments at all
        // these fields keep their defaults.
        if(getArguments() != null) {
            codeText = this.getArguments().getString(CODE_KEY, "");
            type = this.getArguments().getInt("param_type", 0);
            title = this.getArguments().getString(TITLE_KEY, "");
            desc = this.getArguments().getString(DESC_KEY, "");
        }

        // The image view is bound by now, since onCreateView runs before onActivityCreated.
        if(type == 0) {
            code.setmHeightRatio(0.25f);
        } else {
            code.setmHeightRatio(0.75f);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The isRecycled check lets a cancel and the dismiss that may follow it both run without
        // recycling twice.
        if(null != qrBitmap && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(null != qrBitmap && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener removes itself on its first call, so the code is rendered once per resume,
        // after the view has a real size; below API 16 only the older removal method exists.
        code.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    code.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                height = code.getHeight();
                width = code.getWidth();

                refreshCode();
            }
        });
    }

    public void refreshCode() {
        if(null != qrBitmap && !qrBitmap.isRecycled()) {
            qrBitmap.isRecycled();
        }
        if(callback != null) {
            codeText = callback.getCode(); //重新获取码
        }

        // The caption shows desc when given, else the code text itself.
        if(TextUtils.isEmpty(desc)) {
            codeId.setText(codeText);
        } else {
            codeId.setText(desc);
        }
        codeTitle.setText(title);

        // A failure to build the bitmap is only printed, and the view keeps whatever image it had.
        try {
            if(type == 0) {
                qrBitmap = BarcodeUtils.createCode128(codeText, width, height);
            } else {
                qrBitmap = BarcodeUtils.createQrCode(codeText, width, height);
            }

            code.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }

    }

    /**
     * Implemented by a host activity that wants to supply the code itself each time the dialog
     * refreshes.
     */
    public interface CodeProvider {
        String getCode();
    }
}
