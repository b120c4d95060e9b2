/*
 * Captures a handwritten signature and submits it. Clear wipes the pad, cancel closes without
 * setting a result, and save writes the drawing to ls.png in the app's internal files directory.
 * It then Base64-encodes the file and passes it to the presenter's submitSign with type "png" and
 * the logged-in user's id. returnSignature sends the entity's file path back as the "signature"
 * extra with RESULT_OK, which SignConfirmActivity reads for request 101.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.SignEntity;
import com.zaldator.healthy.homedoctor.contract.SignContract;
import com.zaldator.healthy.homedoctor.injection.DaggerSignActivityComponent;
import com.zaldator.healthy.homedoctor.di.SignModule;
import com.venusic.handwrite.view.HandWriteView;

import java.io.File;

/**
 * 签约
 */

public class SignActivity extends BaseActivity<SignContract.Presenter> implements SignContract.View2{

    /**
     * 保存签名的文件
     */
    private static String filePath;


    @BindView(R.id.view)
    HandWriteView view;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.clear)
    Button clear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }
    @Override
    protected void initViews() {
        DaggerSignActivityComponent.builder()
                .appComponent(getAppComponent())
                .signModule(new SignModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void refresh(boolean pullToRefresh) {

    }

    @Override
    protected void initData() {
        // All three button listeners are attached here rather than in initListeners, so the bound
        // buttons must already exist when initData runs.
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                view.clear();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });



        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty pad is rejected with a toast before anything is written, so no file and
                // no request are produced.
                if (view.isSign()) {
                    try {
                        // 通过文件名保存签名图片到本地
                        filePath = new File(getFilesDir(), "ls.png").getAbsolutePath();
                        // The file name is fixed, so each save overwrites the previous image;
                        // filePath is static and therefore shared by every instance of this
                        // activity.
                        view.save(filePath);
                        LogUtils.debug("base64----" + Base64Utils.fileToBase64(filePath));
                        // The file is encoded a second time here, so the logged text and the
                        // submitted text both come from the file just written.
                        presenter.submitSign(Base64Utils.fileToBase64(filePath),"png", getAppComponent().getLoginUser().getId());

                    } catch (Exception e) {
                        // Any failure while saving, encoding or submitting is printed and shown
                        // to the user. The activity stays open and no result is set.
                        ThrowableExtension.printStackTrace(e);
                        Toast.makeText(SignActivity.this, "签约失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                } else {//如果未签名
                    Toast.makeText(SignActivity.this, "还没有签名！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Uses the server-side file path from the entity, not the local ls.png path, as the signature
     * handed back to the caller.
     */
    public void returnSignature(SignEntity signEntity){
        Intent intent = new Intent();
        intent.putExtra("signature",signEntity.getFilePath());
        showToast("签约成功");
        setResult(RESULT_OK, intent);
        finish();
    }
}
