package com.zaldator.healthy.healthRecord.entity;

/*
体格检查
*/
public class CheckUpEntity {

    // 心率
    public String heartRate;
    // 桶状胸
    public String barrelChest;
    // 脾大
    public String splenomegaly;
    // 呼吸音
    public String breathSounds;
    // 皮肤
    public String skin;
    // 肝大
    public String hepatomegaly;
    // 腹压痛
    public String abdominalTenderness;
    // 移动性浊音点
    public String shiftingDullness;
    // 白睛
    public String sclera;
    // 淋巴结
    public String lymphNode;
    // 罗音
    public String rale;
    // 心脏杂音
    public String cardiacMurmur;
    // 腹包块
    public String abdominalMass;
}
