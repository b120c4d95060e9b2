/*
 * Holds one follow-up reading, with followUpTime, sbp and dbp kept as strings. Readings are
 * ordered by time: compareTo parses both followUpTime values with TimeUtils.parseDate and compares
 * the resulting Dates.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.zaldator.base.utils.TimeUtils;

import java.util.Date;

public class YFGrapEntity implements Comparable<YFGrapEntity> {
    public String followUpTime;
    public String sbp;
    public String dbp;

    @Override
    public int compareTo(YFGrapEntity o) {
        Date time1 = TimeUtils.parseDate(followUpTime, null);
        Date time2 = TimeUtils.parseDate(o.followUpTime, null);
        return time1.compareTo(time2);
    }
}
