package com.zaldator.healthy.healthRecord.entity;

/**
 * One drug line of a follow-up's medication situation (hypertension and diabetes follow-ups):
 * drug name, usage description and adverse reactions, all kept as strings.
 */
public class FollowupMedicationSituationEntity {

    /**
     * name : 二甲双胍
     * description : 0.5/6H
     * adr : 恶心、呕吐、垂涎
     */

    private String name;
    private String description;
    private String adr;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAdr() {
        return adr;
    }
}
