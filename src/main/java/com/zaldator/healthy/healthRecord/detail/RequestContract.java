package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;

/**
 * 网络请求定义
 */

public interface RequestContract {
    interface Request extends BaseInterface {
        /**
         *  获取URL
         * @return URL
         */
        String initViews();

        /**
         *  获取请求BODY
         * @return  BODY
         */
        String initListeners();

        /**
         * 请求校验数据
         * 例如 id 等
         * @return 用于签名校验
         */
        String initData();
    }
}
