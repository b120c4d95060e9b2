/*
 * One row of an expense list, either the total-amount row or a consumption item row chosen by
 * type, with name, count and amount as display strings.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;

public class ExpenseDetailsInfo implements Serializable {
    /**
     * 总金额
     */
    public static final int TYPE_TOTAL = 1;
    /**
     * 消费清单项
     */

    public static final int TYPE_ITEM = 2;


    public String name;
    public String amount;
    public String count;
    public int type;

    /**
     * The parameter order is type, name, count, amount, which differs from the field declaration
     * order, so callers must pass count before amount.
     */
    public ExpenseDetailsInfo(int type, String name, String count,
                              String amount) {
        this.type = type;
        this.name = name;
        this.count = count;
        this.amount = amount;
    }

    public ExpenseDetailsInfo() {
    }

}
