package com.zaldator.healthy.been.appointment;

import com.zaldator.healthy.R;

/**
 * 订单详情
 */

public class Bill {

    public String billId;//订单id
    public String createTime;//订单创建
    public String depId;//科室ID
    public String deptName;//科室名称
    public String docId;//坐诊医生ID
    public String doctorName;//坐诊医生姓名
    public String hisOrderId;//his订单ID
    public String hospName;//医院名称
    public String hospitalId;//医院ID
    public String id;
    public String isRated;//是否可评价
    public String medicalCardNo;//就医码（就诊卡）
    public String mobile;//常用手机号
    public String orderId;//订单号
    public String orderSource;//订单来源
    public String orderTime;//就诊时间
    public String patName;//就诊人
    public String patientId;//就诊人ID
    public String payStatus;//支付状态（0:未支付、1：部分支付、2:已支付、3：退款中、4:已退款、5：已取消、6:现场窗口退款）
    public String postTitleName; //医生职称名称
    public String regfee;//挂号费
    public String registrationOrderType;//医院预约类型
    public String schId;//排班ID
    public String seqId;//序号
    public String socialNo;//社保卡号
    public String status;//0：预约成功、1：已就诊、2：已取消、3：已超时、9：删除
    public String totalfee;//总费用
    public String treatfee;//诊疗费
    public String treatTime;//诊疗时间
    public String updateTime;//订单更新时间
    public String userId;
    public String userName;
    public String validTime;//失效时间

    /**
     * Maps the status code to its display label. Any other value, including null, returns an empty
     * string. Calling equals on the literal means a null status cannot throw.
     */
    public String getStatus() {
        /*
        0：预约成功
        1：已就诊
        2：已取消
        3：已超时
        9：删除
         */
        if ("0".equals(status)) {
            return "预约成功";
        } else if ("1".equals(status)) {
            return "已就诊";
        } else if ("2".equals(status)) {
            return "已取消";
        } else if ("3".equals(status)) {
            return "已超时";
        } else if ("9".equals(status)) {
            return "删除";
        }
        return "";
    }

    /**
     * Maps the payStatus code to its display label. Codes outside 0 to 6, and null, return an
     * empty string.
     */
    public String getPayStatus() {
        //支付状态（0:未支付 1：部分支付 2:已支付 3：退款中 4:已退款 5：已取消 6:现场窗口退款）
        if ("0".equals(payStatus)) {
            return "未支付";
        } else if ("1".equals(payStatus)) {
            return "部分支付";
        } else if ("2".equals(payStatus)) {
            return "已支付";
        } else if ("3".equals(payStatus)) {
            return "退款中";
        } else if ("4".equals(payStatus)) {
            return "已退款";
        } else if ("5".equals(payStatus)) {
            return "已取消";
        } else if ("6".equals(payStatus)) {
            return "现场窗口退款";
        }
        return "";
    }


    /**
     * Returns a color resource id, not a resolved color value. Only unpaid (0) and partly paid (1)
     * use red. Every other code, including null, uses text_sub.
     */
    public int getPayStatusTextColor() {
        //支付状态（0:未支付 1：部分支付 2:已支付 3：退款中 4:已退款 5：已取消 6:现场窗口退款）
        if ("0".equals(payStatus) || "1".equals(payStatus)) {
            return R.color.text_red;
        }
        return R.color.text_sub;
    }
}
