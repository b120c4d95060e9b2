/*
 * Wraps one user id, given at construction, for image upload requests.
 */
package com.zaldator.healthy.been;

/**
 * 上传图片时随文件提交的参数（JSON）
 */
public class ImageParams {

    /**
     * 用户 id
     */
    public String userId;

    public ImageParams(String userId) {
        this.userId = userId;
    }
}
