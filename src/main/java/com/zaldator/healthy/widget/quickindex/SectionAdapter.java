/*
 * Groups the adapter's cities into sections by sort letter for SectionIndexer lookups. getSections
 * rebuilds both position maps from the current data, with section 0 fixed as "搜" covering position
 * 0, so it must run before getPositionForSection or getSectionForPosition.
 */
package com.zaldator.healthy.widget.quickindex;

import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.zaldator.healthy.activity.location.LocationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现SectionIndexer接口，为列表数据提供分组：
 * 获取所有分组、根据分组获取起始位置、根据位置获取所在分组
 */
public abstract class SectionAdapter extends com.dl7.recycler.adapter.BaseQuickAdapter<CityEntity> implements SectionIndexer {
    /**
     * Section index to its first adapter position.
     */
    private SparseIntArray sectionPositions;
    /**
     * Adapter position to the section index it belongs to.
     */
    private SparseIntArray positionSections;
    List<String> sectionTitles;
    protected boolean sectionEnabled = false;
    protected String filterText = "";


    public SectionAdapter(LocationActivity context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return mData.size();
    }


    @Override
    public CityEntity getItem(int position) {
        return mData.get(position);
    }


    @Override
    public Object[] getSections() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
        int count = getCount();
        sectionTitles = new ArrayList<>();
        //列表的第一项固定为 搜
        sectionTitles.add("搜");
        sectionPositions.put(0, 0);
        positionSections.put(0, 0);
        // Example: positions 1 to 3 with letters A, A, B give titles [搜, A, B], section starts
        // {0:0, 1:1, 2:3} and position sections {0:0, 1:1, 2:1, 3:2}.
        for (int i = 1; i < count; i++) {
            String letter = getItem(i).getSortLetter();
            int section = sectionTitles.size() - 1;
            //上一个分组的字母不为null且与当前字母不同，说明开始了一个新的section
            if (sectionTitles.get(section) != null && !sectionTitles.get(section).equals(letter)) {
                sectionTitles.add(letter);
                section++;//新增一个新的section时，section加1
                sectionPositions.put(section, i);//保存这个section的起始位置
            }
            //同时还把每个item位置所对应的section保存起来
            positionSections.put(i, section);
        }

        return sectionTitles.toArray(new String[sectionTitles.size()]);
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray.get returns 0 for a key it does not hold, so an unknown section maps to
        // position 0.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionSections.get(position);
    }

}
