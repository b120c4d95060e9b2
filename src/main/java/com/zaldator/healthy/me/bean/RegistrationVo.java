/*
 * Carries one registration record, with every field (ids, fees and times included) held as a
 * string. Besides Parcelable support, it turns the status and payStatus codes into display labels
 * and picks a text colour resource for the pay status. Codes outside the known sets yield an empty
 * label and the secondary colour.
 */
package com.zaldator.healthy.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.healthy.R;

/**
 *  我的挂号
 */

public class RegistrationVo implements Parcelable {

    public String id;//int  预约ID
    public String hospitalId;//int  医院ID
    public String hospName;//string  医院名称
    public String userId;//int  用户ID
    public String patientId;//int  就诊人ID
    public String patName;//string  就诊人姓名
    public String deptId;//string  科室ID
    public String deptName;//string  科室名称
    public String docId;//string  医生ID
    public String doctorName;//string  医生名称
    public String schId;//string  排班ID
    public String seqId;//string  号源ID
    public String hisOrderId;//string  his挂号流水号（当预约记录增加字段注释）
    public String orderTime;//string  就诊时间（数据库格式）
    /**
     * Fees are strings, so any arithmetic on them needs parsing first.
     */
    public String totalfee;//number  总费用
    public String regfee;//number  挂号费
    public String treatfee;//number  诊疗费
    public String treatTime;//字符串  就诊时段时间（上午或下午）
    public String canelReason;//string  取消预约原因
    public String status;//  预约状态【0:预约成功;1:已就诊,2:已取消,3:已超时,9:删除】
    public String payStatus;//string  交易状态【0:未支付;1:部分支付;2:已支付;3:退款中;4:已退款;5:已取消;6:现场窗口退款】
    public String mobile;//string  手机号
    public String medicalCardNo;//string  就诊卡号
    public String userName;//string  就诊人姓名
    public String postTitleName;//string  职称
    public String registrationOrderType;//int  挂号计费类型
    public String orderNo;//string  his挂号流水号（预约编号）
    public String validTime;//int  超时时间（分钟）
    public String createTime;//string  创建时间
    public String updateTime;//string  更新时间
    public String docSex;  //	string	医生性别
    public String docImgUrl;  //	string	医生头像地址
    public String orderId;  //	string	订单ID

    /**
     * Leaves every field null, which getStatus and getPayStatus turn into an empty label.
     */
    public RegistrationVo() {
    }

    public static final Creator<RegistrationVo> CREATOR = new Creator<RegistrationVo>() {
        public RegistrationVo createFromParcel(Parcel source) {
            return new RegistrationVo(source);
        }

        public RegistrationVo[] newArray(int size) {
            return new RegistrationVo[size];
        }
    };

    /**
     * 获取 预约状态
     */
    public String getStatus(){
        if ("0".equals(this.status)){
            return "预约成功";
        }else if("1".equals(this.status)){
            return "已就诊";
        }else if("2".equals(this.status)){
            return "已取消";
        }else if("3".equals(this.status)){
            return "已超时";
        }else if("9".equals(this.status)){
            return "删除";
        }
        return "";
    }

    /**
     * 获取 交易状态
     */
    public String getPayStatus(){
        if ("0".equals(this.payStatus)){
            return "未支付";
        }else if("1".equals(this.payStatus)){
            return "部分支付";
        }else if("2".equals(this.payStatus)){
            return "已支付";
        }else if("3".equals(this.payStatus)){
            return "退款中";
        }else if("4".equals(this.payStatus)){
            return "已退款";
        }else if("5".equals(this.payStatus)){
            return "已取消";
        }else if("6".equals(this.payStatus)){
            return "现场窗口退款";
        }
        return "";
    }


    /**
     * 获取 交易状态颜色
     */
    public int getPayStatusTextColor(){
        if ("0".equals(this.payStatus)||"1".equals(this.payStatus)){
            return R.color.text_red;
        }
        return R.color.text_sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel is this fixed sequence of strings from id through orderId, and the Parcel
        // constructor reads it back in the same order. Add, remove or reorder fields on both sides
        // together.
        dest.writeString(this.id);
        dest.writeString(this.hospitalId);
        dest.writeString(this.hospName);
        dest.writeString(this.userId);
        dest.writeString(this.patientId);
        dest.writeString(this.patName);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.docId);
        dest.writeString(this.doctorName);
        dest.writeString(this.schId);
        dest.writeString(this.seqId);
        dest.writeString(this.hisOrderId);
        dest.writeString(this.orderTime);
        dest.writeString(this.totalfee);
        dest.writeString(this.regfee);
        dest.writeString(this.treatfee);
        dest.writeString(this.treatTime);
        dest.writeString(this.canelReason);
        dest.writeString(this.status);
        dest.writeString(this.payStatus);
        dest.writeString(this.mobile);
        dest.writeString(this.medicalCardNo);
        dest.writeString(this.userName);
        dest.writeString(this.postTitleName);
        dest.writeString(this.registrationOrderType);
        dest.writeString(this.orderNo);
        dest.writeString(this.validTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.docSex);
        dest.writeString(this.docImgUrl);
        dest.writeString(this.orderId);
    }

    /**
     * Reads the 33 strings back in the order writeToParcel writes them; any field written as null
     * comes back as null.
     */
    protected RegistrationVo(Parcel in) {
        this.id = in.readString();
        this.hospitalId = in.readString();
        this.hospName = in.readString();
        this.userId = in.readString();
        this.patientId = in.readString();
        this.patName = in.readString();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.docId = in.readString();
        this.doctorName = in.readString();
        this.schId = in.readString();
        this.seqId = in.readString();
        this.hisOrderId = in.readString();
        this.orderTime = in.readString();
        this.totalfee = in.readString();
        this.regfee = in.readString();
        this.treatfee = in.readString();
        this.treatTime = in.readString();
        this.canelReason = in.readString();
        this.status = in.readString();
        this.payStatus = in.readString();
        this.mobile = in.readString();
        this.medicalCardNo = in.readString();
        this.userName = in.readString();
        this.postTitleName = in.readString();
        this.registrationOrderType = in.readString();
        this.orderNo = in.readString();
        this.validTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.docSex = in.readString();
        this.docImgUrl = in.readString();
        this.orderId = in.readString();
    }
}
