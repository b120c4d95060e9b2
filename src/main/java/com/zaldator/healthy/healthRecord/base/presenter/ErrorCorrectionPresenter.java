package com.zaldator.healthy.healthRecord.base.presenter;

import com.zaldator.healthy.healthRecord.detail.RequestContract;

/**
 * A presenter whose record page offers error correction (纠错): HealthRecordTips.enableErrorCorrection
 * takes it as the RequestContract.Request that describes the page's request.
 */
public interface ErrorCorrectionPresenter extends RequestContract.Request {
}
