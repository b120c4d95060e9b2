/*
 * Plain holder for the two paths an upload returns, set by field assignment.
 */
package com.zaldator.healthy.been;

/**
 * 上传文件的结果
 */
public class FileResult {

    /**
     * 文件地址
     */
    public String filePath;

    /**
     * 缩略图地址
     */
    public String thumFilePath;

    public FileResult() {
    }
}
