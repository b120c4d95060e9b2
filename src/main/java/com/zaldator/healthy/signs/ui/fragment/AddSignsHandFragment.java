/*
 * Manual-entry screen for one vital-sign reading. The sign chosen in the host AddSignsActivity
 * sets the ruler's range, step and starting value, and key "2" shows a high/low radio group that
 * keeps a separate value for each side. The ruler, the minus/plus buttons and the text field all
 * write the shared currentValue (and the value of the checked side) and keep one another in sync.
 * Pressing tvAddNew requires a chosen time, rates the reading as low "1", normal "2" or high "3"
 * against signsInfo's min and max, and passes a parameter map to the injected presenter's save.
 * initData must run before initListener, because initListener reads the radio group visibility
 * that initData sets.
 */
package com.zaldator.healthy.signs.ui.fragment;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.TimePickerView;
import com.zaldator.base.dialog.DatePickerHelper;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.signs.contract.SignsEditContract;
import com.zaldator.healthy.signs.component.DaggerAddSignsHandFragmentComponent;
import com.zaldator.healthy.signs.module.AddSignsHandModule;
import com.zaldator.healthy.signs.entity.SignsInfo;
import com.zaldator.healthy.signs.ui.activity.AddSignsActivity;
import com.zkk.view.rulerview.RulerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AddSignsHandFragment extends BaseFragment<SignsEditContract.Presenter> implements SignsEditContract.View2 {

    @BindView(R.id.ruler_height)
    RulerView rulerHeight;
    @BindView(R.id.editValue)
    EditText editValue;
    @BindView(R.id.ivMinus)
    ImageView ivMinus;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.editDesc)
    EditText editDesc;
    @BindView(R.id.tvAddNew)
    TextView tvAddNew;
    @BindView(R.id.rbHighPressure)
    RadioButton rbHighPressure;
    @BindView(R.id.rbLowPressure)
    RadioButton rbLowPressure;
    /**
     * Comes from the host activity. When it is null, the ruler keeps its field defaults and
     * tvAddNew does nothing.
     */
    SignsInfo signsInfo ;
    float maxValue = 100 ;//最大值,默认100
    float currentValue ;//当前值
    float minValue = 0 ;//最小值,默认0
    float stepValue = 0.1f ;//步长值,默认0.1
    /**
     * A value of 0 means this side has not been set. The radio listener replaces it with a
     * starting value, and submit refuses blood pressure while either side is still 0.
     */
    float lowPressureValue ;//低压当前值
    float highPressureValue ;//高压当前值
    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvArgument)
    TextView tvArgument;
    @BindView(R.id.tvTimes)
    TextView tvTimes;


    //如果是血压,用英文逗号分开,先是低压的正常范围,后面是高压的正常范围.
    static Map<String ,Pair<String ,String>> rangeTable = new ArrayMap<>();

    static {
        // Each pair matches the ruler bounds that initData sets for that key; for example "3" maps
        // to 35 and 193. For "2", the first string holds the low-pressure ruler bounds 30,200 and
        // the second the high-pressure bounds 40,300, as set in the radio listener.
        rangeTable.put("1",Pair.create("1","33"));
        //血压
        rangeTable.put("2",Pair.create("30,200","40,300"));
        rangeTable.put("3",Pair.create("35","193"));
        rangeTable.put("4",Pair.create("60","100"));

        rangeTable.put("5",Pair.create("40","160"));
        rangeTable.put("6",Pair.create("10","160"));
        rangeTable.put("7",Pair.create("34","45"));
        rangeTable.put("8",Pair.create("0","300"));
        rangeTable.put("9",Pair.create("5","50"));
        rangeTable.put("10",Pair.create("0","300"));
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the data it needs comes from the host
     * activity instead.
     */
    public static AddSignsHandFragment newInstance() {
        Bundle args = new Bundle();

        AddSignsHandFragment fragment = new AddSignsHandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signs_fragment_add_signs_hand;
    }

    @Override
    protected void initView() {
        // Builds the Dagger component with a module that wraps this view, and injects this
        // fragment. This provides the presenter that tvAddNew uses.
        DaggerAddSignsHandFragmentComponent.builder().setAppComponent(getAppComponent())
                .setModule(new AddSignsHandModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        // The cast requires the host to be AddSignsActivity; any other host throws
        // ClassCastException.
        signsInfo = ((AddSignsActivity)getActivity()).getSignsInfo();
        if(signsInfo!=null ){
            // For blood pressure, min and max are comma lists, so this label shows both sides
            // until the radio listener replaces it.
            tvArgument.setText(String.format("参数指标值：%s~%s",signsInfo.min,signsInfo.max));

            // Key "2" and any unlisted key keep this 50 together with the field defaults of 0 to
            // 100 and step 0.1. For "2", the radio listener then replaces these values with the
            // high-pressure range.
            currentValue = 50 ;
            //默认隐藏高低压选择
            rgLayout.setVisibility(View.GONE);
            if("1".equals(signsInfo.key)){
                minValue = 1;
                maxValue = 33;
                currentValue = 17 ;
            }else if("2".equals(signsInfo.key)){
                //血压
                rgLayout.setVisibility(View.VISIBLE);
            }else if("3".equals(signsInfo.key)){
                minValue = 35;
                maxValue = 193;
                currentValue = 80 ;
                stepValue = 1 ;
            }else if("4".equals(signsInfo.key)){

                minValue = 60;
                maxValue = 100;
                currentValue = 80 ;
                stepValue = 1 ;

            }else if("5".equals(signsInfo.key)){
                minValue = 40;
                maxValue = 160;
                currentValue = 80 ;
                stepValue = 1 ;
            }else if("6".equals(signsInfo.key)){
                minValue = 10;
                maxValue = 160;
                currentValue = 80 ;
                stepValue = 1 ;
            }else if("7".equals(signsInfo.key)){
                minValue = 34;
                maxValue = 45;
                currentValue = 36.5f ;
                stepValue = 0.1f ;
            }else if("8".equals(signsInfo.key)){
                minValue = 0;
                maxValue = 300;
                currentValue = 50f ;
                stepValue = 1 ;
            }else if("9".equals(signsInfo.key)){
                minValue = 5;
                maxValue = 50;
                currentValue = 25f ;
                stepValue = 1 ;
            }else if("10".equals(signsInfo.key)){
                minValue = 0;
                maxValue = 300;
                currentValue = 175 ;
                stepValue = 1 ;
            }


            // The float goes into the text as String.valueOf gives it, e.g. 17 becomes "17.0" and
            // 36.5f becomes "36.5".
            rulerHeight.setValue(currentValue, minValue, maxValue,stepValue);
            editValue.setText(String.valueOf(currentValue));
            tvUnit.setText(signsInfo.unit);
        }
    }

    @Override
    public void initListener() {
        // Each change of side rebuilds the normal-range label and switches the ruler to that
        // side's full range and stored value.
        rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String [] minValueArray = null ;
                String [] maxValueArray = null ;
                if(signsInfo!=null){
                    minValueArray = !TextUtils.isEmpty(signsInfo.min)? signsInfo.min.split(","):null ;
                    maxValueArray = !TextUtils.isEmpty(signsInfo.max)? signsInfo.max.split(","):null ;
                }
                // If a field does not split into exactly two parts, defaults are used. With the
                // defaults, the high label shows 90~140 (index 1) and the low label shows 60~90
                // (index 0).
                if(minValueArray==null||minValueArray.length!=2){
                    //设置默认值
                    minValueArray = new String[]{"60","90"};
                }
                if(maxValueArray==null||maxValueArray.length!=2){
                    //设置默认值
                    maxValueArray = new String[]{"90","140"};
                }
                switch (checkedId){
                    case R.id.rbHighPressure:
                        //高压
                        tvArgument.setText(String.format("参数指标值：高压%s~%s",minValueArray[1],maxValueArray[1]));
                        // The first time a side is shown, it starts at 100 for high and 70 for
                        // low. Later visits restore the last value set for that side.
                        if(highPressureValue>0){
                            currentValue = highPressureValue ;
                        }else {
                            currentValue = highPressureValue = 100 ;
                        }
                        minValue = 40 ;
                        maxValue = 300 ;
                        stepValue = 1 ;
                        // The ruler spans the side's full range (40 to 300), which is wider than
                        // the normal range shown in the label.
                        rulerHeight.setValue(currentValue, 40, 300, 1);
                        break;
                    case R.id.rbLowPressure:
                        //低压
                        tvArgument.setText(String.format("参数指标值：低压%s~%s",minValueArray[0],maxValueArray[0]));
                        if(lowPressureValue>0){
                            currentValue = lowPressureValue ;
                        }else {
                            currentValue = lowPressureValue = 70 ;
                        }
                        minValue = 30 ;
                        maxValue = 200 ;
                        stepValue = 1 ;
                        rulerHeight.setValue(currentValue, 30, 200, 1);
                        break;

                }
                // Places the cursor after the new text so further typing adds to its end.
                editValue.setText(String.valueOf(currentValue));
                editValue.setSelection(editValue.getText().length());

            }
        });
        // Checking high triggers the listener above, which applies the high side's range and
        // starting value before the user touches anything.
        if(rgLayout.getVisibility() == View.VISIBLE){
            rbHighPressure.setChecked(true);
        }

        // A ruler drag updates the text, the checked side's value and currentValue. The ruler
        // stays within the bounds it was given, so no range check is made here.
        rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                editValue.setText(String.valueOf(value));
                editValue.setSelection(editValue.getText().length());
                // When the radio group is visible, any state other than high being checked writes
                // to the low side.
                if(rgLayout.getVisibility() == View.VISIBLE){
                     if(rbHighPressure.isChecked()){
                         //高压值
                         highPressureValue = value  ;
                     }else {
                         lowPressureValue = value ;
                     }
                }
                currentValue = value ;
            }
        });

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @OnClick({R.id.ivMinus, R.id.ivAdd, R.id.tvTimes,R.id.tvAddNew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMinus:
                // Both buttons move by a whole unit whatever stepValue is. So for a step of 0.1,
                // 36.5 goes to 35.5 or 37.5.
                adjustValue( -1);
                break;
            case R.id.ivAdd:
                adjustValue( 1);
                break;
            case R.id.tvTimes:
                // All six picker columns are enabled, with the hour and minute columns labelled
                // ":". The chosen date is written into tvTimes by TimeUtils.formatDate with a null
                // pattern, and submit checks that field.
                DatePickerHelper.showDatePickerWithOptions(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTimes.setText(TimeUtils.formatDate(date, null));
                    }
                },new boolean[]{true, true, true, true, true, true},new String[]{"", "", "", ":", ":", ""},null,Calendar.getInstance());
                break;
            case R.id.tvAddNew:
                if(signsInfo==null){
                    return;
                }
                // The record time is the only input the user must supply; the value always has a
                // default.
                if(TextUtils.isEmpty(tvTimes.getText())){
                    showToast("请选择录入时间");
                    return;
                }
                // For keys other than "2", the two pressure fields are never written, so
                // minIndiValue and maxIndiValue are sent as "0.0". For "2", indiValue carries
                // whichever side was current last.
                Map<String,String> param = new ArrayMap<>();
                param.put("type",signsInfo.key);
                param.put("indiValue",String.valueOf(currentValue));
                param.put("minIndiValue",String.valueOf(lowPressureValue));
                param.put("maxIndiValue",String.valueOf(highPressureValue));
                param.put("recodeTime",tvTimes.getText().toString());
                param.put("recodeWay","1");//手工录入
                param.put("recodeMark",editDesc.getText().toString());

                //standard:
                // 偏低:1
                // 正常:2
                // 偏高:3
                String standardValue = "2" ;
                //如果是血压,用英文逗号分开,先是低压的正常范围,后面是高压的正常范围.
                if("2".equals(signsInfo.key)){
                    // Both sides must be non-zero before the blood pressure reading is rated.
                    if(highPressureValue<=0){
                        showToast("请设置高压值");
                        return;
                    }
                    if(lowPressureValue<=0){
                        showToast("请设置低压值");
                        return;
                    }
                    String [] minValueArray = null ;
                    String [] maxValueArray = null ;
                    if(signsInfo!=null){
                        minValueArray = !TextUtils.isEmpty(signsInfo.min)? signsInfo.min.split(","):null ;
                        maxValueArray = !TextUtils.isEmpty(signsInfo.max)? signsInfo.max.split(","):null ;
                    }
                    if(minValueArray==null||minValueArray.length!=2){
                        //设置默认值
                        minValueArray = new String[]{"60","90"};
                    }
                    if(maxValueArray==null||maxValueArray.length!=2){
                        //设置默认值
                        maxValueArray = new String[]{"90","140"};
                    }

                    if(highPressureValue<=0){
                        showToast("请设置高压值");
                        return;
                    }
                    if(lowPressureValue<=0){
                        showToast("请设置低压值");
                        return;
                    }
                    // Any side above its upper bound wins over any side below its lower bound.
                    // With the defaults, low 95 with high 85 gives "3", and low 80 with high 85
                    // gives "1". Bounds are parsed with IdCardUtils.parseFloat and a second
                    // argument of 0.
                    if(lowPressureValue>IdCardUtils.parseFloat(maxValueArray[0],0)  || highPressureValue>IdCardUtils.parseFloat(maxValueArray[1],0) ){
                        standardValue = "3" ;
                    }else if(lowPressureValue<IdCardUtils.parseFloat(minValueArray[0],0) || highPressureValue<IdCardUtils.parseFloat(minValueArray[1],0) ){
                        standardValue = "1" ;
                    }

                }else {
                    // A single value is rated against signsInfo.min and max. For example, with min
                    // 4 and max 6, a value of 7 gives "3", 3 gives "1" and 5 stays "2".
                    if(currentValue<IdCardUtils.parseFloat(signsInfo.min,0)){
                        standardValue = "1" ;
                    }else if(currentValue>IdCardUtils.parseFloat(signsInfo.max,0)){
                        standardValue = "3" ;
                    }
                }
                param.put("standard",standardValue);
                // The presenter receives the completed map; this fragment does not read a result
                // here.
                presenter.save(param);
                break;
        }
    }

    /**
     * Moves currentValue by the given amount, then syncs the text, the checked side and the ruler.
     * A move that would leave [minValue, maxValue] is ignored entirely, e.g. 99.5 + 1 with max 100
     * changes nothing.
     */
    public void adjustValue( int value){
        if(currentValue+value<minValue|| currentValue+value>maxValue){
            return;
        }

        currentValue = currentValue+value;
        editValue.setText(String.valueOf(currentValue));
        editValue.setSelection(editValue.getText().length());

        // Outside the visible radio group, currentValue alone is updated. Inside it, any state
        // other than low being checked updates the high side.
        if(rgLayout.getVisibility() == View.VISIBLE){
            if(rbLowPressure.isChecked()){
                lowPressureValue = currentValue ;
            }else {
                //高压值
                highPressureValue = currentValue  ;
            }
        }


        rulerHeight.setValue(currentValue, minValue, maxValue,stepValue);
    }

    /**
     * Runs on each edit of the text field. Text parsing to a value outside [minValue, maxValue] is
     * ignored, so currentValue keeps the last value that was in range. For example, typing 150
     * with min 40 ignores "1" and "15" and accepts "150".
     */
    @OnTextChanged(R.id.editValue)
    public void afterTextChanged(Editable editable) {
        float value = IdCardUtils.parseFloat(editable.toString(),0) ;
        if(value<minValue|| value>maxValue){
            return;
        }
        currentValue = value;
        // Unlike adjustValue, this writes to a side only when that side's button is actually
        // checked.
        if(rgLayout.getVisibility() == View.VISIBLE){
            if(rbLowPressure.isChecked()){
                lowPressureValue = currentValue ;
            }else if(rbHighPressure.isChecked()){
                //高压值
                highPressureValue = currentValue  ;
            }
        }


        // Moves the ruler to match the typed value, so both controls show the same number.
        rulerHeight.setValue(currentValue, minValue, maxValue,stepValue);
    }
}
