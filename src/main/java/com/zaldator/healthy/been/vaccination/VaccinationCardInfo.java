package com.zaldator.healthy.been.vaccination;

/**
 * 疫苗卡列表一行的数据：月份行（类型 10）用 vacMonth/appId/vacStatus，疫苗行（类型 11）用其余字段
 */
public class VaccinationCardInfo {

    /**
     * 接种月龄
     */
    public String vacMonth;

    /**
     * 月份行 id（查询预约详情）
     */
    public String appId;

    /**
     * 月份状态：0 不可预约，1 可预约
     */
    public int vacStatus;

    /**
     * 疫苗名称
     */
    public String vacName;

    /**
     * 疫苗 id
     */
    public String vacId;

    /**
     * 接种记录 id
     */
    public String vacRecordId;

    /**
     * 剂次
     */
    public String doseNum;

    /**
     * 记录状态：2 信息完整
     */
    public String perfectStatus;

    /**
     * 实际接种时间
     */
    public String vacTime;

    public VaccinationCardInfo() {
    }
}
