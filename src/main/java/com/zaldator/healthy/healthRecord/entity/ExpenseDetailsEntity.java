/*
 * Holds an expense statement in the shape it is received. It has total and daily cost strings,
 * time tab labels, and a list of cost records. Each record has a type, a time, self-paid and
 * insurance amounts, and its own list of line items. Every amount stays a string, so any sum or
 * comparison must parse first.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.util.List;

public class ExpenseDetailsEntity {

    public String totalCost;
    public String dayCost;
    public List<String> timeTabs;

    public List<CostBean> cost;

    public static class CostBean {

        public String costType;
        public String costNo;
        public String costTypeName;
        public String totalPrice;
        public String costTime;
        public String originTypeName;
        public String selfFee;
        public String insuranceFee;
        public String settleTypeName;
        public List<CostDetailBean> costDetail;

        public static class CostDetailBean {

            public String costType;
            public String costFlag;
            public String costNo;
            public String itemTotalFee;
            public String costTime;
            public String isDrugs;
            public String drugsName;
            public String itemFee;
            public String selfFee;
            public String costTypeName;
            public String insuranceFee;
            public String itemAmount;
        }
    }
}
