/*
 * Lists health records of one record type for one year and opens the matching detail screen when a
 * row is tapped. initView reads the type and year from the arguments and builds a Dagger component
 * around this fragment, which supplies the adapter and the presenter. The later steps use both, so
 * they depend on that injection having run first. Fetching goes to the presenter through loadData
 * and the list's load-more hook. Results come back through the View2 callbacks setData, addData,
 * loadMoreEnd and loadMoreFail, which update the adapter's items and its load-more state.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.CheckReportDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.FollowupT2DM.FollowupT2DMActivity;
import com.zaldator.healthy.healthRecord.activity.InHospitalactivity;
import com.zaldator.healthy.healthRecord.activity.InspectionDetailsActivity;
import com.zaldator.healthy.healthRecord.activity.MedicalExaminationActivity;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.FollowupHypertensionActivity;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildOneToEightMonthsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildTwelveToThirtyMonthsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildrenNewActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWoman42DayActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWomanActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisActivity;
import com.zaldator.healthy.healthRecord.adapter.HealthRecordAdapter;
import com.zaldator.healthy.healthRecord.detail.HealthRecordListContract;
import com.zaldator.healthy.healthRecord.component.DaggerHealthRecordComponent;
import com.zaldator.healthy.healthRecord.module.HealthRecordModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

import java.util.Calendar;
import java.util.List;

public class HealthRecordFragment extends BaseFragment<HealthRecordListContract.Presenter> implements HealthRecordListContract.View2 {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Used right after the component's inject call in initView and unguarded everywhere after
     * that, so any callback reached before initView would throw.
     */
    HealthRecordAdapter adapter;

    /**
     * Record type taken from the arguments; it stays 0 when none were given. It is only passed
     * into HealthRecordModule.
     */
    int type;


    /**
     * Type and year go into the arguments, where initView reads them back, so they survive the
     * system recreating the fragment.
     */
    public static HealthRecordFragment newInstance(int type,String times) {
        Bundle bundle = new Bundle();
        HealthRecordFragment fragment = new HealthRecordFragment();
        bundle.putInt("type", type);
        bundle.putString("times",times);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Defaults to the current year as text, but the arguments replace it whenever they exist.
        // If the arguments lack a "times" key, the year becomes null, since Bundle.getString
        // returns null for a missing key.
        String times= String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        if (getArguments() != null) {
            times = getArguments().getString("times");
            type = getArguments().getInt("type");

        }
        // Each fragment builds its own component and its own HealthRecordModule carrying this
        // view, its type and its year. Each year page is therefore wired separately.
        DaggerHealthRecordComponent.builder().setComponent(getAppComponent())
                .setModule(new HealthRecordModule(this,type,times))
                .build().inject(this);
        // Must come after inject, because both the adapter and the presenter are set by that call.
        adapter.setErrorRecord(presenter);

    }

    @Override
    public void initData() {

        // Attaches the adapter and a load-more listener. Each time the list asks for more rows,
        // presenter.loadMore is called, and the outcome returns through addData, loadMoreEnd or
        // loadMoreFail.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getActivity(), recyclerview, false, adapter, new com.dl7.recycler.listener.OnRequestDataListener() {

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }

        });

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Copies the tapped row's keys into a DetailsRepInfo under the names the detail
                // screens read: type becomes acttypeet, recordId becomes snid, and hospCode
                // becomes orgcode.
                HealthListInfo healthListInfo=adapter.getItem(i);

                DetailsRepInfo info=new DetailsRepInfo();
                info.acttypeet=healthListInfo.type;
                info.snid=healthListInfo.recordId;
                info.orgcode=healthListInfo.hospCode;
                info.mpi=healthListInfo.mpi;
                info.id = healthListInfo.id;
                info.serialCode = healthListInfo.serialCode;
                info.times = healthListInfo.times;

                // Codes are compared as strings with the literal first, so a null type matches
                // nothing and opens no screen. Code 0 only shows a toast, code 5 does nothing, and
                // any code outside 0 to 12 falls through without action.
                if("0".equals(healthListInfo.type)){
                    //暂无数据
                    ToastUtils.showToast("暂无数据");
                }else if("1".equals(healthListInfo.type)){
                    PoliclinicRecordDetailActivity.start(getActivity(),info);
                }else if("2".equals(healthListInfo.type)){
                    InHospitalactivity.start(getActivity(),info);
                }else if("3".equals(healthListInfo.type)){
                    InspectionDetailsActivity.start(getActivity(),info);
                }else if("4".equals(healthListInfo.type)){
                    CheckReportDetailsActivity.launchCheckReportDetails(getActivity(),info);
                }else if("5".equals(healthListInfo.type)){

                }else if("6".equals(healthListInfo.type)){
                    MedicalExaminationActivity.start(getActivity(),info);
                }else if("7".equals(healthListInfo.type)){
                    // Codes 7, 8, 9, 11 and 12 also pass the whole list row, while codes 1 to 4, 6
                    // and 10 pass only the DetailsRepInfo copy.
                    FollowupT2DMActivity.start(getActivity(),info,healthListInfo);
                }else if("8".equals(healthListInfo.type)){
                    // In the code 9 branch that follows, times "1" opens FollowupPhthisisActivity,
                    // and every other value, null included, opens FollowupPhthisisNTimesActivity.
                    FollowupHypertensionActivity.start(getActivity(),info,healthListInfo);
                }else if("9".equals(healthListInfo.type)){

                    //肺结核首次
                    if("1".equals(healthListInfo.times))
                        FollowupPhthisisActivity.start(getActivity(),info,healthListInfo);
                    else
                        FollowupPhthisisNTimesActivity.start(getActivity(),info,healthListInfo);

                }else if("10".equals(healthListInfo.type)){

                    // In the code 11 branch that follows, times "1" to "4" choose the four child
                    // screens. Any other value, such as "5" or null, falls to
                    // FollowupChildThreeToSixYearsActivity, the same screen as "4".
                    FollowupPsychosisActivity.start(getActivity(),info);
                }else if("11".equals(healthListInfo.type)){
                    //新生儿 1
                    if("1".equals(healthListInfo.times))
                        FollowupChildrenNewActivity.start(getActivity(), info,healthListInfo);
                        //1-8月
                    else if("2".equals(healthListInfo.times))
                        FollowupChildOneToEightMonthsActivity.launch(getActivity(), info,healthListInfo);
                        //12-30月
                    else if("3".equals(healthListInfo.times))
                        FollowupChildTwelveToThirtyMonthsActivity.start(getActivity(), info,healthListInfo);
                        //3-6岁
                    else if("4".equals(healthListInfo.times))
                        FollowupChildThreeToSixYearsActivity.launch(getActivity(), info,healthListInfo);
                    else

                        FollowupChildThreeToSixYearsActivity.launch(getActivity(), info,healthListInfo);

                }else if("12".equals(healthListInfo.type)){

                    //产前首次 1
                    if("1".equals(healthListInfo.times))
                        FollowupAntenatalCareFirstActivity.start(getActivity(), info,healthListInfo);
                        //2-5
                    else if("2".equals(healthListInfo.times))
                        FollowupAntenatalCareTwoFiveActivity.launch(getActivity(), info,healthListInfo);
                        //产后访视
                    else if("3".equals(healthListInfo.times)){
                        // In code 12, times "1" opens the first antenatal screen, "2" the
                        // two-to-five screen, "3" this one, and "4" the 42-day screen. Any other
                        // value, for example "7", reuses FollowupAntenatalCareTwoFiveActivity.
                        FollowupPregnantWomanActivity.start(getActivity(), info,healthListInfo);
                    }
                        //42产后访视随访
                    else if("4".equals(healthListInfo.times))

                        FollowupPregnantWoman42DayActivity.start(getActivity(), info,healthListInfo);
                    else
                        FollowupAntenatalCareTwoFiveActivity.launch(getActivity(), info,healthListInfo);
                }

                // Runs for every tap, including codes that open no screen, so the tapped row is
                // marked as selected even then.
                adapter.selectItem(i);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return   R.layout.health_record_fragment_record;
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Hands the fetch to the presenter with the refresh flag unchanged. This fragment does no
        // loading of its own.
        presenter.refresh(isRefresh);
    }


    @Override
    public void setData(List<HealthListInfo> data) {
        // Clears the selection before swapping the list, so an index highlighted in the old rows
        // cannot mark an unrelated new row. data must not be null, because its size is read next.
        adapter.selectItem(-1);
        adapter.updateItems(data);
        // A non-empty list turns load-more on. An empty list turns it off and shows the
        // no-more-data state at once through loadMoreEnd.
        if(data.size()>0){
            adapter.enableLoadMore(true);
        }else{
            //没有数据时显示
            adapter.enableLoadMore(false);
            loadMoreEnd();
        }
    }

    @Override
    public void addData(List<HealthListInfo> data) {
        // Appends without clearing the selection, since earlier indices keep pointing at the same
        // rows, then ends the adapter's current loading state.
        adapter.addItems(data);
        adapter.loadComplete();
    }

    @Override
    public void initListener() {



    }



    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }




}
