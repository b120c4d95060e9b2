/*
 * Holds one city's name, pinyin and sort letter, and orders cities by sort letter ignoring case,
 * comparing the hot-city label "热门城市" as "#" so that group sorts ahead of the letters.
 */
package com.zaldator.healthy.widget.quickindex;

import com.zaldator.base.utils.StringUtils;

/**
 * 城市实体类
 */

public class CityEntity implements Comparable {

    private String name = "";
    private String pinyin = "";
    private String sortLetter = "";

    @Override
    public int compareTo(Object o) {
        return compareSortLetter((CityEntity)o);
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    /**
     * 比较字母排序的大小，热门城市按"#"参与比较
     */
    public int compareSortLetter(CityEntity city) {
        // Example: "热门城市" against "A" compares "#" (code 35) with "A" (code 65), so the result is
        // negative and hot cities come first.
        String myLetter = StringUtils.isEqual(sortLetter, "热门城市") ? "#" : sortLetter;
        String taLetter = StringUtils.isEqual(city.getSortLetter(), "热门城市") ? "#" : city.getSortLetter();
        return myLetter.compareToIgnoreCase(taLetter);
    }
}
