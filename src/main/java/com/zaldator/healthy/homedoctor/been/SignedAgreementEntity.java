/*
 * Plain holder of a file's name, path and type in public fields.
 */
package com.zaldator.healthy.homedoctor.been;

public class SignedAgreementEntity {
    public String fileName;
    public String filePath;
    public String fileType;
}
